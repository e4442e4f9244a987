package com.fendato.surround.fleet.business.network.entity.curfew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of a curfew create (and of the main API's update). code "202" means the name is taken;
 * data carries the id the server gave the curfew.
 */
data class AddCurfewResponse(
    @SerializedName("code")
    @Expose
    val code: String? = null,
    @SerializedName("data")
    @Expose
    val data: Data? = null
) {

    data class Data(
        @SerializedName("newCurfewId")
        @Expose
        val newCurfewId: String? = null
    )
}
