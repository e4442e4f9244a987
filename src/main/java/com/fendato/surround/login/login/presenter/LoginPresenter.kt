/*
 * Finishes a login by saving the token, user id, profile id and logged-in flag in
 * PreferenceManager, then starts a user-info request chosen by the profile id and app type,
 * passing itself as the UserInfoListener. The request answers through onGetUserInfoSuccess or
 * onGetUserInfoFailure. On success the result is stored by the presenter that matches its runtime
 * type, and the view is sent to the main activity. On failure the view is told the login failed.
 * onVoucherClosed is passed straight on to the view.
 */
package com.fendato.surround.login.login.presenter

import android.content.Context

import com.fendato.surround.business.network.entity.LoginResponse
import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.database.model.UserProfile
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.login.login.listener.LoginListener
import com.fendato.surround.login.login.util.LoginProfile
import com.fendato.surround.user.listener.UserInfoListener
import com.fendato.surround.user.manager.GetGlimpseUserInfo
import com.fendato.surround.user.manager.GetTADUserInfo
import com.fendato.surround.user.model.TadUserResponse
import com.fendato.surround.user.presenter.GlimpseUserInfoPresenter
import com.fendato.surround.user.presenter.TadUserInfoPresenter
import com.fendato.surround.utils.AppType

class LoginPresenter(var context: Context,
                     private val view: LoginListener) :
    UserInfoListener {
    val TAG = LoginPresenter::class.java.simpleName
    var mPreferenceManager = PreferenceManager(context)
    private val appInstance = UBIApplication.getInstance()

    override fun onVoucherClosed() {
        view.onVoucherClosed()
    }

    fun loginSuccess(loginResponse: LoginResponse) {
        val token = loginResponse.token
        val userId = loginResponse.data.userId
        val profileId = loginResponse.data.profileId

        // These values are written before the user-info request starts, and loggedIn is set to
        // true here, before the result of that request is known.
        mPreferenceManager.token = token
        mPreferenceManager.userId = userId
        mPreferenceManager.profileId = profileId
        mPreferenceManager.loggedIn = true
        // profileId is compared as a string with the LoginProfile ids "4", "5" and "6". Any other
        // value, including a new profile id, falls into the else branch.
        when (profileId) {

            LoginProfile.SUPERVISOR.ID -> {
                if ("acmeFleet".contains("glimpse", ignoreCase = false) || "acmeFleet".contains("vantage", ignoreCase = false)) {
                    GetGlimpseUserInfo.getGlimpseUserInfoCall(this, context)
                }
            }
            LoginProfile.MANAGER.ID -> {
                if ("acmeFleet".contains("glimpse", ignoreCase = false) || "acmeFleet".contains("vantage", ignoreCase = false)) {
                    GetGlimpseUserInfo.getGlimpseUserInfoCall(this, context)
                } else {
                    GetTADUserInfo.getTADUserInfoCall(this, context)
                }
            }
            LoginProfile.DRIVER.ID -> {
                // Only the driver branch asks AppType which app is running. It takes the Glimpse
                // call for the Glimpse or Vantage apps and the TAD call otherwise.
                if (AppType.isGlimpseUBI() || AppType.isVantageUBI())
                    GetGlimpseUserInfo.getGlimpseUserInfoCall(this, context)
                else
                    GetTADUserInfo.getTADUserInfoCall(this, context)
            }
            else -> {
                if ("acmeFleet".contains("glimpse", ignoreCase = false) || "acmeFleet".contains("vantage", ignoreCase = false)) {
                    GetGlimpseUserInfo.getGlimpseUserInfoCall(this, context)
                } else {
                    GetTADUserInfo.getTADUserInfoCall(this, context)
                }
            }
        }
    }

    /**
     * The runtime type decides which presenter stores the data. Null or any other type skips both
     * branches, but toMainActivity is still called.
     */
    override fun onGetUserInfoSuccess(userInfoResult: Any?) {

        when (userInfoResult) {
            is GlimpseUserResult -> {
                // The map key is copied into UserProfile separately from the rest of the result,
                // which GlimpseUserInfoPresenter stores.
                UserProfile.googleMapKey = userInfoResult.data.googleMapKey
                GlimpseUserInfoPresenter.setUserInfo(userInfoResult)
            }
            is TadUserResponse -> {
                TadUserInfoPresenter.setUserInfo(userInfoResult)
                // Only the TAD path triggers the permission check on the application.
                UBIApplication.getInstance().checkForPermission()
            }
        }
        view.toMainActivity()
    }

    /**
     * Any user-info failure is reported to the view as a login failure.
     */
    override fun onGetUserInfoFailure() {
        view.onLoginFailure()
    }
}
