/*
 * Receives the result of a password change: the password on success, or an error code and a
 * message.
 */
package com.fendato.surround.login.setpassword.presenter

interface SetPwdCallback{
    fun onSuccess(pwd: String)
    fun onError(errorCode: String, message: String)

}
