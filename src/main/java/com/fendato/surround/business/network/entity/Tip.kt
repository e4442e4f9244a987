/*
 * Gson model for a numbered text tip; both fields stay null when missing from JSON.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("number")
    @Expose
    var number: Int? = null,
    @SerializedName("tip")
    @Expose
    var tip: String? = null
)
