/*
 * Callback pair reporting whether a terms-and-conditions request succeeded or failed.
 */
package com.fendato.surround.login.termsconditions.listener

interface TCListener {
    fun onCallSuccess()
    fun onCallFailure()
}
