package com.fendato.surround.business.network.request_entity;

/**
 * Body of UpdateTrip, wrapped in RequestBody. Nothing in the app builds one.
 */
public class TripRequest extends Request {
}
