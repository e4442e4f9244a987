/*
 * Models the JSON body of the curfew query as Gson-mapped nullable data classes: GetCurfewResponse
 * wraps code, message, status and a Data payload, which holds the driver rows and the curfew
 * definitions. Each property is bound to its JSON key through @SerializedName and @Expose, and
 * each defaults to null, so an absent key leaves null rather than failing. CurfewInfoItem.make()
 * then copies one curfew definition into the shared CurfewInfo model.
 */
package com.fendato.surround.fleet.business.network.entity.curfew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.CurfewInfo

data class GetCurfewResponse(
    @SerializedName("code")
    @Expose
    val code: String? = null,
    @SerializedName("data")
    @Expose
    val data: Data? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null
) {

    /**
     * The JSON key "rows" is mapped to drivers; curfewInfo may hold null elements, so callers must
     * skip them before calling make().
     */
    data class Data(
        @SerializedName("rows")
        @Expose
        val drivers: List<Driver>? = null,
        @SerializedName("curfewInfo")
        @Expose
        val curfewInfo: List<CurfewInfoItem?>? = null

    )


    /**
     * One driver row with its group, manager and vehicle details; curfew is kept as a raw list of
     * nullable integers and is not interpreted here.
     */
    data class Driver(
        @SerializedName("groupName")
        @Expose
        val groupName: String? = null,
        @SerializedName("driverId")
        @Expose
        val driverId: String? = null,
        @SerializedName("groupId")
        @Expose
        val groupId: String? = null,
        @SerializedName("vehicleInfo")
        @Expose
        val vehicleInfo: VehicleInfo? = null,
        @SerializedName("driverName")
        @Expose
        val driverName: String? = null,
        @SerializedName("managerId")
        @Expose
        val managerId: String? = null,
        @SerializedName("managerName")
        @Expose
        val managerName: String? = null,
        @SerializedName("curfew")
        @Expose
        val curfew: List<Int?>? = null
    )

    data class VehicleInfo(
        @SerializedName("vin")
        @Expose
        val vin: String? = null,
        @SerializedName("plate")
        @Expose
        val plate: String? = null,
        @SerializedName("model")
        @Expose
        val model: String? = null,
        @SerializedName("brand")
        @Expose
        val brand: String? = null,
        @SerializedName("dateImm")
        @Expose
        val dateImm: String? = null
    )

    data class CurfewInfoItem(
        @SerializedName("timeFrom")
        @Expose
        val timeFrom: String? = null,
        @SerializedName("idNotificationType")
        @Expose
        val idNotificationType: String? = null,
        @SerializedName("timeTo")
        @Expose
        val timeTo: String? = null,
        @SerializedName("checkTime")
        @Expose
        val checkTime: String? = null,
        @SerializedName("iconName")
        @Expose
        val iconName: String? = null,
        @SerializedName("idCurfew")
        @Expose
        val idCurfew: String? = null,
        @SerializedName("dateTo")
        @Expose
        val dateTo: String? = null,
        @SerializedName("dayList")
        @Expose
        val dayList: String? = null,
        @SerializedName("curfewName")
        @Expose
        val curfewName: String? = null,
        @SerializedName("dateFrom")
        @Expose
        val dateFrom: String? = null,
        @SerializedName("status")
        @Expose
        val status: String? = null,
        @SerializedName("email")
        @Expose
        val email: String? = null,
        @SerializedName("phoneNumber")
        @Expose
        val phoneNumber: String? = null
    ) {
        fun make(): CurfewInfo {
            // Arguments are passed by position, not in declaration order, so they must follow
            // CurfewInfo's parameter order; because every value here is a String?, swapping two of
            // them would still compile and silently move data into the wrong field.
            return CurfewInfo(
                idCurfew,curfewName,status,dateFrom,dateTo,timeFrom,timeTo,checkTime,dayList,iconName,idNotificationType,email,phoneNumber
            )
        }
    }

}
