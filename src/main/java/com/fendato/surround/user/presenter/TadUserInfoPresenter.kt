package com.fendato.surround.user.presenter

import com.fendato.surround.core.UBIApplication
import com.fendato.surround.user.model.TadUserResponse

object TadUserInfoPresenter {
    fun setUserInfo(tadUserResult: TadUserResponse) {
        val preferences = UBIApplication.getInstance().preferences
        // Only the first voucher is stored. An empty list throws IndexOutOfBoundsException, and
        // unlike GlimpseUserInfoPresenter nothing here is null-checked.
        val voucherInfo = tadUserResult.data.voucherInfo[0]
        preferences.voucher = voucherInfo.voucherId
        preferences.name = voucherInfo.name
        preferences.setSurName(voucherInfo.surname)
        preferences.status = voucherInfo.status
        preferences.setStartDate(voucherInfo.dateContractStart)
        preferences.setEndDate(voucherInfo.dateContractEnd)
        preferences.setPlate(voucherInfo.vehicleInfo.plate)
        preferences.setBrand(voucherInfo.vehicleInfo.brand)
        preferences.setModel(voucherInfo.vehicleInfo.model)
        preferences.setDateImm(voucherInfo.vehicleInfo.dateImm)
        preferences.setVin(voucherInfo.vehicleInfo.vin)
    }
}
