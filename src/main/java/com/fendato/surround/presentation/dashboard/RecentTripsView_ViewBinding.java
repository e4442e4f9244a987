/*
 * Links RecentTripsView's annotated fields to views found under a source view and clears them
 * again on unbind. The one-argument constructor uses the view itself as the source, which is what
 * ButterKnife.bind(this) in RecentTripsView resolves to.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

public class RecentTripsView_ViewBinding implements Unbinder {
    private RecentTripsView target;

    @UiThread
    public RecentTripsView_ViewBinding(RecentTripsView target) {
        this(target, target);
    }

    @UiThread
    public RecentTripsView_ViewBinding(RecentTripsView target, View source) {
        this.target = target;

        // The optional lookup yields null when the id is absent; the other two lookups are
        // required and throw if the view is missing or has the wrong type.
        target.mRecentsPager = Utils.findOptionalViewAsType(source, R.id.dashboard_recent_trips_container, "field 'mRecentsPager'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.recent_trips_loading_view, "field 'loadingView'", LoadingView.class);
        target.recentTripBulletsContiner = Utils.findRequiredViewAsType(source, R.id.recent_trips_bullets_container, "field 'recentTripBulletsContiner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Can run only once: target is cleared first, so a second call throws, and afterwards all
        // three fields are null.
        RecentTripsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecentsPager = null;
        target.loadingView = null;
        target.recentTripBulletsContiner = null;
    }
}
