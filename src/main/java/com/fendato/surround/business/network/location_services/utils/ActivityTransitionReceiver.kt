/*
 * Handles activity-transition events and starts LocationService when the device enters a vehicle.
 * Only intents whose action is ACTIVITY_TRANSITION_UPDATE are processed. Every event in the
 * extracted result is logged with readable activity and transition labels. An IN_VEHICLE ENTER
 * event starts LocationService, in the foreground on Android O and later, unless ApplicationUtils
 * reports it already running. A single result can hold several events, so the running check is
 * repeated for each of them.
 */
package com.fendato.surround.business.network.location_services.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.fendato.surround.utils.ApplicationUtils

class ActivityTransitionReceiver : BroadcastReceiver() {

    val TAG = ActivityTransitionReceiver::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents with any other action, or a null intent, fall through and nothing is done.
        when (intent?.action) {
            ACTIVITY_TRANSITION_UPDATE -> {
                val result = ActivityTransitionResult.extractResult(intent)
                // extractResult gives null when the intent holds no transition result, and such
                // intents are skipped.
                if (result != null) {
                    result.transitionEvents.forEach { event->
                        if(event.activityType == DetectedActivity.IN_VEHICLE && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                            // With no braces, the if governs only the start call below, so logging
                            // still runs for the event either way.
                            if(!isMyLocationServiceRunning(context))
                            startLocationService(context, event.activityType)
                        }

                        val activityName = getDetectedActivityType(event.activityType)
                        val logMessage = StringBuilder()
                            .append("activityType: ")
                            .append(event.activityType)
                            .append(" (")
                            .append(activityName)
                            .append(") - transitionType: ")
                            .append(getTransitionType(event.transitionType))

                        Log.d(TAG, logMessage.toString())
                    }
                }
            }
        }

    }


    /**
     * Builds the LocationService intent with the activity type and then picks foreground or plain
     * start according to the SDK level. Failures are logged and swallowed so the remaining events
     * are still processed.
     */
    private fun startLocationService(
        context: Context?,
        activityType: Int
    ) {
        try {
            val serviceIntent = Intent(context!!, LocationService::class.java)
            serviceIntent.putExtra(RECOGNIZED_ACTIVITY_EXTRA, activityType)
            // Transition events carry no confidence value, so a fixed 100 (the top of the 0 to 100
            // scale) is sent under the confidence key.
            serviceIntent.putExtra(RECOGNITION_CONFIDENCE_EXTRA, 100)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Could not start location service", e)
        }
    }

    /**
     * Delegates to ApplicationUtils with LocationService as the service class; a null context
     * throws at the assertion.
     */
    private fun isMyLocationServiceRunning(context: Context?): Boolean {
        return ApplicationUtils.isMyServiceRunning(
            context!!,
            LocationService::class.java
        )
    }

    /**
     * Readable label for an activity code, used only for logging; unknown codes give "No Type".
     */
    private fun getDetectedActivityType(type: Int): String {
        return when (type) {
            DetectedActivity.IN_VEHICLE -> "Vehicle"
            DetectedActivity.ON_BICYCLE -> "On Bicycle"
            DetectedActivity.ON_FOOT -> "On Foot"
            DetectedActivity.STILL -> "Still"
            DetectedActivity.UNKNOWN -> "Unknown"
            DetectedActivity.TILTING -> "Tilting"
            DetectedActivity.WALKING -> "Walking"
            DetectedActivity.RUNNING -> "Running"
            else -> "No Type"
        }
    }

    /**
     * Readable label for the transition kind; any value other than ENTER or EXIT gives "No Type".
     */
    private fun getTransitionType(type: Int): String {
        return when (type) {
            ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "Enter"
            ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "Exit"
            else -> "No Type"
        }
    }

    /**
     * These key strings differ from the ones in ActivityDetectionReceiver's companion, so code
     * reading extras sent from this class must use these constants.
     */
    companion object {
        const val ACTIVITY_TRANSITION_UPDATE = "ActivityTransitionReceiver.ACTIVITY_DETECTION_UPDATE"
        const val ACTIVITY_RECOGNIZED_BROADCAST = "ActivityTransitionReceiver.ACTIVITY_RECOGNIZED_BROADCAST"
        const val RECOGNIZED_ACTIVITY_EXTRA = "ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA"
        const val RECOGNITION_CONFIDENCE_EXTRA = "ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA"
    }
}
