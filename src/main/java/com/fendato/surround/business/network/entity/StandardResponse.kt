package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Plain reply envelope. Callers only compare code with "200"; a missing key reads as "".
 */
class StandardResponse {
    @SerializedName("code")
    @Expose
    var code: String = ""
}
