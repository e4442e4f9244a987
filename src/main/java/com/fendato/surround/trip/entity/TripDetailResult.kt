/*
 * Extends Result with one Gson-mapped trip, left null when the response has no "trip" key.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.Result

class TripDetailResult : Result() {
    @Expose
    @SerializedName("trip")
    var trip: Trip? = null
}
