/*
 * Requests the driveability score for one voucher id and reports to the listener once.
 * getRequestObject builds the request body by wrapping the id in a query. The response is then
 * screened so that only a body with a positive current score counts as success. HTTP errors, empty
 * bodies and transport failures all report failure.
 */
package com.fendato.surround.dashboard.driveability_score.manager

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.DriveabilityScore
import com.fendato.surround.business.network.request_entity.DriveabilitScoreRequest
import com.fendato.surround.business.network.request_entity.Query
import com.fendato.surround.dashboard.driveability_score.listener.DriveabilityScoreListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GetDriveabilityScore {

    private val TAG = GetDriveabilityScore::class.java.simpleName

    fun getDriveabilityScore(listener: DriveabilityScoreListener, mApiService: ApiService, idVoucher: String) {

        mApiService.getDriveabilityScore(getRequestObject(idVoucher),
                object : Callback<DriveabilityScore> {
                    override fun onResponse(call: Call<DriveabilityScore>,
                                            response: Response<DriveabilityScore>) {
                        // Any 2xx code passes here, unlike the distracted driving fetch, which
                        // accepts only 200.
                        if (response.isSuccessful) {

                            val driveabilityScore = response.body()

                            // A score whose integer value is 0 or less is treated the same as no
                            // score.
                            if (driveabilityScore != null && driveabilityScore.currentScore != null && driveabilityScore.currentScore.toInt() > 0) {

                                listener.onDriveabilityScoreSuccess(driveabilityScore)

                            } else {
                                listener.onDriveabilityScoreFailure()
                            }
                        } else {
                            listener.onDriveabilityScoreFailure()
                        }
                    }

                    override fun onFailure(call: Call<DriveabilityScore>, t: Throwable) {
                        listener.onDriveabilityScoreFailure()
                    }
                })
    }

    /**
     * Sets only the voucher id; the other query and request fields keep their defaults.
     */
    internal fun getRequestObject(idVoucher: String): DriveabilitScoreRequest {

        val query = Query()
        query.idVoucher = idVoucher

        val request = DriveabilitScoreRequest()

        request.query = query

        return request
    }
}
