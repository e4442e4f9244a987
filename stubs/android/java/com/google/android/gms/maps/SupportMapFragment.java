/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps). The real
 * fragment loads the map renderer from the Play services app. This one shows an empty frame and
 * gives getMapAsync's callbacks, on the main looper once its view exists, the GoogleMap (the
 * stand-in) of that view, which draws nothing but keeps what the code adds. Only the members the
 * app calls, and getMap for the host, are provided.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private GoogleMap mMap;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        mMap = new GoogleMap();
        for (OnMapReadyCallback callback : mPending) {
            deliver(callback);
        }
        mPending.clear();
        return view;
    }

    @Override
    public void onDestroyView() {
        mMap = null;
        super.onDestroyView();
    }

    /** Must be called on the main thread; the callback runs once the map is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (mMap != null) {
            deliver(callback);
        } else {
            mPending.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        mHandler.post(() -> {
            if (mMap != null) {
                callback.onMapReady(mMap);
            } else {
                mPending.add(callback);
            }
        });
    }

    /** For the host: the map of the fragment's view, or null before the view exists. */
    public GoogleMap getMap() {
        return mMap;
    }
}
