/*
 * Posts the user's terms-and-conditions answer with the stored voucher id and reports the outcome
 * through a TCListener. Only an HTTP success whose body code is "200" counts as success; every
 * other response, and any transport failure, ends in onCallFailure.
 */
package com.fendato.surround.login.termsconditions.manager

import android.content.Context
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.StandardResponse
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.login.termsconditions.listener.TCListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TermsAndConditionsManager {

    fun setTermsAndConditons(context: Context, listener: TCListener, answer: String) {
        ApiService.getInstance(context).setTermsAndConditions(request(answer), object : Callback<StandardResponse> {
            override fun onResponse(call: Call<StandardResponse>, response: Response<StandardResponse>?) {
                if (response != null && response.isSuccessful) {
                    val resp = response.body()
                    // A null body or code compares false and falls through to failure.
                    if (resp?.code.equals("200")) {
                        // Any answer containing "Y" marks acceptance in preferences before the
                        // listener is told; other answers leave the stored status unchanged.
                        if (answer.contains("Y")) {
                            UBIApplication.getInstance().preferences.tcStatus = "Y"
                        }
                        listener.onCallSuccess()
                        return
                    }
                }
                listener.onCallFailure()
            }

            override fun onFailure(call: Call<StandardResponse>, t: Throwable) {
                listener.onCallFailure()
            }
        })
    }

    fun request(answer: String): Map<String, String> {
        return hashMapOf("idVoucher" to UBIApplication.getInstance().preferences.voucher, "termsAndConditions" to answer)
    }

}
