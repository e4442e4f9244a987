package com.fendato.surround.fleet.business.network.entity.curfew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of a fleet curfew edit. code "202" means the name is taken.
 */
data class EditCurfewResponse(
    @SerializedName("code")
    @Expose
    val code: String? = null
)
