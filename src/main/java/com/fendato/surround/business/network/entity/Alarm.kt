/*
 * Alarm record read from JSON by Gson, with make() turning it into a RealmAlarm for the local
 * database.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm

class Alarm(

        @SerializedName("code")
        @Expose
        var code: String?,

        @SerializedName("codeDescription")
        @Expose
        var codeDescription: String?,

        @SerializedName("dateOpen")
        @Expose
        var dateOpen: String?,

        @SerializedName("dateClose")
        @Expose
        var dateClose: String?,

        @SerializedName("measure")
        @Expose
        var measure: String?,

        @SerializedName("symptom")
        @Expose
        var symptom: String?,

        @SerializedName("cause")
        @Expose
        var cause: String?,

        var read: Boolean,
        var driverId: String?,
        var driverName: String?,
        var vehicle: String?
) {
    /**
     * Arguments go to RealmAlarm by position, and the new record always gets false after cause,
     * whatever read holds here.
     */
    fun make() = RealmAlarm(
            code,
            codeDescription,
            dateOpen,
            dateClose,
            measure,
            symptom,
            cause,
            false,
            driverId,
            driverName,
            vehicle
    )
}
