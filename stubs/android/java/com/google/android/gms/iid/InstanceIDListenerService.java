/*
 * Stand-in for com.google.android.gms.iid.InstanceIDListenerService (play-services-iid), which
 * Maven Central does not serve. A plain Service: each start request tells the subclass that its
 * tokens must be fetched again (onTokenRefresh), then the service stops itself when idle.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /**
     * Called when the tokens of this install have to be fetched and registered again.
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
