/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): the map's gesture and
 * control switches, kept for the host. Only the members the app calls, and getters, are provided.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mScrollGestures = true;
    private boolean mZoomGestures = true;
    private boolean mTiltGestures = true;
    private boolean mRotateGestures = true;
    private boolean mZoomControls = true;

    UiSettings() {
    }

    /**
     * These setters only record the flags, which only the getters read here; in the library they
     * turn the map's gestures and controls on or off.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        mScrollGestures = enabled;
        mZoomGestures = enabled;
        mTiltGestures = enabled;
        mRotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControls = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGestures;
    }

    public boolean isZoomGesturesEnabled() {
        return mZoomGestures;
    }

    public boolean isTiltGesturesEnabled() {
        return mTiltGestures;
    }

    public boolean isRotateGesturesEnabled() {
        return mRotateGestures;
    }

    public boolean isZoomControlsEnabled() {
        return mZoomControls;
    }
}
