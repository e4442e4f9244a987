/*
 * Realm-persisted record of one trip event, with each field held as a nullable string;
 * RealmTripPData.makeEvents reads it and requires all eight fields to be non-null.
 */
package com.fendato.surround.trip.entity

import io.realm.RealmObject

/**
 * class represent trip event vertices
 * */
@Suppress("SpellCheckingInspection")
open class RealmTripEvent : RealmObject {
    var latitude: String? = null

    var longitude: String? = null

    var dateFrom: String? = null

    var dateTo: String? = null

    var eMark: String? = null

    var eIntensity: String? = null

    var eValue: String? = null

    var eDuration: String? = null


    /**
     * No-argument form that Realm needs to create objects; it leaves every field null, so
     * makeEvents would fail on such an event unless all fields are set later.
     */
    constructor(): super()
    constructor(latitude: String, longitude: String, dateFrom: String, dateTo: String, eMark: String, eIntensity: String, eValue: String, eDuration: String) : super() {
        this.latitude = latitude
        this.longitude = longitude
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.eMark = eMark
        this.eIntensity = eIntensity
        this.eValue = eValue
        this.eDuration = eDuration
    }
}
