package com.fendato.surround.fleet.business.network.entity.geofence

/**
 * Reply of a fleet geofence edit. The app reads none of its fields.
 */
class EditGeofenceResponse
