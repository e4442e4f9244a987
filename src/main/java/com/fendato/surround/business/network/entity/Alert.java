package com.fendato.surround.business.network.entity;

/**
 * One alert of a vehicle health reply. The app reads none of its fields.
 */
public class Alert {
}
