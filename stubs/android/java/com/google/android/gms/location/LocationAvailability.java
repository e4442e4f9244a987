/*
 * Stand-in for com.google.android.gms.location.LocationAvailability (play-services-location):
 * whether FusedLocationProviderClient (the stand-in) can deliver locations, i.e. whether the
 * device's GPS provider is enabled.
 */
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean mAvailable;

    LocationAvailability(boolean available) {
        mAvailable = available;
    }

    public boolean isLocationAvailable() {
        return mAvailable;
    }

    @Override
    public String toString() {
        return "LocationAvailability[isLocationAvailable: " + mAvailable + "]";
    }
}
