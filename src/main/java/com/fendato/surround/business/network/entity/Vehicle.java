package com.fendato.surround.business.network.entity;

/**
 * One decoded vehicle of VehiclesListDecodeVinsResult. The app reads none of its fields.
 */
public class Vehicle {
}
