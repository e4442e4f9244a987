/*
 * Stand-in for com.google.android.gms.gcm.GcmNetworkManager (play-services-gcm), which Maven
 * Central does not serve. The app only obtains the manager (LocationService); its restart work is
 * scheduled with WorkManager (MyGcmTaskService). Only getInstance is provided.
 */
package com.google.android.gms.gcm;

import android.content.Context;

public class GcmNetworkManager {

    private static GcmNetworkManager sInstance;

    private final Context mContext;

    private GcmNetworkManager(Context context) {
        mContext = context;
    }

    /**
     * One manager per process, bound to the application context.
     */
    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new GcmNetworkManager(app != null ? app : context);
        }
        return sInstance;
    }
}
