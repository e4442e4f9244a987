/*
 * Part of the stand-in for play-services-maps (no such class in the real library): what one
 * GoogleMap (the stand-in) holds instead of drawing it: the markers, lines and circles the code
 * added, and the info window shown. The map and its Marker/Polyline/Circle objects share it.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapContent {

    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private GoogleMap.InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;
    private View mInfoWindowView;

    public MapContent() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        mPolylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this);
        mCircles.add(circle);
        return circle;
    }

    public void clear() {
        mInfoWindowMarker = null;
        mInfoWindowView = null;
        mMarkers.clear();
        mPolylines.clear();
        mCircles.clear();
    }

    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(mPolylines));
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(mCircles));
    }

    /** The view the info window adapter made for the info window shown, or null. */
    public View getInfoWindowView() {
        return mInfoWindowView;
    }

    void remove(Marker marker) {
        hideInfoWindow(marker);
        mMarkers.remove(marker);
    }

    void remove(Polyline polyline) {
        mPolylines.remove(polyline);
    }

    void remove(Circle circle) {
        mCircles.remove(circle);
    }

    /**
     * As the real map: one info window at a time, made by the adapter's getInfoWindow, else its
     * getInfoContents, else the default window, which needs a title.
     */
    void showInfoWindow(Marker marker) {
        if (!mMarkers.contains(marker)) {
            return;
        }
        View view = null;
        if (mInfoWindowAdapter != null) {
            view = mInfoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() == null) {
            return;
        }
        mInfoWindowMarker = marker;
        mInfoWindowView = view;
    }

    void hideInfoWindow(Marker marker) {
        if (mInfoWindowMarker == marker) {
            mInfoWindowMarker = null;
            mInfoWindowView = null;
        }
    }

    boolean isInfoWindowShown(Marker marker) {
        return mInfoWindowMarker == marker;
    }
}
