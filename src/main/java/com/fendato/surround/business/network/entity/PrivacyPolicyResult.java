package com.fendato.surround.business.network.entity;

/**
 * Result of GetPrivacyPolicy, wrapped in RequestResponse. The app reads none of its fields.
 */
public class PrivacyPolicyResult extends Result {
}
