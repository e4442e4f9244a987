/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker a
 * GoogleMap (the stand-in) keeps, with its position, title and icon. Only the members the app
 * calls, and getters for the host, are provided.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final MapContent mContent;
    private final LatLng mPosition;
    private final String mTitle;
    private final BitmapDescriptor mIcon;

    Marker(MapContent content, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        mContent = content;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    /** For the host: the icon the marker was given, or null for the default marker. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void remove() {
        mContent.remove(this);
    }

    public void showInfoWindow() {
        mContent.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        mContent.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return mContent.isInfoWindowShown(this);
    }
}
