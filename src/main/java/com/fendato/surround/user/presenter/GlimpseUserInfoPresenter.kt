/*
 * Copies a GlimpseUserResult into the application preferences, field by field. The voucher,
 * vehicle and contract values are written only when voucherInfo is non-null. The mobile settings
 * are written only when mobileInfo inside it is also non-null. The score flag is written
 * independently of both. Any block that is null leaves the values already stored for it unchanged.
 */
package com.fendato.surround.user.presenter

import android.util.Log

import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult
import com.fendato.surround.core.UBIApplication

object GlimpseUserInfoPresenter {
    fun setUserInfo(glimpseUserResult: GlimpseUserResult) {
        val preferences = UBIApplication.getInstance().preferences
        // When voucherInfo is null the whole block is skipped, so earlier voucher, vehicle and
        // mobile preferences stay as they were.
        if (glimpseUserResult.data.voucherInfo != null) {
            preferences.voucher = glimpseUserResult.data.voucherInfo.voucherId
            preferences.name = glimpseUserResult.data.voucherInfo.firstName
            preferences.surName = glimpseUserResult.data.voucherInfo.lastName
            preferences.emailId = glimpseUserResult.data.voucherInfo.email
            preferences.phoneNumber = glimpseUserResult.data.voucherInfo.phoneNumber
            preferences.plate = glimpseUserResult.data.voucherInfo.vehicleInfo.plate
            preferences.brand = glimpseUserResult.data.voucherInfo.vehicleInfo.brand
            preferences.model = glimpseUserResult.data.voucherInfo.vehicleInfo.model
            preferences.dateImm = glimpseUserResult.data.voucherInfo.vehicleInfo.dateImm
            preferences.vin = glimpseUserResult.data.voucherInfo.vehicleInfo.vin
            preferences.startDate = glimpseUserResult.data.voucherInfo.dateContractStart
            preferences.endDate = glimpseUserResult.data.voucherInfo.dateContractEnd
            preferences.effectiveDate = glimpseUserResult.data.voucherInfo.effectiveDate
            preferences.tcStatus = glimpseUserResult.data.voucherInfo.termsAndConditions
            preferences.termsAndConditionsUrl = (
                glimpseUserResult.data.voucherInfo.termsAndConditionsUrl
            )
            Log.d("[Trip-Detection]", "Voucher ID | " + preferences.voucher)
            // Nested check: a voucher without mobileInfo updates the fields above but keeps the
            // stored serial number, location flags and association answer.
            if (glimpseUserResult.data.voucherInfo.mobileInfo != null) {
                preferences.phoneSerialNumberServer = (
                    glimpseUserResult.data.voucherInfo.mobileInfo.serialNumber.toString()
                )
                preferences.isLocationFilterEnabled = (
                    glimpseUserResult.data.voucherInfo.mobileInfo.isLocationFilterEnabled
                )
                preferences.isLocationInterpolationEnabled = (
                    glimpseUserResult.data.voucherInfo.mobileInfo.isLocationInterpolationEnabled
                )
                // associationAnswer is cleared only on this path, each time server mobile info is
                // stored.
                preferences.associationAnswer = false
            }
        }
        // Runs whether or not voucherInfo was present.
        if (glimpseUserResult.data.scoreInfo != null) {
            preferences.scoreFlag = glimpseUserResult.data.scoreInfo.scoreFlag
        }
    }
}
