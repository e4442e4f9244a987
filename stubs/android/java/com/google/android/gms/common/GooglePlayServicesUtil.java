/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesUtil (play-services-base): the
 * availability check answers as GoogleApiAvailability (the stand-in) does. Only the member the
 * app calls is provided.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    @Deprecated
    public static int isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
