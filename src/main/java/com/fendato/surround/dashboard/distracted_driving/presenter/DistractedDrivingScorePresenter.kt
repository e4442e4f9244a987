/*
 * Turns a distracted driving score into what the view shows: the score as integer text, the summed
 * event count and a database-model copy. When no score is available, it shows a fixed default
 * instead.
 */
package com.fendato.surround.dashboard.distracted_driving.presenter

import com.fendato.surround.business.network.entity.DDScore
import com.fendato.surround.dashboard.distracted_driving.listener.DDListener
import com.fendato.surround.database.model.DDScoreInfo
import com.fendato.surround.database.util.RealmConverter

class DistractedDrivingScorePresenter(private val view: DDListener) {

    private val DEFAULT_VALUE = "100"

    private var ddCount: Int = 0

    fun setDistractedDrivingInfo(ddScore: DDScore) {

        // Reset first so repeated calls do not add onto the previous total; e.g. handheld 2,
        // handling 1 and handsfree null give a count of 3.
        ddCount = 0

        val score = ddScore.score

        if (ddScore.handheld != null)
            ddCount = ddCount + ddScore.handheld!!.toInt()
        if (ddScore.handling != null)
            ddCount = ddCount + ddScore.handling!!.toInt()
        if (ddScore.handsfree != null)
            ddCount = ddCount + ddScore.handsfree!!.toInt()

        val ddInfo = RealmConverter.convertNetworkDDScoreToDBDDSCore(ddScore)

        view.showDistractedDrivingScore(score.toInt().toString(), ddCount, ddInfo)
    }

    fun setDistractedDrivingInfoDefault() {

        view.showDistractedDrivingScore(DEFAULT_VALUE, 0, DDScoreInfo())
    }
}
