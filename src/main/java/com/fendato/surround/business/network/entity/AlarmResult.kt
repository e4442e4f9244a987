package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of tad/alarms. data stays null when the payload has no "data" key.
 */
class AlarmResult : Result() {
    @Expose
    @SerializedName("data")
    var data: AlarmData? = null
}
