/*
 * Models a trip-detail reply parsed by Gson and converts its payload into the app's trip types.
 * Data holds three optional lists, and makeTripPData builds a TripPData by running each list
 * through its item converter, so a missing list becomes an empty one rather than null. Position
 * and event items also turn their numbers into strings, and event items rescale two of their
 * fields on the way.
 */
package com.fendato.surround.fleet.business.network.entity.tripdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.Event
import com.fendato.surround.trip.entity.TripPData
import com.fendato.surround.trip.entity.TripPGeoFencingEvent
import com.fendato.surround.trip.entity.TripPPosition

data class TripDetailResponse(

    @field:SerializedName("code")
    @field:Expose
    val code: Int,

    @field:SerializedName("data")
    @field:Expose
    val data: Data,

    @field:SerializedName("message")
    @field:Expose
    val message: String,

    @field:SerializedName("status")
    @field:Expose
    val status: String

) {

    data class Data(

        @field:SerializedName("positions")
        @field:Expose
        val positions: List<PositionsItem>? = null,

        @field:SerializedName("events")
        @field:Expose
        val events: List<EventsItem>? = null,

        @field:SerializedName("geoFencingEvents")
        @field:Expose
        val geofenceEvents: List<GeofenceEventsItem>? = null,

        ) {

        /**
         * The argument order differs from this method's parameters: voucherId goes before tripId
         * in the TripPData constructor.
         */
        fun makeTripPData(
            tripId: String,
            voucherId: String,
            dateFrom: String,
            dateTo: String
        ): TripPData =
            TripPData(
                voucherId, tripId, dateFrom, dateTo,
                makePositionsList(), makeEventsList(), makeGeofenceEventsList()
            )

        fun makePositionsList(): List<TripPPosition> {
            val result = mutableListOf<TripPPosition>()

            // A list absent from the JSON is treated as empty, so callers get a list even when the
            // field is null.
            if (positions != null)
                for (position in positions) {
                    result.add(position.makeTripPPosition())
                }

            // toList hands back a read-only copy, while the other two builders return their
            // mutable list directly.
            return result.toList()
        }

        fun makeEventsList(): MutableList<Event> {
            val result = mutableListOf<Event>()

            if (events != null)
                for (event in events) {
                    // Events with an empty eValue are dropped, so the result can be shorter than
                    // events; for example, three events with one blank eValue give two.
                    if (event.eValue.isNotEmpty())
                        result.add(event.makeTripPEvent())
                }

            return result
        }

        fun makeGeofenceEventsList(): MutableList<TripPGeoFencingEvent> {
            val result = mutableListOf<TripPGeoFencingEvent>()

            if (geofenceEvents != null)
                for (geofenceEvent in geofenceEvents) {
                    result.add(geofenceEvent.makeTripPGeofenceEvent())
                }

            return result
        }

    }

    data class PositionsItem(

        @field:SerializedName("fuelLevel")
        @field:Expose
        val fuelLevel: Int,

        @field:SerializedName("heading")
        @field:Expose
        val heading: Int,

        @field:SerializedName("latitude")
        @field:Expose
        val latitude: Double,

        @field:SerializedName("timestampPos")
        @field:Expose
        val timestampPos: String,

        @field:SerializedName("speed")
        @field:Expose
        val speed: Int,

        @field:SerializedName("longitude")
        @field:Expose
        val longitude: Double,

        @field:SerializedName("quality")
        @field:Expose
        val quality: String

    ) {

        /**
         * Each number is turned into text with toString, so a latitude of 45.5 becomes "45.5";
         * quality and timestampPos pass through as they are.
         */
        fun makeTripPPosition(): TripPPosition = TripPPosition(
            latitude.toString(),
            longitude.toString(),
            speed.toString(),
            quality,
            heading.toString(),
            timestampPos,
            ""
        )
    }

    data class EventsItem(

        @field:SerializedName("eIntensity")
        @field:Expose
        val eIntensity: Int,

        @field:SerializedName("eMark")
        @field:Expose
        val eMark: String,

        @field:SerializedName("latitude")
        @field:Expose
        val latitude: Double,

        @field:SerializedName("eDuration")
        @field:Expose
        val eDuration: Int,

        @field:SerializedName("eventRuleId")
        val eventRuleId: Int,

        @field:SerializedName("timestampPos")
        @field:Expose
        val timestampPos: String,

        @field:SerializedName("longitude")
        @field:Expose
        val longitude: Double,

        @field:SerializedName("eValue")
        @field:Expose
        val eValue: String
    ) {

        /**
         * Each space in the timestamp becomes a T, and the result fills both dateFrom and dateTo,
         * so every event spans a single instant. Intensity is shifted down by one, so 3 becomes
         * "2". Duration is integer-divided by 1000, so 2500 becomes "2" and the remainder is lost.
         */
        fun makeTripPEvent(): Event =
            Event(
                latitude.toString(),
                longitude.toString(),
                dateFrom = timestampPos.replace(" ", "T"),
                dateTo = timestampPos.replace(" ", "T"),
                eMark = eMark,
                eIntensity = (eIntensity - 1).toString(),
                eValue = eValue,
                eDuration = (eDuration / 1000).toString()
            )
    }

    data class GeofenceEventsItem(
        @field:SerializedName("latitude")
        @field:Expose
        val latitude: String,

        @field:SerializedName("longitude")
        @field:Expose
        val longitude: String,

        @field:SerializedName("info")
        @field:Expose
        val info: String
    ) {

        /**
         * Geofence fields are already strings and pass through unchanged.
         */
        fun makeTripPGeofenceEvent(): TripPGeoFencingEvent =
            TripPGeoFencingEvent(latitude, longitude, info)
    }

}
