package com.fendato.surround.login.login.listener

import com.fendato.surround.business.network.entity.LoginResponse

/**
 * Callbacks through which the login flow reports its results to the view.
 */
interface LoginListener {
    /**
     * Only success and OnMaximumPasswordAttempt carry data; the other outcomes carry none.
     */
    fun onLoginSuccess(loginResponse: LoginResponse)

    fun onLoginFailure()

    fun onLoginNotAuthorized()

    fun onPasswordChange()

    fun OnMaximumPasswordAttempt(message: String)

    fun OnMaximumPasswordAttemptWarn()

    fun onVoucherClosed()

    fun toChangePasswordScreen()

    fun toMainActivity()

}
