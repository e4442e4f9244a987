/*
 * Callbacks for a distracted driving fetch to report success or failure, and for the presenter to
 * hand a score to the view.
 */
package com.fendato.surround.dashboard.distracted_driving.listener

import com.fendato.surround.business.network.entity.DDScore
import com.fendato.surround.database.model.DDScoreInfo

interface DDListener {
    fun showDistractedDrivingScore(ddScore: String, ddCount: Int, ddScoreObject: DDScoreInfo)
    fun onDistractedDrivingSuccess(ddScore: DDScore)
    fun onDistractedDrivingFailure()
}
