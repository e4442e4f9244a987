/*
 * Vehicle details nested in each fuel row, with every value, dateImm included, kept as the raw
 * JSON string, so a caller needing a date must parse it.
 */
package com.fendato.surround.fleet.business.network.entity.fuel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleInfo(
    @SerializedName("vin") @Expose val vin: String,
    @SerializedName("plate") @Expose val plate: String,
    @SerializedName("model") @Expose val model: String,
    @SerializedName("brand") @Expose val brand: String,
    @SerializedName("dateImm") @Expose val dateImm: String
)
