package com.fendato.surround.business.network.entity;

/**
 * Result of GetAlerts, wrapped in RequestResponse. The app reads none of its fields.
 */
public class AlertsResult extends Result {
}
