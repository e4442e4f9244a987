package com.fendato.surround.fleet.business.network.entity.geofence

/**
 * Reply of a geofence create or update. Callers only look at the HTTP status, so no field of it
 * is read.
 */
class AddGeofenceResponse
