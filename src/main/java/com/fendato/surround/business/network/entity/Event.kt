/*
 * Trip event as it comes from the network, mapped field by field by Gson, with make() copying it
 * into a RealmTripEvent for storage.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.trip.entity.RealmTripEvent

/**
 * Every field starts as an empty string, so an event built with the no-argument constructor reads
 * as blank values rather than null.
 */
open class Event {
    @SerializedName("latitude")
    @Expose
    open var latitude: String? = ""

    @SerializedName("longitude")
    @Expose
    open var longitude: String? = ""

    @SerializedName("dateFrom")
    @Expose
    var dateFrom: String? = ""

    @SerializedName("dateTo")
    @Expose
    var dateTo: String? = ""

    /**
     * The four e-prefixed fields are private and reached only through the explicit geteX and seteX
     * methods below.
     */
    @SerializedName("eMark")
    @Expose
    private var eMark: String? = ""

    @SerializedName("eIntensity")
    @Expose
    private var eIntensity: String? = ""

    @SerializedName("eValue")
    @Expose
    private var eValue: String? = ""

    @SerializedName("eDuration")
    @Expose
    private var eDuration: String? = ""

    constructor()

    /**
     * Takes non-null strings only, so an event built this way has no null field until a setter or
     * Gson changes one.
     */
    constructor(
            latitude: String,
            longitude: String,
            dateFrom: String,
            dateTo: String,
            eMark: String,
            eIntensity: String,
            eValue: String,
            eDuration: String
    ) {
        this.latitude = latitude
        this.longitude = longitude
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.eMark = eMark
        this.eIntensity = eIntensity
        this.eValue = eValue
        this.eDuration = eDuration
    }

    /**
     * Uses !!, so it throws NullPointerException if the field was set to null, for example by an
     * explicit JSON null.
     */
    open fun geteMark(): String = eMark!!

    fun seteMark(eMark: String) {
        this.eMark = eMark
    }

    open fun geteIntensity(): String = eIntensity!!

    fun seteIntensity(eIntensity: String) {
        this.eIntensity = eIntensity
    }

    fun geteValue(): String = eValue!!

    fun seteValue(eValue: String) {
        this.eValue = eValue
    }

    open fun geteDuration(): String = eDuration!!

    fun seteDuration(eDuration: String) {
        this.eDuration = eDuration
    }

    /**
     * Every field is forced with !!, so one null field makes the whole conversion throw before any
     * RealmTripEvent is built.
     */
    fun make(): RealmTripEvent =
            RealmTripEvent(
                    latitude = latitude!!,
                    longitude = longitude!!,
                    dateFrom = dateFrom!!,
                    dateTo = dateTo!!,
                    eMark = eMark!!,
                    eIntensity = eIntensity!!,
                    eValue = eValue!!,
                    eDuration = eDuration!!
            )

    /**
     * Puts each field on its own line as name: value, and a null field prints as null.
     */
    override fun toString(): String {
        return "latitude: $latitude\n" +
                "longitude: $longitude\n" +
                "dateFrom: $dateFrom\n" +
                "dateTo: $dateTo\n" +
                "eMark: $eMark\n" +
                "eIntensity: $eIntensity\n" +
                "eValue: $eValue\n" +
                "eDuration: $eDuration"
    }
}
