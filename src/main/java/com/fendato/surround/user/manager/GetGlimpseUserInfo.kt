/*
 * Requests the Glimpse user info through ApiService and reports one outcome to the listener for
 * each response or failure. A body with code "200" and voucher status 0 or 3 goes to
 * onGetUserInfoSuccess. Any other status, including a missing one, goes to onVoucherClosed. A null
 * body, a non-200 code or a transport failure goes to onGetUserInfoFailure.
 */
package com.fendato.surround.user.manager

import android.content.Context

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult
import com.fendato.surround.user.listener.UserInfoListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GetGlimpseUserInfo {

     fun getGlimpseUserInfoCall(listener: UserInfoListener, context: Context) {
        ApiService.getInstance(context).getUserGlimpseUserInfo(object : Callback<GlimpseUserResult> {
            override fun onResponse(call: Call<GlimpseUserResult>?, response: Response<GlimpseUserResult>?) {
                if (response?.body() != null && response.body()?.code == "200") {
                    val glimpseUserInfo = response.body()
                    val status = glimpseUserInfo?.data?.voucherInfo?.status
                    // Only voucher statuses 0 and 3 count as an open voucher
                    if (status?.toInt() == 0 || status?.toInt() == 3) {
                        listener.onGetUserInfoSuccess(glimpseUserInfo)
                    } else{
                        listener.onVoucherClosed()
                    }
                } else {
                    listener.onGetUserInfoFailure()
                }
            }

            // Network and conversion errors from Retrofit reach the same callback as a non-200
            // reply, so the listener cannot tell them apart.
            override fun onFailure(call: Call<GlimpseUserResult>?, t: Throwable?) {
                listener.onGetUserInfoFailure()
            }

        })

    }

}
