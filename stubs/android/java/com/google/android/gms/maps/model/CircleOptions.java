/*
 * Stand-in for com.google.android.gms.maps.model.CircleOptions (play-services-maps): what
 * GoogleMap.addCircle (the stand-in) takes; the stand-in draws nothing, so of the shape it keeps
 * only the radius, which the app reads back.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {

    private double mRadius;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        return this;
    }

    /** Radius in metres. */
    public CircleOptions radius(double radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public double getRadius() {
        return mRadius;
    }
}
