package com.fendato.surround.business.network.location_services.utils

import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointBody

object TripPointHelper {

    // This will remove walking at the end of a trip
    fun trimWalking(tripPoints: ArrayList<out TripPointBody>) {
        // The list is iterated as a sorted copy, so removing from tripPoints is allowed. Points of
        // 2 m/s or less are dropped from the newest backwards until a faster one appears. An
        // all-slow list ends up empty.
        for (sample in tripPoints.sortedByDescending { it.timeStamp }) {
            if (sample.speed > 2) break
            tripPoints.remove(sample)
        }
    }

    // we sort in ascending mode based on timestamp for a trip-point collection
    fun sortAscending(tripPoints: ArrayList<out TripPointBody>) {
        tripPoints.sortBy { it.timeStamp }
    }

}
