/*
 * Gson-mapped list response holding the trips plus voucher and relative score strings. trips
 * starts as an empty list and the other three as null.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripSummaryData {

    @Expose
    @SerializedName("trips")
    var trips: List<Trip>? = ArrayList()
    @Expose
    @SerializedName("voucherId")
    var voucherId: String? = null
    @Expose
    @SerializedName("relativeScore")
    var relativeScore: String? = null
    @Expose
    @SerializedName("relativeScoreDesc")
    var relativeScoreDesc: String? = null
}
