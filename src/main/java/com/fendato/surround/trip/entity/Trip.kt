/*
 * Maps one trip from JSON with Gson: each @Expose/@SerializedName field is read from and written
 * to the named key, and keeps its initializer value when that key is absent. startAddress and
 * endAddress carry no @Expose, so a Gson instance built to require that annotation skips them and
 * they must be filled in code. Reads of events pass through a getter that may filter the stored
 * list. distractedScore is private and leaves the class only as text, through getDdScore.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.DistractedEvent
import com.fendato.surround.utils.AppType

class Trip {
    @Expose
    @SerializedName("distractedScore")
    private var distractedScore: Int = 0

    @Expose
    @SerializedName("isGeoFencingEventPresent")
    var isGeoFencingEventPresent: String = ""

    @Expose
    @SerializedName("timezone")
    var timezone: String = ""

    @Expose
    @SerializedName("tagPercentage")
    var tagPercentage: Int = 0

    @Expose
    @SerializedName("tripId")
    var id: String = ""

    @Expose
    @SerializedName("maxSpeed")
    var maxSpeed: String = ""

    @Expose
    @SerializedName("dateFrom")
    var dateFrom: String = ""

    /**
     * Coordinates default to 0.0 rather than null, so a missing key cannot be told apart from a
     * real 0.0 value.
     */
    @Expose
    @SerializedName("endLatitude")
    var endLatitude: Double = 0.toDouble()

    @Expose
    @SerializedName("meters")
    var meters: String = ""

    @Expose
    @SerializedName("duration")
    var duration: String = ""

    @Expose
    @SerializedName("score")
    var score: String = ""

    @Expose
    @SerializedName("distractedScoreDesc")
    var distractedScoreDesc: String = ""

    @Expose
    @SerializedName("startLatitude")
    var startLatitude: Double = 0.toDouble()

    @Expose
    @SerializedName("dateTo")
    var dateTo: String = ""

    @Expose
    @SerializedName("isCurfewEventPresent")
    var isCurfewEventPresent: String = ""

    @Expose
    @SerializedName("endLongitude")
    var endLongitude: Double = 0.toDouble()

    @Expose
    @SerializedName("startLongitude")
    var startLongitude: Double = 0.toDouble()

    @Expose
    @SerializedName("scoreDesc")
    var scoreDesc: String = ""

    @Expose
    @SerializedName("isComplete")
    var isComplete: String = ""

    @Expose
    @SerializedName("events")
    var events: List<TripEvent>? = ArrayList()
        // TrueLane builds leave out events marked "A"
        get() {
            // The getter runs on every read and never changes the stored list. When
            // AppType.isTrueLane() is true and the list is non-null, it builds a new list without
            // the marked events, so marks [A, B, A] give [B]. Otherwise it returns the stored list
            // itself, which may be null. Gson reads the field directly, so serialized output keeps
            // every event.
            var eventsFiltered: ArrayList<TripEvent>? = null
            if (AppType.isTrueLane() && field != null) {
                eventsFiltered = ArrayList()
                for (event in field!!) {
                    if (event.geteMark() != "A") {
                        eventsFiltered.add(event)
                    }

                }
            }
            return eventsFiltered ?: field
        }

    var startAddress: String = ""

    var endAddress: String = ""

    /**
     * The setter is private, so only code in this class or Gson, by reflection, can replace it; it
     * starts as an empty list.
     */
    @Expose
    @SerializedName("distracted_events")
    var ddEvents: List<DistractedEvent>? = ArrayList()
        private set

    @Expose
    @SerializedName("isPending")
    var isPending: String = ""

    @Expose
    @SerializedName("geoFencingEvents")
    var geoFencingEvents: List<TripPGeoFencingEvent>? = null

    /**
     * Prepending an empty string forces string conversion, so a score of 0 becomes "0".
     */
    fun getDdScore(): String {
        return "" + distractedScore
    }

    /**
     * Wraps each value in single quotes ('\''.toString() is the one-character string "'"). It
     * leaves out events, ddEvents, both addresses, isPending and geoFencingEvents.
     */
    override fun toString(): String {
        return "TripsItem{" +
                "distractedScore = '" + distractedScore + '\''.toString() +
                ",isGeoFencingEventPresent = '" + isGeoFencingEventPresent + '\''.toString() +
                ",timezone = '" + timezone + '\''.toString() +
                ",tagPercentage = '" + tagPercentage + '\''.toString() +
                ",tripId = '" + id + '\''.toString() +
                ",maxSpeed = '" + maxSpeed + '\''.toString() +
                ",dateFrom = '" + dateFrom + '\''.toString() +
                ",endLatitude = '" + endLatitude + '\''.toString() +
                ",meters = '" + meters + '\''.toString() +
                ",duration = '" + duration + '\''.toString() +
                ",score = '" + score + '\''.toString() +
                ",distractedScoreDesc = '" + distractedScoreDesc + '\''.toString() +
                ",startLatitude = '" + startLatitude + '\''.toString() +
                ",dateTo = '" + dateTo + '\''.toString() +
                ",isCurfewEventPresent = '" + isCurfewEventPresent + '\''.toString() +
                ",endLongitude = '" + endLongitude + '\''.toString() +
                ",startLongitude = '" + startLongitude + '\''.toString() +
                ",scoreDesc = '" + scoreDesc + '\''.toString() +
                ",isComplete = '" + isComplete + '\''.toString() +
                "}"
    }
}
