package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.Result

/**
 * Reply of tad/tripdetail. data stays null when the payload has no "data" key.
 */
class TripPResult : Result() {
    @Expose
    @SerializedName("data")
    var data: TripPData? = null
}
