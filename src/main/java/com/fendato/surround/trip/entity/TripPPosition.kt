/*
 * Holds one GPS sample as seven nullable strings, Gson-mapped by key. The constructor copies its
 * arguments over the empty-string defaults, and make() turns the sample into a RealmTripPosition.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripPPosition(latitude: String?,
                    longitude: String?,
                    speed: String?,
                    quality: String?,
                    heading: String?,
                    timestampPos: String?,
                    timezone: String?) {
    @Expose
    @SerializedName("latitude")
    var latitude: String? = ""
    @Expose
    @SerializedName("longitude")
    var longitude: String? = ""
    @Expose
    @SerializedName("speed")
    var speed: String? = ""
    @Expose
    @SerializedName("quality")
    var quality: String? = ""
    @Expose
    @SerializedName("heading")
    var heading: String? = ""
    @Expose
    @SerializedName("timestampPos")
    var timestampPos: String? = ""
    @Expose
    @SerializedName("timezone")
    var timezone: String? = ""

    init {
        this.latitude = latitude
        this.longitude = longitude
        this.speed = speed
        this.quality = quality
        this.heading = heading
        this.timestampPos = timestampPos
        this.timezone = timezone
    }

    /**
     * Every field is asserted non-null, so make() throws NullPointerException if any of the seven
     * is null, for example a position built with heading = null. Nothing is parsed or checked
     * beyond that.
     */
    fun make(): RealmTripPosition {
        return RealmTripPosition(latitude!!,
                longitude!!,
                speed!!,
                quality!!,
                heading!!,
                timestampPos!!,
                timezone!!)
    }
}
