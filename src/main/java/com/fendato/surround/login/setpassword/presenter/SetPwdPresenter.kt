/*
 * Checks a new password with PwdContract and submits it through SetPasswordRepository, reporting
 * the result to SetPwdCallback. Only a response with code "200" reaches onSuccess. Any other code
 * is sent to onError from inside the filter, and a stream error becomes onError with code "500"
 * and an empty message.
 */
package com.fendato.surround.login.setpassword.presenter

import com.fendato.surround.business.network.entity.LoginResponse
import com.fendato.surround.login.setpassword.model.PwdStatus
import com.fendato.surround.login.setpassword.utils.PwdContract
import com.fendato.surround.utils.DateUtils

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class SetPwdPresenter(val view: SetPwdCallback?, private var setPwdRepository: SetPasswordRepository?) {
    val TAG = SetPwdPresenter::class.java.simpleName

    fun isValidPwd(pwd: String, confirmPwd: String, userName: String): PwdStatus {
       return  PwdContract.isPwdValid(userName, pwd, confirmPwd, null)
    }

    fun submitPwd(pwd: String?) {
        // A null repository or password throws NullPointerException here, before any request is
        // made.
        setPwdRepository!!.submitPwd(pwd!! ).
            filter(object : Predicate<LoginResponse>{
                override fun test(it: LoginResponse): Boolean {
                    // For example, code "401" calls onError("401", message), then returns false,
                    // so onSuccess is never called for it.
                    if(it.code != "200") {
                        view!!.onError(it.code, it.message)
                    }
                    return it.code == "200"
                }
            }).subscribe ( object : Consumer<LoginResponse>{
                override fun accept(t: LoginResponse) {
                    view?.onSuccess(pwd)
                }
            }, object: Consumer<Throwable>{
                override fun accept(t: Throwable) {
                    // The Throwable is dropped, so every stream error reaches the view as the same
                    // code and message.
                    view?.onError("500", "")
                }
            })
    }

    fun isTokenExpired(tokenExpirationStr: String?): Boolean {
        // The token counts as expired exactly when DateUtils.compare, given the current time
        // first, returns false.
        return !DateUtils.compare(DateUtils.getCurrentTime(), tokenExpirationStr)
    }
}
