/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the image
 * of a marker. Nothing is drawn; the descriptor keeps the drawable resource it names so that the
 * host can read it (getResourceId).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    /** For the host: the drawable resource, 0 for the default marker. */
    public int getResourceId() {
        return mResourceId;
    }
}
