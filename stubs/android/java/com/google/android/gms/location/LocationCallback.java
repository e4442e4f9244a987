/*
 * Stand-in for com.google.android.gms.location.LocationCallback (play-services-location): what
 * FusedLocationProviderClient (the stand-in) calls with locations and availability changes.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
