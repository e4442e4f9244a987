package com.fendato.surround.business.network.entity;

/**
 * One entry of the geozone list sent in Geozones. The app sets none of its fields.
 */
public class Geozone {
}
