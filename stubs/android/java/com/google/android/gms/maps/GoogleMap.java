/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). The real map needs the
 * Play services app to render; this one draws nothing but keeps what the code does to it: the
 * markers, lines and circles added (getMarkers, getPolylines, getCircles), the camera
 * (getCameraPosition; getCameraBounds for a move to fit bounds), the info window the adapter made
 * (getInfoWindowView), and the listeners, which the host fires with performMapClick and
 * performMarkerClick. Callbacks (map loaded, camera animation finished) arrive on the main looper,
 * as with the real map. Only the members the app calls, and those for the host, are provided.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapContent;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MapContent mContent = new MapContent();
    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2f);
    private LatLngBounds mCameraBounds;
    private float mMaxZoom = 21f;
    private boolean mMyLocationEnabled;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapLoadedCallback mOnMapLoadedCallback;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return mContent.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return mContent.addPolyline(options);
    }

    public Circle addCircle(CircleOptions options) {
        return mContent.addCircle(options);
    }

    /** Removes every marker, line and circle. */
    public void clear() {
        mContent.clear();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mContent.setInfoWindowAdapter(adapter);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /**
     * The callback runs once, when the map has (re)rendered: here on the main looper soon after;
     * a later call before then replaces it.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
        if (callback != null) {
            mHandler.post(() -> {
                OnMapLoadedCallback current = mOnMapLoadedCallback;
                if (current != null) {
                    mOnMapLoadedCallback = null;
                    current.onMapLoaded();
                }
            });
        }
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        apply(update);
        if (callback != null) {
            mHandler.post(callback::onFinish);
        }
    }

    private void apply(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? mCamera.zoom : update.zoom;
        mCamera = new CameraPosition(update.target, Math.min(zoom, mMaxZoom));
        mCameraBounds = update.bounds;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setMaxZoomPreference(float maxZoom) {
        mMaxZoom = maxZoom;
        if (mCamera.zoom > maxZoom) {
            mCamera = new CameraPosition(mCamera.target, maxZoom);
        }
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    // For the host: what the map holds, and the user's taps.

    public List<Marker> getMarkers() {
        return mContent.getMarkers();
    }

    public List<Polyline> getPolylines() {
        return mContent.getPolylines();
    }

    public List<Circle> getCircles() {
        return mContent.getCircles();
    }

    /** The bounds of the last camera move to fit bounds, or null when the last move was to a point. */
    public LatLngBounds getCameraBounds() {
        return mCameraBounds;
    }

    /** The view the InfoWindowAdapter made for the info window shown, or null. */
    public View getInfoWindowView() {
        return mContent.getInfoWindowView();
    }

    /** A tap on the map at the point: closes the info window shown and calls the map click listener. */
    public void performMapClick(LatLng point) {
        for (Marker marker : mContent.getMarkers()) {
            marker.hideInfoWindow();
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(point);
        }
    }

    /**
     * A tap on the marker: calls the marker click listener; unless it returns true, the map does
     * what the real one does by default (shows the info window and moves the camera to the
     * marker). Returns the listener's answer.
     */
    public boolean performMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }
}
