/*
 * Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line a
 * GoogleMap (the stand-in) keeps, with its points, width and colour.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real Polyline, this stub has no setWidth, so the width stays as the options gave it.
 */
public final class Polyline {

    private final MapContent mContent;
    private List<LatLng> mPoints;
    private final float mWidth;
    private int mColor;

    Polyline(MapContent content, PolylineOptions options) {
        mContent = content;
        mPoints = new ArrayList<>(options.getPoints());
        mWidth = options.getWidth();
        mColor = options.getColor();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public void setPoints(List<LatLng> points) {
        mPoints = new ArrayList<>(points);
    }

    public float getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void remove() {
        mContent.remove(this);
    }
}
