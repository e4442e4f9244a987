package com.fendato.surround.business.network.request_entity;

/**
 * Body of UpdateVehicle, wrapped in RequestBody. Nothing in the app builds one.
 */
public class LicenceRequest extends Request {
}
