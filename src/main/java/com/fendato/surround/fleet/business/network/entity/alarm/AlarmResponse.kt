/*
 * Describes, as Gson-mapped data classes, a response that carries a list of rows, nested as
 * response, then data, then MetaData rows. Each row pairs driver, manager, group and vehicle
 * details with an optional alarm. MetaData.make turns one row into the app's shared Alarm entity,
 * so callers read the rows and convert them one by one.
 */
package com.fendato.surround.fleet.business.network.entity.alarm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlarmResponse(
    @Expose @SerializedName("code") val code: String,
    @Expose @SerializedName("data") val data: Data? = null,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("status") val status: String
) {
    data class Data(
        @Expose @SerializedName("row") val metaData: List<MetaData>? = null,
    )

    data class MetaData(
        @Expose @SerializedName("groupName") val groupName: String,
        @Expose @SerializedName("driverId") val driverId: String,
        @Expose @SerializedName("groupId") val groupId: String,
        @Expose @SerializedName("vehicleInfo") val vehicleInfo: VehicleInfo,
        @Expose @SerializedName("alarm") val alarm: Alarm? = null,
        @Expose @SerializedName("driverName") val driverName: String,
        @Expose @SerializedName("managerId") val managerId: String,
        @Expose @SerializedName("managerName") val managerName: String
    ) {
        /**
         * Throws NullPointerException through the !! when alarm is null, so only rows that carry
         * an alarm can be converted. The vehicle label joins brand and model with one space: brand
         * "Alpha" and model "200" give "Alpha 200".
         */
        fun make(): com.fendato.surround.business.network.entity.Alarm {
            // The package name is spelled out because the nested Alarm class below would otherwise
            // shadow the shared entity.
            return com.fendato.surround.business.network.entity.Alarm(
                alarm!!.code,
                alarm.codeDescription,
                alarm.dateOpen,
                alarm.dateClose,
                alarm.measure,
                alarm.symptom,
                alarm.cause,
                false,
                driverId,
                driverName,
                "${vehicleInfo.brand} ${vehicleInfo.model}"
            )
        }
    }

    /**
     * Holds the alarm fields as they arrive, with the open and close dates kept as plain strings.
     */
    data class Alarm(
        @Expose @SerializedName("dateOpen") val dateOpen: String,
        @Expose @SerializedName("symptom") val symptom: String,
        @Expose @SerializedName("code") val code: String,
        @Expose @SerializedName("measure") val measure: String,
        @Expose @SerializedName("dateClose") val dateClose: String,
        @Expose @SerializedName("codeDescription") val codeDescription: String,
        @Expose @SerializedName("cause") val cause: String
    )

    data class VehicleInfo(
        @Expose @SerializedName("model") val model: String,
        @Expose @SerializedName("plate") val plate: String,
        @Expose @SerializedName("vin") val vin: String,
        @Expose @SerializedName("brand") val brand: String,
        @Expose @SerializedName("dateImm") val dateImm: String
    )
}
