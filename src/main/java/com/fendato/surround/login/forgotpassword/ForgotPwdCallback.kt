/*
 * Lets the forgot-password request report success or an error code.
 */
package com.fendato.surround.login.forgotpassword

interface ForgotPwdCallback {
    fun onForgotPwdSuccess()

    fun onForgotPwdError(errorCode: String)
}
