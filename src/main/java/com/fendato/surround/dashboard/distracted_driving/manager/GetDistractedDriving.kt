/*
 * Fetches the distracted driving score through the API service and reports to the given listener
 * once. It reports success with the response's info object, or failure on a non-200 code, an
 * unusable score or a transport error.
 */
package com.fendato.surround.dashboard.distracted_driving.manager

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.DDScoreResult
import com.fendato.surround.dashboard.distracted_driving.listener.DDListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GetDistractedDriving {
    val TAG = "Master"

    fun getDistractedDrivingEvents(listener: DDListener, mApiService: ApiService) {

        mApiService.getDDScoreSync(object : Callback<DDScoreResult> {
            override fun onResponse(call: Call<DDScoreResult>, response: Response<DDScoreResult>) {
                if (response.code() == 200) {

                    // The info object is accepted only if it and its score are non-null and the
                    // score's integer text differs from each placeholder string; any other body
                    // goes to failure.
                    if (response.body()?.info != null && (response.body()?.info)!!.score != null && !(response.body()?.info)!!.score?.toInt().toString().equals("")
                            && !(response.body()?.info)!!.score?.toInt().toString().equals(" ")
                            && !(response.body()?.info)!!.score?.toInt().toString().equals("N/A")) {

                        val ddScore = (response.body()?.info!!)

                        listener.onDistractedDrivingSuccess(ddScore)
                    } else {
                        listener.onDistractedDrivingFailure()
                    }

                } else {
                    listener.onDistractedDrivingFailure()
                }
            }

            // Network errors, and responses that cannot be converted into the result type, arrive
            // here instead of onResponse.
            override fun onFailure(call: Call<DDScoreResult>, t: Throwable) {
                listener.onDistractedDrivingFailure()
            }
        })
    }
}
