/*
 * Gson model for device settings: two location-processing flags and a serial number. The
 * no-argument constructor runs, so the flags keep their false defaults when the JSON omits them.
 */
package com.fendato.surround.business.network.entity.glimpse_user_info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileInfo {
    @SerializedName("isLocationFilterEnabled")
    @Expose
    var isLocationFilterEnabled = false

    @SerializedName("isLocationInterpolationEnabled")
    @Expose
    var isLocationInterpolationEnabled = false

    @SerializedName("serialNumber")
    @Expose
    var serialNumber: String? = null
}
