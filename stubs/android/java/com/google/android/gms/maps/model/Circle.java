/*
 * Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): a circle a
 * GoogleMap (the stand-in) keeps, with its centre, radius (metres) and colours.
 */
package com.google.android.gms.maps.model;

public final class Circle {

    private final MapContent mContent;
    private final LatLng mCenter;
    private final double mRadius;
    private final int mStrokeColor;
    private final int mFillColor;

    Circle(MapContent content, CircleOptions options) {
        mContent = content;
        mCenter = options.getCenter();
        mRadius = options.getRadius();
        mStrokeColor = options.getStrokeColor();
        mFillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public double getRadius() {
        return mRadius;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void remove() {
        mContent.remove(this);
    }
}
