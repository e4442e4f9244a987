package com.fendato.surround.user.presenter

import android.util.Log

import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult
import com.fendato.surround.core.UBIApplication

object GlimpseUserInfoPresenter {
    /**
     * Copies the voucher and score sections into the app preferences. A null section is skipped,
     * so values stored earlier stay as they were.
     */
    fun setUserInfo(glimpseUserResult: GlimpseUserResult) {
        val preferences = UBIApplication.getInstance().preferences
        if (glimpseUserResult.data.voucherInfo != null) {
            preferences.voucher = glimpseUserResult.data.voucherInfo.voucherId
            preferences.name = glimpseUserResult.data.voucherInfo.firstName
            preferences.setSurName(glimpseUserResult.data.voucherInfo.lastName)
            preferences.setEmailId(glimpseUserResult.data.voucherInfo.email)
            preferences.setPhoneNumber(glimpseUserResult.data.voucherInfo.phoneNumber)
            preferences.setPlate(glimpseUserResult.data.voucherInfo.vehicleInfo.plate)
            preferences.setBrand(glimpseUserResult.data.voucherInfo.vehicleInfo.brand)
            preferences.setModel(glimpseUserResult.data.voucherInfo.vehicleInfo.model)
            preferences.setDateImm(glimpseUserResult.data.voucherInfo.vehicleInfo.dateImm)
            preferences.setVin(glimpseUserResult.data.voucherInfo.vehicleInfo.vin)
            preferences.setStartDate(glimpseUserResult.data.voucherInfo.dateContractStart)
            preferences.setEndDate(glimpseUserResult.data.voucherInfo.dateContractEnd)
            preferences.setEffectiveDate(glimpseUserResult.data.voucherInfo.effectiveDate)
            preferences.setTcStatus(glimpseUserResult.data.voucherInfo.termsAndConditions)
            preferences.setTermsAndConditionsUrl(
                glimpseUserResult.data.voucherInfo.termsAndConditionsUrl
            )
            // Logged after the write, so this shows the value now stored.
            Log.d("[Trip-Detection]", "Voucher ID | " + preferences.voucher)
            // Without mobile info, the serial number and location flags keep their old values and
            // the association answer is not reset.
            if (glimpseUserResult.data.voucherInfo.mobileInfo != null) {
                preferences.setPhoneSerialNumberServer(
                    glimpseUserResult.data.voucherInfo.mobileInfo.serialNumber.toString()
                )
                preferences.setLocationFilterEnabled(
                    glimpseUserResult.data.voucherInfo.mobileInfo.isLocationFilterEnabled()
                )
                preferences.setLocationInterpolationEnabled(
                    glimpseUserResult.data.voucherInfo.mobileInfo.isLocationInterpolationEnabled()
                )
                preferences.setAssociationAnswer(false)
            }
        }
        // Checked apart from voucherInfo, so the score flag is stored even when the voucher
        // section is null.
        if (glimpseUserResult.data.scoreInfo != null) {
            preferences.setScoreFlag(glimpseUserResult.data.scoreInfo.scoreFlag)
        }
    }
}
