/*
 * Gson model for a score response, holding one optional SCORE_RESPONSE object.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScoreResult(
    @SerializedName("SCORE_RESPONSE")
    @Expose
    var SCORE_RESPONSE: SCORERESPONSE? = null
)
