/*
 * Binds the trips screen's views onto a MyTripsActivity by resource id and clears them on unbind.
 * The constructor fills six activity fields from the source view, by default the window's decor
 * view. No click listeners are attached, so unbind only nulls those fields and the stored target,
 * and it may run only once.
 */
package com.fendato.surround.trip.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

/**
* Class helping to bind resource from xml file automatically
 */
public class MyTripsActivity_ViewBinding implements Unbinder {
    private MyTripsActivity target;

    public MyTripsActivity_ViewBinding(MyTripsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTripsActivity_ViewBinding(MyTripsActivity target, View source) {
        this.target = target;

        // This is an optional lookup, so a layout without this id leaves the field null instead of
        // failing, and the activity must allow for that.
        target.tripsContainer = Utils.findOptionalViewAsType(source, R.id.trips_container, "field 'tripsContainer'", RecyclerView.class);
        // The remaining lookups are required and throw if the id is absent or the view has another
        // type.
        target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_fragment_view_pager_container, "field 'mViewPagerContainer'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.my_trips_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_trips_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTimeRangeBanner = Utils.findRequiredViewAsType(source, R.id.my_trips_activity_range_banner, "field 'mTimeRangeBanner'", TextView.class);
        target.mTripEmptyView = Utils.findRequiredViewAsType(source, R.id.page_fragment_trip_empty_view, "field 'mTripEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTripsActivity target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tripsContainer = null;
        target.mViewPagerContainer = null;
        target.mLoadingView = null;
        target.mToolbar = null;
        target.mTimeRangeBanner = null;
        target.mTripEmptyView = null;
    }
}
