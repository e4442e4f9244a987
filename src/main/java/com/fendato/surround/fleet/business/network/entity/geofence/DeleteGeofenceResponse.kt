package com.fendato.surround.fleet.business.network.entity.geofence

/**
 * Reply of a geofence delete. The body is ignored, so no field of it is read.
 */
class DeleteGeofenceResponse
