package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the password change. Unset values stay null and Gson leaves them out.
 */
class ChangePasswordData {
    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("oldPassword")
    @Expose
    var oldPassword: String? = null

    @SerializedName("newPassword")
    @Expose
    var newPassword: String? = null

    /**
     * Token of the reset link, checked by the server ("Token Expired", "Token Used").
     */
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
