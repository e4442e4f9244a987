package com.fendato.surround.business.network.entity;

/**
 * One entry of the maintenance history list. The app reads none of its fields.
 */
public class MaintenanceHistory {
}
