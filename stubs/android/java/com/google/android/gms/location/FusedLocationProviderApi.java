/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderApi (play-services-location),
 * the GoogleApiClient form of the fused provider: LocationServices.FusedLocationApi. Only
 * getLastLocation, which the app calls, is provided.
 */
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /**
     * The device's last known location (GPS provider), or null. The client must be connected.
     */
    Location getLastLocation(GoogleApiClient client);
}
