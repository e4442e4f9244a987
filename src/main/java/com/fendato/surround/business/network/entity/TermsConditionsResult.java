package com.fendato.surround.business.network.entity;

/**
 * Result of GetTermsConditions, wrapped in RequestResponse. The app reads none of its fields.
 */
public class TermsConditionsResult extends Result {
}
