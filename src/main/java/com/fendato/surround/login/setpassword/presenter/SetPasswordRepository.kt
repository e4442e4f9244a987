/*
 * Sends a password change and returns the response as an Observable that works on the io scheduler
 * and delivers on the Android main thread. passwordRequest builds the body from the application's
 * shared PreferenceManager, so the request carries whatever username, token, stored password,
 * token label and user id those preferences hold when submitPwd is called.
 */
package com.fendato.surround.login.setpassword.presenter

import android.content.Context

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.ChangePasswordData
import com.fendato.surround.business.network.entity.LoginResponse
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One shared instance keeps the application context from the first getInstance call; later contexts are
 * ignored.
 */
class SetPasswordRepository private constructor(var context: Context) {
    val TAG = "SetPasswordRepository"
    /**
     * The preferences come from UBIApplication, not from the context passed to the constructor.
     */
    val pref: PreferenceManager = UBIApplication.getInstance().preferences
    fun submitPwd(pwd: String): Observable<LoginResponse> {
        return ApiService.getInstance(context).updateCurrentPasswordRx(passwordRequest(pwd) ).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
    }

    private fun passwordRequest(pwd: String): ChangePasswordData {
        val data = ChangePasswordData()
        data.newPassword = pwd
        data.username = pref.userName
        data.token = pref.token
        // The old password comes from preferences, not from user input.
        data.oldPassword = pref.password//This stored password in preferences
        data.label = pref.tokenLabel
        // The userId is sent only when the label is exactly "C". Otherwise that field keeps the
        // ChangePasswordData default.
        if (data.label == "C")
            data.userId = pref.userId
        return data
    }

    companion object {
        @Volatile
        private var instance: SetPasswordRepository? = null

        fun getInstance(context: Context): SetPasswordRepository =
            instance ?: synchronized(this) {
                instance ?: SetPasswordRepository(context.applicationContext).also { instance = it }
            }
    }
}
