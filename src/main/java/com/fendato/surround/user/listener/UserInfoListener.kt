package com.fendato.surround.user.listener

/**
 * Callback for user-info requests: a success payload, a failure, or a closed voucher.
 */
interface UserInfoListener {
    fun onGetUserInfoSuccess(userInfoResult: Any?)
    fun onGetUserInfoFailure()
    fun onVoucherClosed()
}
