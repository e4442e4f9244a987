/*
 * Groups map points into a region tagged as a distracted or non-distracted stretch. Every way in
 * copies coordinates into new LatLng objects: the constructors, the setter and
 * addRegionPositionFromTripPPosition. The constructors and addRegionPositionFromTripPPosition also
 * parse TripPPosition's string latitude and longitude with parseDouble.
 */
package com.fendato.surround.trip.entity

import com.google.android.gms.maps.model.LatLng

class TripRegion {
    var regionType: TripRegionType? = null
    var regionPositions = ArrayList<LatLng>()
        // Appends the given positions to the current ones
        set(value) {
            // Assigning [p1] to a region holding [p0] gives [p0, p1]. An empty list leaves it
            // unchanged, since 0..-1 is an empty range.
            val length = value.size
            for (i in 0..length - 1) {
                field!!.add(LatLng(value[i].latitude, value[i].longitude))
            }
        }

    constructor(tripRegionType: TripRegionType) {
        this.regionType = tripRegionType
    }

    constructor(tripRegionType: TripRegionType, tripRegionPosition: TripPPosition) {
        this.regionType = tripRegionType
        // A null latitude or longitude turns into the text "null" through toString(), and
        // parseDouble rejects that with NumberFormatException. The same holds in the other parsing
        // paths below.
        this.regionPositions!!.add(LatLng(java.lang.Double.parseDouble(tripRegionPosition.latitude.toString()), java.lang.Double.parseDouble(tripRegionPosition.longitude.toString())))
    }

    constructor(tripRegionType: TripRegionType, tripRegionPositions: ArrayList<TripPPosition>) {
        this.regionType = tripRegionType
        val length = tripRegionPositions.size
        for (i in 0..length - 1) {
            this.regionPositions.add(LatLng(
                    java.lang.Double.parseDouble(tripRegionPositions[i].latitude.toString()),
                    java.lang.Double.parseDouble(tripRegionPositions[i].longitude.toString())))
        }
    }

    fun addRegionPositionFromTripPPosition(tripRegionPosition: TripPPosition) {
        this.regionPositions.add(LatLng(java.lang.Double.parseDouble(tripRegionPosition.latitude.toString()), java.lang.Double.parseDouble(tripRegionPosition.longitude.toString())))
    }

    enum class TripRegionType {
        NON_DISTRACTED_EVENT,
        DISTRACTED_EVENT
    }


}
