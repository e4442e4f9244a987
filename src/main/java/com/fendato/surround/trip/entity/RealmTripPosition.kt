/*
 * Realm-persisted trip position sample with coordinates, speed, quality, heading, timestamp and
 * timezone, all as nullable strings; RealmTripPData.makePositions copies these fields unchanged
 * into TripPPosition, nulls included.
 */
package com.fendato.surround.trip.entity

import io.realm.RealmObject

/**
 * class represent trip position vertices
 * */
@Suppress("SpellCheckingInspection")
open class RealmTripPosition : RealmObject {

    var latitude: String? = null

    var longitude: String? = null

    var speed: String? = null

    var quality: String? = null

    var heading: String? = null

    var timestampPos: String? = null

    var timezone: String? = null


    /**
     * No-argument form that Realm needs; it leaves every field null.
     */
    constructor(): super()
    constructor(latitude: String, longitude: String, speed: String, quality: String, heading: String, timestampPos: String, timezone: String) : super() {
        this.latitude = latitude
        this.longitude = longitude
        this.speed = speed
        this.quality = quality
        this.heading = heading
        this.timestampPos = timestampPos
        this.timezone = timezone
    }
}
