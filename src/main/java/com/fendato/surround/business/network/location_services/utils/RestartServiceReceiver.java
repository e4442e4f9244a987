package com.fendato.surround.business.network.location_services.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.ApplicationUtils;

/**
 * Receives LocationService's local RESTART_SERVICE_RECEIVER broadcast, sent when the app's task is
 * removed. RESTART_SERVICE_EXTRA tells whether a trip was being recorded; only then, and only for
 * a logged-in user, LocationService is started again so that the trip goes on being recorded.
 * Declared in the manifest for BOOT_COMPLETED too: after a boot it starts
 * BootCompleteReceiverService, which restarts activity recognition for a logged-in user.
 */
public class RestartServiceReceiver extends BroadcastReceiver {

    private static final String TAG = RestartServiceReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            startService(context, new Intent(context, BootCompleteReceiverService.class));
            return;
        }
        if (intent == null || !intent.getBooleanExtra(LocationService.RESTART_SERVICE_EXTRA, false)) {
            return;
        }
        PreferenceManager preferenceManager = UBIApplication.getInstance().getPreferences();
        if (!preferenceManager.getLoggedIn()) {
            return;
        }
        ApplicationUtils.setBugfenderLog(TAG, "restart LocationService");
        startService(context, new Intent(context, LocationService.class));
    }

    private static void startService(Context context, Intent startIntent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent);
            } else {
                context.startService(startIntent);
            }
        } catch (Exception e) {
            ApplicationUtils.setBugfenderLog(TAG, "start " + startIntent.getComponent().getShortClassName() + " failed: " + e);
        }
    }
}
