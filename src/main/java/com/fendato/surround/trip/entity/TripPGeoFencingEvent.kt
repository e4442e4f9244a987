package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Geofence crossing of a trip. info has the form "lat=..;lon=..;radius=.." and describes the
 * geofence; latitude and longitude are where it was crossed.
 */
class TripPGeoFencingEvent(latitude: String?,
                           longitude: String?,
                           info: String) {
    @Expose
    @SerializedName("latitude")
    var latitude: String? = ""
    @Expose
    @SerializedName("longitude")
    var longitude: String? = ""
    @Expose
    @SerializedName("info")
    var info: String = ""

    init {
        this.latitude = latitude
        this.longitude = longitude
        this.info = info
    }

    /**
     * Converts to the Realm form. latitude and longitude are copied as they are, null included.
     */
    fun make(): RealmTripGeofenceEvent {
        val event = RealmTripGeofenceEvent()
        event.latitude = latitude
        event.longitude = longitude
        event.info = info
        return event
    }
}
