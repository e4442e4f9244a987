/*
 * Receives activity-recognition results and decides from the most probable activity whether to
 * start LocationService or pass the result on. The Android system delivers intents to onReceive.
 * Each one holding a result is logged together with the trip and service state, and is then
 * handled in one of two ways. A confident in-vehicle reading with no LocationService running
 * starts that service, as a foreground service on Android O and later. Every other reading goes
 * out as a LocalBroadcastManager broadcast carrying the activity type and confidence under the
 * companion keys. The running-service check goes through ApplicationUtils and is made once for the
 * log and again for the decision.
 */
package com.fendato.surround.business.network.location_services.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.utils.ApplicationUtils

class ActivityDetectionReceiver : BroadcastReceiver() {

    private val TAG = ActivityDetectionReceiver::class.java.simpleName
    var started: Boolean = false

    override fun onReceive(context: Context?, intent: Intent?) {

        // Intents that carry no recognition result are dropped without logging or broadcasting.
        if (ActivityRecognitionResult.hasResult(intent)) {

            val result = ActivityRecognitionResult.extractResult(intent)
            val mostProbableActivity = result.mostProbableActivity
            val application = UBIApplication.getInstance()
            val tripPref = application.tripPreferences
            // A trip counts as in progress when the trip preferences hold an active trip id; here
            // that value only appears in the log line.
            val tripInProgress = tripPref.activeTripId != null

            val confidence = mostProbableActivity.confidence
            val activityName = getDetectedActivityType(mostProbableActivity.type)
            val logMessage = StringBuilder()
                .append("Motion type: ")
                .append(mostProbableActivity.type)
                .append(" (")
                .append(activityName)
                .append(") - Confidence: ")
                .append(confidence)
                .append(" tripInProgress: ")
                .append(tripInProgress)
                .append(". Location services running: ")
                .append(isMyLocationServiceRunning(context))

            Log.d(TAG, logMessage.toString())

            // All three conditions must hold to start the service. For example, IN_VEHICLE at
            // confidence 35 falls to the broadcast branch, while IN_VEHICLE at 40 with no service
            // running starts it. IN_VEHICLE at 90 while the service already runs is also
            // broadcast, so listeners still see vehicle readings.
            if (mostProbableActivity.type == DetectedActivity.IN_VEHICLE
                && confidence >= MINIMUM_IN_VEHICLE_CONFIDENCE_TO_START_LOCATION_SERVICE
                && !isMyLocationServiceRunning(context)
            ) {
                startLocationService(context, mostProbableActivity, confidence)
            } else {
                val localIntent = Intent(ACTIVITY_RECOGNIZED_BROADCAST)
                localIntent.putExtra(RECOGNIZED_ACTIVITY_EXTRA, mostProbableActivity.type)
                localIntent.putExtra(RECOGNITION_CONFIDENCE_EXTRA, confidence)
                // The non-null assertion throws if the system passed a null context.
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(localIntent)
            }

        }
    }

    /**
     * Asks ApplicationUtils whether LocationService is running for this context; a null context
     * throws at the assertion.
     */
    private fun isMyLocationServiceRunning(context: Context?): Boolean {
        return ApplicationUtils.isMyServiceRunning(
            context!!,
            LocationService::class.java
        )
    }

    /**
     * The intent carries the same activity type and confidence extras as the local broadcast, so
     * the service receives the reading that triggered it. Any exception from building or starting
     * the intent is logged and not rethrown, so onReceive always completes.
     */
    private fun startLocationService(
        context: Context?,
        mostProbableActivity: DetectedActivity,
        confidence: Int
    ) {
        try {
            val serviceIntent = Intent(context!!, LocationService::class.java)
            serviceIntent.putExtra(RECOGNIZED_ACTIVITY_EXTRA, mostProbableActivity.type)
            serviceIntent.putExtra(RECOGNITION_CONFIDENCE_EXTRA, confidence)
            // From Android O onward a service started in the background must use
            // startForegroundService, and that service is then required to call startForeground
            // promptly.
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
     * Turns a DetectedActivity type code into a readable label used only in the log line; unlisted
     * codes become "No Type".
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
     * The extra keys are used both for the local broadcast and for the service intent, so
     * receivers and LocationService read the same names.
     */
    companion object {
        const val ACTIVITY_DETECTION_UPDATE = "ActivityDetectionReceiver.ACTIVITY_DETECTION_UPDATE"
        const val ACTIVITY_RECOGNIZED_BROADCAST = "ActivityDetectionReceiver.ACTIVITY_RECOGNIZED_BROADCAST"
        const val RECOGNIZED_ACTIVITY_EXTRA = "ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA"
        const val RECOGNITION_CONFIDENCE_EXTRA = "ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA"
        /**
         * Recognition confidence runs from 0 to 100; an in-vehicle reading needs at least 40 to
         * start the service.
         */
        private const val MINIMUM_IN_VEHICLE_CONFIDENCE_TO_START_LOCATION_SERVICE = 40

    }

}
