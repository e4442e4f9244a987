/*
 * Forwards every broadcast it receives to ActivityRecognitionBackgroundService.actionRefresh,
 * whatever the intent's action or extras.
 */
package com.fendato.surround.business.network.location_services.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectionBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        clearAbortBroadcast()
        // Throws if the system passes a null context.
        ActivityRecognitionBackgroundService.actionRefresh(context!!)
    }

}
