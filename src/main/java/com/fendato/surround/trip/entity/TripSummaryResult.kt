package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.Result

/**
 * Reply of tad/trips. code is the server's status as text; both values stay null when their keys
 * are missing.
 */
class TripSummaryResult : Result() {
    @Expose
    @SerializedName("code")
    var code: String? = null
    @Expose
    @SerializedName("data")
    var data: TripSummaryData? = null
}
