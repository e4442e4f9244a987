package com.fendato.surround.job

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Checks that the device's location settings allow high-accuracy updates and reports the outcome
 * to the listener. When the user can fix the settings, the system dialog is shown; its answer
 * comes back through the activity's onActivityResult, which hands it to onActivityResult here.
 */
class LocationSettings(private val activity: Activity, private val listener: OnLocationSettingsListener) {

    companion object {
        /**
         * Request code of the settings dialog. It differs from MainActivity.REQUEST_CHECK_SETTINGS
         * (1704), because both arrive in MainActivity.onActivityResult.
         */
        val REQUEST_CHECK_SETTINGS: Int = 1705
    }

    fun checkLocationSettings() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
            .addOnSuccessListener { listener.onLocationSettingsGranted() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        return@addOnFailureListener
                    } catch (ignored: IntentSender.SendIntentException) {
                    }
                }
                listener.onLocationSettingsDenied()
            }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CHECK_SETTINGS) return
        if (resultCode == Activity.RESULT_OK) {
            listener.onLocationSettingsGranted()
        } else {
            listener.onLocationSettingsDenied()
        }
    }
}
