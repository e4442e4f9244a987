/*
 * Realm-persisted geofence event with coordinates and info text as nullable strings;
 * makeGeofenceEvents passes the coordinates on as they are but requires info to be non-null.
 */
package com.fendato.surround.trip.entity

import io.realm.RealmObject

/**
 * class represent geofencing trip event vertices
 * */
@Suppress("SpellCheckingInspection")
open class RealmTripGeofenceEvent : RealmObject {

    var latitude: String? = null

    var longitude: String? = null

    var info: String? = null

    /**
     * Leaves info null, which makes makeGeofenceEvents throw unless info is set later.
     */
    constructor() : super()
    constructor(latitude: String, longitude: String, info: String) : super() {
        this.latitude = latitude
        this.longitude = longitude
        this.info = info
    }
}
