/*
 * Carries one trip's positions, events and geofence events in Gson-mapped form and turns them into
 * a RealmTripPData through make(). The constructor arguments go through init into the properties
 * and override their declared defaults, so a null passed for voucherId, tripId or the dates stays
 * null until make() maps it to "". milStatus is not a constructor argument and is not passed to
 * the Realm object. Events are read through a getter that may filter them, and that filtered view
 * is what gets stored.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.managers.TripsManager
import com.fendato.surround.business.network.entity.Event
import com.fendato.surround.utils.AppType

import io.realm.RealmList

class TripPData(voucherId: String? = "",
                tripId: String? = "",
                dateFrom: String? = "",
                dateTo: String? = "",
                positions: List<TripPPosition>,
                events: List<Event>,
                geofenceEvents: List<TripPGeoFencingEvent>) {
    @Expose
    @SerializedName("milStatus")
    var milStatus: Int? = null
    @Expose
    @SerializedName("voucherId")
    var voucherId: String? = ""
    @Expose
    @SerializedName("tripId")
    var tripId: String? = ""
    @Expose
    @SerializedName("dateFrom")
    var dateFrom: String? = ""
    @Expose
    @SerializedName("dateTo")
    var dateTo: String? = ""
    @Expose
    @SerializedName("positions")
    var positions: List<TripPPosition>? = null
    @Expose
    @SerializedName("events")
    var events: List<Event>? = null
        // TrueLane builds leave out acceleration events
        get() {
            // Builds a fresh list on each read when AppType.isTrueLane() is true and the stored
            // list is non-null. Otherwise it returns the stored list, which may be null.
            var eventsFiltered: ArrayList<Event>? = null
            if (AppType.isTrueLane() && field != null) {
                eventsFiltered = ArrayList()
                for (event in field!!) {
                    if (event.geteMark() != TripsManager.E_MARK_ACCELERATION) {
                        eventsFiltered.add(event)
                    }

                }
            }
            return eventsFiltered ?: field
        }
    @Expose
    @SerializedName("geoFencingEvents")
    var geofenceEvents: List<TripPGeoFencingEvent>? = null

    /**
     * Runs after the property initializers, so these assignments replace the declared defaults.
     */
    init {
        this.voucherId = voucherId
        this.tripId = tripId
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.positions = positions
        this.events = events
        this.geofenceEvents = geofenceEvents
    }

    fun make(): RealmTripPData {
        return RealmTripPData(voucherId ?: "",
            tripId ?: "",
            dateFrom ?: "",
            dateTo ?: "",
            makePositions(),
            makeEvents(),
            makeGeofenceEvents())
    }

    /**
     * A null list yields an empty RealmList rather than null, here and in the two helpers below.
     */
    private fun makePositions(): RealmList<RealmTripPosition> {
        val positionList: RealmList<RealmTripPosition> = RealmList()
        if (positions == null) return positionList
        for (position in positions!!) {
            positionList.add(position.make())
        }
        return positionList
    }

    /**
     * events here goes through the filtering getter, so on TrueLane builds acceleration events
     * never reach the Realm list.
     */
    private fun makeEvents(): RealmList<RealmTripEvent> {
        val eventList: RealmList<RealmTripEvent> = RealmList()
        if (events == null) return eventList
        for (event in events!!) {
            eventList.add(event.make())
        }
        return eventList
    }

    private fun makeGeofenceEvents(): RealmList<RealmTripGeofenceEvent> {
        val eventList: RealmList<RealmTripGeofenceEvent> = RealmList()
        if (geofenceEvents == null) return eventList
        for (event in geofenceEvents!!) {
            eventList.add(event.make())
        }
        return eventList
    }
}
