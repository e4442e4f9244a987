/*
 * Describes the JSON body of a summary-details reply so Gson can build it: an envelope of code,
 * message and status strings wraps an optional data block, whose rows list details. Each Detail
 * row nests one Summary of integer counters, one Position and one VehicleInfo, next to driver,
 * group and manager ids and names.
 */
package com.fendato.surround.fleet.business.network.entity.summarydetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SummaryDetailsResponse(

    @SerializedName("code")
    @Expose
    val code: String,
    @SerializedName("data")
    @Expose
    val data: Data? = null,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("status")
    @Expose
    val status : String
){
    /**
     * The JSON key is "rows" but the property is details, so code and JSON use different names for
     * the same list.
     */
    data class Data (
        @SerializedName("rows")
        @Expose
        val details: List<Detail>,
    )

    data class Detail (
        @SerializedName("summary")
        @Expose
        val summary: Summary,
        @SerializedName("groupName")
        @Expose
        val groupName: String,
        @SerializedName("driverId")
        @Expose
        val driverId: String,
        @SerializedName("groupId")
        @Expose
        val groupId: String,
        @SerializedName("vehicleInfo")
        @Expose
        val vehicleInfo: VehicleInfo,
        @SerializedName("driverName")
        @Expose
        val driverName: String,
        @SerializedName("managerId")
        @Expose
        val managerId: String,
        @SerializedName("position")
        @Expose
        val position: Position,
        @SerializedName("managerName")
        @Expose
        val managerName: String
    )

    /**
     * Coordinates and the timestamp arrive as strings, so callers must parse them before any
     * numeric or time use.
     */
    data class Position(
        @SerializedName("latitude")
        @Expose
        val latitude: String,
        @SerializedName("timestampPos")
        @Expose
        val timestampPos: String,
        @SerializedName("longitude")
        @Expose
        val longitude: String
    )

    /**
     * Every counter is an Int, while status is a free string.
     */
    data class Summary (
        @SerializedName("nighttime")
        @Expose
        val nighttime: Int,
        @SerializedName("acceleration")
        @Expose
        val acceleration: Int,
        @SerializedName("speeding")
        @Expose
        val speeding: Int,
        @SerializedName("distance")
        @Expose
        val distance: Int,
        @SerializedName("trips")
        @Expose
        val trips: Int,
        @SerializedName("time")
        @Expose
        val time: Int,
        @SerializedName("braking")
        @Expose
        val braking: Int,
        @SerializedName("events")
        @Expose
        val events: Int,
        @SerializedName("status")
        @Expose
        val status: String
    )

    /**
     * active is a string here, not a boolean.
     */
    data class VehicleInfo (
        @SerializedName("active")
        @Expose
        val active: String,
        @SerializedName("vin")
        @Expose
        val vin: String,
        @SerializedName("plate")
        @Expose
        val plate: String,
        @SerializedName("model")
        @Expose
        val model: String,
        @SerializedName("brand")
        @Expose
        val brand: String,
        @SerializedName("dateImm")
        @Expose
        val dateImm: String
    )

}
