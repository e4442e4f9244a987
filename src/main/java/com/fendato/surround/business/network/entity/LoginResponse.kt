package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of login and of the password change. code and message read as "" when missing, so
 * callers can compare and search them directly; token and failedAttempts stay null.
 */
class LoginResponse {
    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * Count of failed sign-ins as text, e.g. "5".
     */
    @SerializedName("failedAttempts")
    @Expose
    var failedAttempts: String? = null

    /**
     * Starts as an empty Data, so a reply without "data" gives null ids rather than a null data.
     */
    @SerializedName("data")
    @Expose
    var data: Data = Data()

    class Data {
        @SerializedName("userId")
        @Expose
        var userId: String? = null

        @SerializedName("profileId")
        @Expose
        var profileId: String? = null
    }
}
