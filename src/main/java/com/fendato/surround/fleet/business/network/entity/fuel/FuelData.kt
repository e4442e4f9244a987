/*
 * Wraps the reply's data object, whose "rows" JSON array Gson maps to metaData.
 */
package com.fendato.surround.fleet.business.network.entity.fuel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FuelData(
    @SerializedName("rows") @Expose val metaData: List<FuelMetaData>
)
