/*
 * Holds the driveability scores the dashboard shows as display strings, built from a network
 * response, a database record or nothing. Each constructor fills the fields either from its source
 * or through setDefaultValues. setDefaultValues puts "-" in the overall score and a single space
 * in the component scores. Network values are truncated to integer text, and components are picked
 * out of a named list.
 */
package com.fendato.surround.dashboard.driveability_score.model

import android.text.TextUtils
import com.fendato.surround.business.network.entity.DriveabilityScore
import com.fendato.surround.database.model.DriveabilityScoreInfo

class DriveabilityDashbordScoreInfo {

    /**
     * Placeholder for a missing score; setDefaultValues uses "-" instead for the overall score.
     */
    private val DEFAULT_VALUE = " "

    var mileageScore: String = ""
    var smoothnessScore: String = ""
    var roadScore: String = ""
    var timeOfDayScore: String = ""
    var overAllScore: String = ""
    /**
     * Set only from a network response's account id; the other constructors leave it empty.
     */
    var idVoucher: String = ""

    constructor() {
        setDefaultValues()
    }

    constructor(scoreInfo: DriveabilityScore?) {
        if (scoreInfo != null) {
            setValues(scoreInfo)
        } else {
            setDefaultValues()
        }
    }

    /**
     * Copies each non-empty database field and puts the placeholder in empty or null ones; the
     * voucher id is not read from the database model.
     */
    constructor(dbModel: DriveabilityScoreInfo?) {
        if (dbModel != null) {
            if (!TextUtils.isEmpty(dbModel.overAllScore)) {
                overAllScore = dbModel.overAllScore
            } else {
                overAllScore = DEFAULT_VALUE
            }
            if (!TextUtils.isEmpty(dbModel.mileageScore)) {
                mileageScore = dbModel.mileageScore
            } else {
                mileageScore = DEFAULT_VALUE
            }
            if (!TextUtils.isEmpty(dbModel.smoothnessScore)) {
                smoothnessScore = dbModel.smoothnessScore
            } else {
                smoothnessScore = DEFAULT_VALUE
            }
            if (!TextUtils.isEmpty(dbModel.roadScore)) {
                roadScore = dbModel.roadScore
            } else {
                roadScore = DEFAULT_VALUE
            }
            if (!TextUtils.isEmpty(dbModel.timeOfDayScore)) {
                timeOfDayScore = dbModel.timeOfDayScore
            } else {
                timeOfDayScore = DEFAULT_VALUE
            }
        } else {
            setDefaultValues()
        }
    }

    private fun setValues(scoreInfo: DriveabilityScore) {
        if (scoreInfo.currentScore != null) {
            overAllScore = scoreInfo.currentScore.toInt().toString()
        } else {
            overAllScore = DEFAULT_VALUE
        }
        if (!TextUtils.isEmpty(scoreInfo.accountId)) {
            idVoucher = scoreInfo.accountId
        } else {
            idVoucher = ""
        }
        // Components are matched by exact name, and unknown names are skipped. A known name
        // missing from the list keeps its initial empty string rather than the placeholder. For
        // example, a list holding only Distance with value 87 gives mileageScore "87" and leaves
        // the other three as "".
        if (scoreInfo.scoreComponents != null) {
            for (scoreComponent in scoreInfo.scoreComponents) {
                when (scoreComponent.name) {
                    "Distance" -> {
                        if (scoreComponent.value != null) {
                            mileageScore = scoreComponent.value.toInt().toString()
                        } else {
                            mileageScore = DEFAULT_VALUE
                        }
                    }
                    "Smoothness" -> {
                        if (scoreComponent.value != null) {
                            smoothnessScore = scoreComponent.value.toInt().toString()
                        } else {
                            smoothnessScore = DEFAULT_VALUE
                        }
                    }
                    "Roads" -> {
                        if (scoreComponent.value != null) {
                            roadScore = scoreComponent.value.toInt().toString()
                        } else {
                            roadScore = DEFAULT_VALUE
                        }
                    }
                    "Time of Day" -> {
                        if (scoreComponent.value != null) {
                            timeOfDayScore = scoreComponent.value.toInt().toString()
                        } else {
                            timeOfDayScore = DEFAULT_VALUE
                        }
                    }
                }
            }
        } else {
            // With no component list, this also replaces the overall score already set above with
            // "-", while idVoucher keeps its value.
            setDefaultValues()
        }
    }

    private fun setDefaultValues() {
        overAllScore = "-"
        mileageScore = DEFAULT_VALUE
        smoothnessScore = DEFAULT_VALUE
        roadScore = DEFAULT_VALUE
        timeOfDayScore = DEFAULT_VALUE
    }

}
