/*
 * Models a profile reply for Gson to read from JSON. A top-level envelope with code, message,
 * status and token wraps a Data object, which nests the user's info, contract type and role
 * profiles. The classes only carry parsed values and have no behaviour of their own. Gson does not
 * enforce Kotlin nullability, so a key missing from the JSON can leave a non-null property holding
 * null at runtime.
 */
package com.fendato.surround.fleet.business.network.entity.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @Expose
    @SerializedName("code")
    var code: String,
    @Expose
    @SerializedName("data")
    var data: Data,
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("token")
    var token: String
) {
    /**
     * The payload under "data"; its profiles are grouped by role.
     */
    data class Data(
        @Expose
        @SerializedName("userInfo")
        var userInfo: UserInfo,
        @Expose
        @SerializedName("contractType")
        var contractType: String,
        @Expose
        @SerializedName("profiles")
        var profiles: Profiles
    )

    /**
     * One supervisor entry. supervisorId is an Int, so Gson needs a JSON number that fits an Int,
     * while the other identifiers are read as strings.
     */
    data class SupervisorItem(
        @Expose
        @SerializedName("fleetName")
        var fleetName: String,
        @Expose
        @SerializedName("groupName")
        var groupName: String,
        @Expose
        @SerializedName("groupId")
        var groupId: String,
        @Expose
        @SerializedName("company")
        var company: String,
        @Expose
        @SerializedName("supervisorId")
        var supervisorId: Int,
        @Expose
        @SerializedName("fleetId")
        var fleetId: String,
        @Expose
        @SerializedName("fleetCreationDate")
        var fleetCreationDate: String
    )

    data class UserInfo(
        @Expose
        @SerializedName("umProfileId")
        var umProfileId: String,
        @Expose
        @SerializedName("timezone")
        var timezone: String,
        @Expose
        @SerializedName("personalDetails")
        var personalDetails: PersonalDetails,
        @Expose
        @SerializedName("userId")
        var userId: String,
        @SerializedName("personalSettings")
        var personalSettings: PersonalSettings
    )

    /**
     * The lists typed List<Any> give Gson no element type, so each JSON object becomes a map and
     * each number a Double; only supervisor is read into a typed class.
     */
    data class Profiles(
        @Expose
        @SerializedName("administrator")
        var administrator: List<Any>,
        @Expose
        @SerializedName("driver")
        var driver: List<Any>,
        @Expose
        @SerializedName("manager")
        var manager: List<Any>,
        @Expose
        @SerializedName("supervisor")
        var supervisor: List<SupervisorItem>
    )

    /**
     * length, temperature, weight and currency have no annotations, so they are matched by
     * property name, and an Expose-only Gson skips them.
     */
    data class PersonalSettings(
        @Expose
        @SerializedName("volume")
        var volume: List<Int>,
        @Expose
        @SerializedName("defaultLangName")
        var defaultLangName: String,
        @Expose
        @SerializedName("dateFormat")
        var dateFormat: List<String>,
        @Expose
        @SerializedName("defaultLangLabel")
        var defaultLangLabel: String,
        var length: List<String>,
        var temperature: List<String>,
        var weight: List<String>,
        var currency: List<String>
    )

    /**
     * Each contact and address field is read as a plain string.
     */
    data class PersonalDetails(
        @Expose
        @SerializedName("country")
        var country: String,
        @Expose
        @SerializedName("zipCode")
        var zipCode: String,
        @Expose
        @SerializedName("address")
        var address: String,
        @Expose
        @SerializedName("names")
        var names: String,
        @Expose
        @SerializedName("town")
        var town: String,
        @Expose
        @SerializedName("surname")
        var surname: String,
        @Expose
        @SerializedName("telephone")
        var telephone: String,
        @Expose
        @SerializedName("email")
        var email: String,
        @Expose
        @SerializedName("nationalRegistration")
        var nationalRegistration: String
    )
}
