/*
 * Holds the result of a password check, with a default message of valid password and an empty
 * shortMessage.
 */
package com.fendato.surround.login.setpassword.model

data class PwdStatus(var status: Boolean, var message: String = "valid password", var shortMessage: String = "")
