/*
 * Merges trip lists by id: addTrip appends each new trip whose id is not already in the target
 * list, checked with a linear contains scan.
 */
package com.fendato.surround.trip.utils

import com.fendato.surround.trip.entity.Trip

object TripsUtils {

    fun contains(trips: ArrayList<Trip>, trip: Trip): Boolean {
        for (element in trips) if (element.id == trip.id) return true; return false
    }

    fun addTrip(trips: ArrayList<Trip>, newTrips: ArrayList<Trip>) {
        for (trip in newTrips) if (!contains(trips, trip)) trips.add(trip)
    }

}
