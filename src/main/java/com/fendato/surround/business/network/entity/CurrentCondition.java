package com.fendato.surround.business.network.entity;

/**
 * Latest weather condition kept by UiGlobalVariables. The app reads none of its fields.
 */
public class CurrentCondition {
}
