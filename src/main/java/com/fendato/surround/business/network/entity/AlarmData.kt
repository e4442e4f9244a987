/*
 * JSON wrapper pairing a voucher id with the list of Alarm records that belong to it.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlarmData {
    @Expose
    @SerializedName("voucherId")
    var voucherId: String? = null

    /**
     * Starts empty, so a reply without an alarms key leaves an empty list.
     */
    @Expose
    @SerializedName("alarms")
    var alarms: MutableList<Alarm> = mutableListOf()
}
