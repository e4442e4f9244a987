/*
 * Wraps score data in a DriveabilityDashbordScoreInfo and passes it to the listener given at
 * construction. Each call makes exactly one showDriveabilityScore call.
 */
package com.fendato.surround.dashboard.driveability_score.presenter

import com.fendato.surround.business.network.entity.DriveabilityScore
import com.fendato.surround.dashboard.driveability_score.listener.DriveabilityScoreListener
import com.fendato.surround.dashboard.driveability_score.model.DriveabilityDashbordScoreInfo

class DriveabilityScorePresenter(private val view : DriveabilityScoreListener) {

    /*** Driveability Score : View ***/
    fun setDriveabilityViewInfo(scoreInfo: DriveabilityScore){
        view.showDriveabilityScore(DriveabilityDashbordScoreInfo(scoreInfo))
    }

    fun setDriveabilityViewInfoDefault(){
        // Builds the info with its no-argument constructor, so the view gets a value even without
        // a DriveabilityScore.
        view.showDriveabilityScore(DriveabilityDashbordScoreInfo())
    }
}
