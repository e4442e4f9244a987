/*
 * Holds one row's fuel figures as Gson reads them from the "fuelInfo" JSON object, each kept as a
 * String, so callers must parse any number themselves.
 */
package com.fendato.surround.fleet.business.network.entity.fuel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Device-reported and calculated values for mpg and fuel consumption are stored as separate
 * fields.
 */
data class FuelInfo(
    @SerializedName("dpm") @Expose val dpm: String,
    @SerializedName("mpgDevice") @Expose val mpgDevice: String,
    @SerializedName("fuelLevel") @Expose val fuelLevel: String,
    @SerializedName("cost") @Expose val cost: String,
    @SerializedName("distance") @Expose val distance: String,
    @SerializedName("co2") @Expose val co2: String,
    @SerializedName("mpgCalculated") @Expose val mpgCalculated: String,
    @SerializedName("fuelConsumptionDevice") @Expose val fuelConsumptionDevice: String,
    @SerializedName("fuelConsumptionCalculated") @Expose val fuelConsumptionCalculated: String
)
