/*
 * Models the JSON body of a driver-list response for Gson. An envelope of code, message and status
 * strings wraps a data object whose rows list drivers, each with group, manager and nested vehicle
 * details. @SerializedName fixes each JSON key, and @Expose keeps every field when Gson is built
 * to skip unexposed fields.
 */
package com.fendato.surround.fleet.business.network.entity.driver

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DriverResponse(

    @Expose
    @SerializedName("code")
    var code: String,
    @Expose
    @SerializedName("data")
    var data: Data,
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("status")
    var status: String
) {
    /**
     * Only the rows array is read from this object; Gson ignores any other keys by default.
     */
    data class Data(
        @Expose
        @SerializedName("rows")
        var rows: List<Driver>
    )

    /**
     * Holds every id as a string, and vehicleInfo as a nested object.
     */
    data class Driver(
        @Expose
        @SerializedName("groupName")
        var groupName: String,
        @Expose
        @SerializedName("driverId")
        var driverId: String,
        @Expose
        @SerializedName("groupId")
        var groupId: String,
        @Expose
        @SerializedName("vehicleInfo")
        var vehicleInfo: VehicleInfo,
        @Expose
        @SerializedName("driverName")
        var driverName: String,
        @Expose
        @SerializedName("managerId")
        var managerId: String,
        @Expose
        @SerializedName("managerName")
        var managerName: String
    )

    /**
     * Keeps dateImm as the raw JSON string; nothing here parses it as a date.
     */
    data class VehicleInfo(
        @Expose
        @SerializedName("vin")
        var vin: String,
        @Expose
        @SerializedName("plate")
        var plate: String,
        @Expose
        @SerializedName("model")
        var model: String,
        @Expose
        @SerializedName("brand")
        var brand: String,
        @Expose
        @SerializedName("dateImm")
        var dateImm: String
    )
}
