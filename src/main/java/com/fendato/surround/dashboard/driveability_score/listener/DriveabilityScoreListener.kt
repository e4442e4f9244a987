/*
 * Callbacks for the driveability score fetch to report a usable score or failure, and for handing
 * a dashboard-ready score model to the view.
 */
package com.fendato.surround.dashboard.driveability_score.listener

import com.fendato.surround.business.network.entity.DriveabilityScore
import com.fendato.surround.dashboard.driveability_score.model.DriveabilityDashbordScoreInfo

interface DriveabilityScoreListener {
    fun showDriveabilityScore(driveabilityDashbordScoreInfo: DriveabilityDashbordScoreInfo)
    fun onDriveabilityScoreSuccess(driveabilityScore: DriveabilityScore)
    fun onDriveabilityScoreFailure()
}
