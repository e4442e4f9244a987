/*
 * Describes the user response that Gson fills from JSON: a top-level status, code and message sit
 * beside a data block, which holds a list of voucher records plus login, maintenance and terms
 * fields, and each voucher owns one vehicle record. Text fields default to an empty string, so a
 * key missing from the JSON leaves "" rather than null. TadUserInfoPresenter reads only the first
 * voucher and its vehicle from this tree. @Expose takes effect only when the Gson instance is
 * built to exclude fields without it.
 */
package com.fendato.surround.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TadUserResponse {
    /**
     * Being lateinit, reading data when the JSON had no "data" key throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    @Expose
    lateinit var data: Data

    class VoucherInfo {
        @SerializedName("voucherId")
        @Expose
        var voucherId: String = ""

        @SerializedName("status")
        @Expose
        var status: String = ""

        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("surname")
        @Expose
        var surname: String = ""

        @SerializedName("dateContractStart")
        @Expose
        var dateContractStart: String = ""

        @SerializedName("dateContractEnd")
        @Expose
        var dateContractEnd: String = ""

        @SerializedName("effectiveDate")
        @Expose
        var effectiveDate: String = ""

        /**
         * Also lateinit, so a voucher without "vehicleInfo" throws on first access, as
         * TadUserInfoPresenter does for the first voucher.
         */
        @SerializedName("vehicleInfo")
        @Expose
        lateinit var vehicleInfo: VehicleInfo

        @SerializedName("emergencyContactPhone")
        @Expose
        var emergencyContactPhone: String = ""

        @SerializedName("emergencyContactEmail")
        @Expose
        var emergencyContactEmail: String = ""

        @SerializedName("streetAddress")
        @Expose
        var streetAddress: String = ""

        @SerializedName("city")
        @Expose
        var city: String = ""

        @SerializedName("state")
        @Expose
        var state: String = ""

        @SerializedName("zipCode")
        @Expose
        var zipCode: String = ""

        @SerializedName("country")
        @Expose
        var country: String = ""
    }
    class Data {
        @SerializedName("voucherInfo")
        @Expose
        lateinit var voucherInfo: List<VoucherInfo>

        @SerializedName("dateLastLogin")
        @Expose
        var dateLastLogin: String = ""

        /**
         * Nullable Int, unlike the String fields, so an absent value stays null and is told apart
         * from 0.
         */
        @SerializedName("inMaintenance")
        @Expose
        var inMaintenance: Int? = null

        @SerializedName("maintenanceMessage")
        @Expose
        var maintenanceMessage: String = ""

        @SerializedName("termsAndConditions")
        @Expose
        var termsAndConditions: Int? = null
    }
    class VehicleInfo {
        @SerializedName("vin")
        @Expose
        var vin: String = ""

        @SerializedName("plate")
        @Expose
        var plate: String = ""

        @SerializedName("model")
        @Expose
        var model: String = ""

        @SerializedName("brand")
        @Expose
        var brand: String = ""

        @SerializedName("dateImm")
        @Expose
        var dateImm: String = ""
    }
    /**
     * These top-level fields sit outside data, beside it in the JSON object.
     */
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
