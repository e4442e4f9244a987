/*
 * Top-level envelope Gson parses from the fuel reply: code, message and status as strings, with
 * the rows under data.
 */
package com.fendato.surround.fleet.business.network.entity.fuel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FuelResponse(
    @SerializedName("code") @Expose val code: String,
    @SerializedName("data") @Expose val data: FuelData,
    @SerializedName("message") @Expose val message: String,
    @SerializedName("status") @Expose val status: String
)
