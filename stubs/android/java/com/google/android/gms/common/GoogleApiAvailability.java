/*
 * Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base). The real
 * class checks the Play services app on the device, which this host has not got; here the Play
 * services the app uses (fused location, activity recognition, settings, maps) are the stand-ins
 * in stubs/, which run on the device's own location service. They are available when the
 * emulated device has that service. Only the members the app calls are provided.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability sInstance = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return sInstance;
    }

    /**
     * ConnectionResult.SUCCESS when the device offers the location service the stand-ins work
     * with, ConnectionResult.SERVICE_MISSING otherwise.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        if (context != null && context.getSystemService(Context.LOCATION_SERVICE) != null) {
            return ConnectionResult.SUCCESS;
        }
        return ConnectionResult.SERVICE_MISSING;
    }
}
