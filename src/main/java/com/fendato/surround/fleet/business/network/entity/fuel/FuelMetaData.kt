/*
 * Describes one row of the fuel listing: driver, group and manager identifiers and names, plus
 * nested VehicleInfo and FuelInfo objects that Gson builds from the matching JSON keys.
 */
package com.fendato.surround.fleet.business.network.entity.fuel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FuelMetaData(
    @SerializedName("groupName") @Expose val groupName: String,
    @SerializedName("driverId") @Expose val driverId: String,
    @SerializedName("groupId") @Expose val groupId: String,
    @SerializedName("vehicleInfo") @Expose val vehicleInfo: VehicleInfo,
    @SerializedName("driverName") @Expose val driverName: String,
    @SerializedName("managerId") @Expose val managerId: String,
    @SerializedName("fuelInfo") @Expose val fuelInfo: FuelInfo,
    @SerializedName("managerName") @Expose val managerName: String
)
