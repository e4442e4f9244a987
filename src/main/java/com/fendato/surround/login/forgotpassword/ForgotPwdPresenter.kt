/*
 * Sends a forgot-password request for a username on an IO thread and reports to the optional
 * callback on the main thread. A code other than 200 reports that code and is filtered out, so
 * success fires only on 200.
 */
package com.fendato.surround.login.forgotpassword

import android.content.Context
import com.fendato.surround.business.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPwdPresenter(val view: ForgotPwdCallback?) {

    val TAG = ForgotPwdPresenter::class.java.simpleName


    fun sendPassword(context: Context, username: String) {
        ApiService.getInstance(context)
            .sendForgotPasswordRx(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                if (it.code != "200") {
                    view?.onForgotPwdError(it.code)
                }
                it.code == "200"
            }
            .subscribe({
                view?.onForgotPwdSuccess()

            }, {
                // Any stream error, whatever its cause, is reported as 500.
                view?.onForgotPwdError("500")
            })


    }


}
