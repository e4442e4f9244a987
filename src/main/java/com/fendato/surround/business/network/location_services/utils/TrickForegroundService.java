/*
 * On each start, the service briefly enters the foreground with the application's location-service
 * notification, then immediately leaves the foreground and removes that notification. It cannot be
 * bound.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendato.surround.core.UBIApplication;

@Deprecated
public class TrickForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        UBIApplication application = UBIApplication.getInstance();
        NotificationController notificationController = application.getNotificationController();
        startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(), notificationController.buildLocationServiceForegroundNotification());
        // The true argument also removes the notification that was just posted.
        stopForeground(true);
        // Not sticky: if the process is killed, the system does not recreate the service on its
        // own.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
