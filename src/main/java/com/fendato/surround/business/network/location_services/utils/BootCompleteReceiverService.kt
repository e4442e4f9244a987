/*
 * Runs as an IntentService and, for a logged-in user, restarts
 * ActivityRecognitionBackgroundService when the saved settings allow it. onCreate runs first. On
 * Android O and later it creates a notification channel and calls startForeground, which a service
 * launched through startForegroundService must do. onHandleIntent then runs on a worker thread. It
 * reads the user's preferences and stats and stops early once the stats say the voucher is closed.
 * Otherwise it starts the recognition service when automatic trip detection is on, both permission
 * flags equal 1, and that service is not already running.
 */
package com.fendato.surround.business.network.location_services.utils

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.fendato.surround.business.network.location_services.api.LocationApiService
import com.fendato.surround.business.network.location_services.api.response.StatsApiResponse
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.utils.ApplicationUtils

class BootCompleteReceiverService : IntentService("BootCompleteReceiverService") {

    private lateinit var apiService: LocationApiService
    private lateinit var application: UBIApplication
    var stats: StatsApiResponse? = null
    private lateinit var mPreferences: PreferenceManager

    override fun onHandleIntent(intent: Intent?) {

        // The application and its preferences are read again on every intent, so changed settings
        // take effect on the next run.
        application = UBIApplication.getInstance()
        mPreferences = application.preferences

        if (mPreferences.loggedIn) {
            apiService = application.locationApiService
            stats = mPreferences.getStatsData(apiService)
            // Nothing to start once the voucher is closed

            if (stats != null && stats?.voucherClosed.equals("true", ignoreCase = true)) {
                return
            }
            when {
                // The when has a single branch, so with automatic trip detection off the intent
                // ends without starting anything.
                mPreferences.isAutomaticTripDetection -> {
                    // Permissions are stored as integers, and only the value 1 lets the start go
                    // ahead; any other value leaves the service stopped.
                    if ((mPreferences.locationPermission == 1)) {
                        if (mPreferences.phonePermission == 1) {

                                // Exceptions from the running check or from actionStart are caught
                                // and discarded, so the intent always finishes quietly.
                                try {
                                    if (!ApplicationUtils.isMyServiceRunning(this, ActivityRecognitionBackgroundService::class.java)) {
                                        ActivityRecognitionBackgroundService.actionStart(this)
                                    }
                                } catch (e: Exception) {
                                }

                        }
                    }
                }
            }
        }

    }


    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second channel, so this
            // can run on every service creation.
            val NOTIFICATION_CHANNEL_ID = "app_channel"
            val notificationManager: NotificationManager?
            var notificationChannel: NotificationChannel? = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Truelane",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
            val notification: Notification = NotificationCompat.Builder(
                this,
                NOTIFICATION_CHANNEL_ID
            )
                .setContentTitle("Truelane")
                .setContentText("Truelane is running")
                .build()
            // The service is promoted to the foreground with notification id 1, using the channel
            // created just above.
            startForeground(1, notification)
        }
    }
}
