/*
 * Requests the TAD user info through ApiService and passes the whole body to onGetUserInfoSuccess
 * when its code is "200"; any other reply goes to onGetUserInfoFailure. No voucher check is made
 * here, so onVoucherClosed is never called.
 */
package com.fendato.surround.user.manager

import android.content.Context

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.user.listener.UserInfoListener
import com.fendato.surround.user.model.TadUserResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GetTADUserInfo {

     fun getTADUserInfoCall(listener: UserInfoListener, context: Context) {
         ApiService.getInstance(context).getUserTADUserInfo(object : Callback<TadUserResponse> {
            override fun onResponse(call: Call<TadUserResponse>?, response: Response<TadUserResponse>?) {
                if (response?.body() != null && response.body()?.code == "200") {
                    listener.onGetUserInfoSuccess(response.body()!!)
                } else {
                    listener.onGetUserInfoFailure()
                }
            }

            // Transport failures share the failure callback with non-200 replies.
            override fun onFailure(call: Call<TadUserResponse>?, t: Throwable?) {
                listener.onGetUserInfoFailure()
            }

        })

    }

}
