/*
 * Turns bursts of location broadcasts into one call to
 * ActivityRecognitionBackgroundService.actionRefresh, made about two seconds after a burst starts.
 * A single CountDownTimer sets isRunning while it ticks, so broadcasts that arrive during the
 * countdown do not restart it; onFinish clears the flag and triggers the refresh.
 */
package com.fendato.surround.business.network.location_services.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log

class LocationBroadCastReceiver : BroadcastReceiver() {

    var isRunning: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("DevLog", "onReceive Location")
        // The timer is built only once, so its onFinish keeps using the context from the first
        // broadcast ever received.
        if (countDownTimer == null) {
            // Debounces bursts of location broadcasts into a single refresh
            countDownTimer = object : CountDownTimer(2000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    isRunning = true
                }

                override fun onFinish() {
                    isRunning = false
                    ActivityRecognitionBackgroundService.actionRefresh(context!!)
                }
            }
        }
        if (!isRunning) {
            countDownTimer!!.start()
        }
    }
}
