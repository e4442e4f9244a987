/*
 * Stand-in for com.google.android.gms.location.ActivityRecognition (play-services-location): the
 * API a GoogleApiClient (stand-in) is built with for activity recognition.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class ActivityRecognition {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("ActivityRecognition.API");

    private ActivityRecognition() {
    }
}
