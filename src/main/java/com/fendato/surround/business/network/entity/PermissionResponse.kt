/*
 * Gson-mapped status, code and message of a permission reply, each an empty string when its key is
 * missing.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PermissionResponse : Result() {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
