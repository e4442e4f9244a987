/*
 * Stores one trip in Realm with its identifiers, date range and three child lists, and turns it
 * into a plain TripPData through make. make builds each list with its own private helper, which
 * keeps the element order. Position fields and geofence coordinates pass through even when null,
 * while event fields and geofence info are force-unwrapped, so a null there throws
 * NullPointerException during make.
 */
package com.fendato.surround.trip.entity

import com.fendato.surround.business.network.entity.Event
import io.realm.RealmList
import io.realm.RealmObject

/**
 * class represent trip
 * */
@Suppress("SpellCheckingInspection")
open class RealmTripPData: RealmObject {

    var voucherId: String? = null

    var tripId: String? = null

    var dateFrom: String? = null

    var dateTo: String? = null

    /**
     * Starts as an empty RealmList, so make on a freshly built object gives an empty list instead
     * of failing.
     */
    var positions: RealmList<RealmTripPosition> = RealmList()

    var events: RealmList<RealmTripEvent> = RealmList()

    var geofenceEvents: RealmList<RealmTripGeofenceEvent> = RealmList()

    constructor() : super()
    constructor(voucherId: String, tripId: String, dateFrom: String, dateTo: String, positions: RealmList<RealmTripPosition>, events: RealmList<RealmTripEvent>, geofenceEvents: RealmList<RealmTripGeofenceEvent>) : super() {
        this.voucherId = voucherId
        this.tripId = tripId
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.positions = positions
        this.events = events
        this.geofenceEvents = geofenceEvents
    }

    /**
     * The ids and dates are passed through unchecked, so they may be null in the result.
     */
    fun make(): TripPData {
        return TripPData(voucherId, tripId, dateFrom, dateTo, makePositions(), makeEvents(), makeGeofenceEvents())
    }

    private fun makePositions(): List<TripPPosition> {
        val listOfPositions = ArrayList<TripPPosition>()
        positions.forEach {

            listOfPositions.add(TripPPosition(it.latitude, it.longitude, it.speed, it.quality, it.heading, it.timestampPos, it.timezone))
        }


        return listOfPositions
    }

    private fun makeEvents(): List<Event> {
        val listOfEvents = ArrayList<Event>()
        events.forEach {

            // Throws NullPointerException if any of the eight fields is null, for example an event
            // built with the no-argument constructor whose dateTo was never set.
            listOfEvents.add(Event(it.latitude!!, it.longitude!!, it.dateFrom!!, it.dateTo!!, it.eMark!!, it.eIntensity!!, it.eValue!!, it.eDuration!!))
        }


        return listOfEvents
    }
    private fun makeGeofenceEvents(): List<TripPGeoFencingEvent> {
        val listOfGeofenceEvents = ArrayList<TripPGeoFencingEvent>()
        geofenceEvents.forEach {
            listOfGeofenceEvents.add(TripPGeoFencingEvent(it.latitude, it.longitude, it.info!!))
        }

        return listOfGeofenceEvents
    }
}
