/*
 * Gson model for one dated score point; the date is kept as the raw string from JSON.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WeeklyScores(
    @SerializedName("scoreDate")
    @Expose
    var scoreDate: String? = null,
    @SerializedName("scoreValue")
    @Expose
    var scoreValue: Int? = null
)
