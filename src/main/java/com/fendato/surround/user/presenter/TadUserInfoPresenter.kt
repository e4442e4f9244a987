/*
 * Writes the first voucher of a TadUserResponse, with its contract dates, status and vehicle, into
 * the application preferences. Email, phone and mobile settings are left untouched.
 */
package com.fendato.surround.user.presenter

import com.fendato.surround.core.UBIApplication
import com.fendato.surround.user.model.TadUserResponse

object TadUserInfoPresenter {
    fun setUserInfo(tadUserResult: TadUserResponse) {
        val preferences = UBIApplication.getInstance().preferences
        // [0] throws on an empty list, and any later vouchers are ignored.
        val voucherInfo = tadUserResult.data.voucherInfo[0]
        preferences.voucher = voucherInfo.voucherId
        preferences.name = voucherInfo.name
        preferences.surName = voucherInfo.surname
        preferences.status = voucherInfo.status
        preferences.startDate = voucherInfo.dateContractStart
        preferences.endDate = voucherInfo.dateContractEnd
        preferences.plate = voucherInfo.vehicleInfo.plate
        preferences.brand = voucherInfo.vehicleInfo.brand
        preferences.model = voucherInfo.vehicleInfo.model
        preferences.dateImm = voucherInfo.vehicleInfo.dateImm
        preferences.vin = voucherInfo.vehicleInfo.vin
    }
}
