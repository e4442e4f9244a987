package com.fendato.surround.business.network.request_entity;

/**
 * Curfew list sent in CurfewConfigurationRequest. The app sets none of its fields.
 */
public class Curfews {
}
