/*
 * Looks up the dashboard's views inside a given root view, stores them in DashboardFragment's
 * fields and wires four click targets to fragment handlers; unbind later clears those fields and
 * listeners. Most lookups are optional and leave a field null when the layout lacks that id, while
 * a few are required and make the constructor throw instead. Each click target is kept in its own
 * field so unbind can remove exactly the listeners that were set. The constructor must run first,
 * and unbind may run only once per instance.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the null check in unbind relies on this.
     */
    private DashboardFragment target;

    /**
     * These four hold the views that received a click listener so unbind can detach it; three stay
     * null when their id is absent, but the my-trips button is always set.
     */
    private View distractedFrameView;
    private View hartfordProgramStartsView;
    private View myTripsButtonView;
    private View drivingFrameView;

    public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
        this.target = target;

        // Reused for each view that also gets a listener, and reassigned before every use.
        View view;
        // findOptionalViewAsType returns null when the id is missing and otherwise casts to the
        // given class; the quoted text only names the field in the error raised on a failed cast.
        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_swipe_refresh_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMainContainer = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_container, "field 'mMainContainer'", LinearLayout.class);
        target.mIntroLayout = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_intro_layout, "field 'mIntroLayout'", ConstraintLayout.class);
        target.mTagConnectionStatusIcon = Utils.findOptionalViewAsType(source, R.id.tag_connection_status_icon, "field 'mTagConnectionStatusIcon'", ImageView.class);
        target.mScoreTextView = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_intro_score, "field 'mScoreTextView'", TextView.class);
        target.mDistractedTextView = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_distracted_score, "field 'mDistractedTextView'", TextView.class);
        target.distractedScoreMoreInfoTextView = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_intro_distracted_score_title, "field 'distractedScoreMoreInfoTextView'", TextView.class);
        // Plain findViewById gives no type check and returns null when the id is absent.
        target.paddingLeft = source.findViewById(R.id.score_padding_left);
        target.paddingRight = source.findViewById(R.id.score_padding_right);
        target.dScoreText =  Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_intro_score_title, "field 'dScoreText'",TextView.class);
        target.mBackgroundColor = Utils.findOptionalViewAsType(source, R.id.dashboard_intro_view_background, "field 'mBackgroundColor'", ImageView.class);
        // Fetched once and used both for the typed field and for the click listener.
        view = source.findViewById(R.id.distracted_frame);
        target.mDistractedFrame = Utils.castView(view, R.id.distracted_frame, "field 'mDistractedFrame'", LinearLayout.class);
        // Skipped when the layout has no distracted frame, leaving distractedFrameView null, which
        // unbind checks.
        if (view != null) {
            distractedFrameView = view;
            // DebouncingOnClickListener drops a click that follows another before the UI thread
            // has moved on, so a quick double tap calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.distractedInfoClicked();
                }
            });
        }
        target.mAppBgGradient = source.findViewById(R.id.dashboard_intro_view_gradient);
        target.mWarningsPagerContainer = Utils.findOptionalViewAsType(source, R.id.my_trips_fragment_view_pager_container, "field 'mWarningsPagerContainer'", FrameLayout.class);
        target.mIntroBulletsContainer = Utils.findOptionalViewAsType(source, R.id.dashboard_intro_fragment_bullets_container, "field 'mIntroBulletsContainer'", LinearLayout.class);
        target.mDrivingInfo = Utils.findOptionalViewAsType(source, R.id.dashboard_fragment_intro_score_more_info, "field 'mDrivingInfo'", TextView.class);
        target.mDashboardEvents = Utils.findOptionalViewAsType(source, R.id.dashboard_events, "field 'mDashboardEvents'", TextView.class);
        target.mDashboarUnitDisplay = Utils.findOptionalViewAsType(source, R.id.dashboard_unit_display, "field 'mDashboarUnitDisplay'", TextView.class);
        target.mDashboardMiles = Utils.findOptionalViewAsType(source, R.id.dashboard_miles, "field 'mDashboardMiles'", TextView.class);
        target.mDashboardTime = Utils.findOptionalViewAsType(source, R.id.dashboard_time, "field 'mDashboardTime'", TextView.class);
        target.mDashboardTrips = Utils.findOptionalViewAsType(source, R.id.dashboard_trips, "field 'mDashboardTrips'", TextView.class);
        target.logo = Utils.findOptionalViewAsType(source,R.id.dashboard_intro_logo, "field 'logo'",ImageView.class);
        // Required lookup: if the layout lacks this id the constructor throws, so every layout
        // bound here must contain the events title.
        target.mEventsTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_events_title, "field 'mEventsTitle'", TextView.class);
        target.mTimeTitle = Utils.findOptionalViewAsType(source, R.id.dashboard_time_title, "field 'mTimeTitle'", TextView.class);
        target.mTripTitle = Utils.findOptionalViewAsType(source, R.id.dashboard_trips_title, "field 'mTripTitle'", TextView.class);
        target.mPolicyStartDate = Utils.findOptionalViewAsType(source, R.id.dashboard_intro_policy_start_date, "field 'mPolicyStartDate'", TextView.class);
        // Same pattern as the distracted frame: an optional view that gets a listener only when
        // present.
        view = source.findViewById(R.id.hartford_program_starts);
        target.mHartfordProgramStartDate = Utils.castView(view, R.id.hartford_program_starts, "field 'mHartfordProgramStartDate'", ConstraintLayout.class);
        if (view != null) {
            hartfordProgramStartsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onPolicyInfoClicked();
                }
            });
        }
        // envFlag, recent_trips and the my-trips button are required as well.
        target.envFlag = Utils.findRequiredViewAsType(source, R.id.env_text_view, "field 'envFlag'", TextView.class);
        target.recent_trips=Utils.findRequiredViewAsType(source,R.id.recent_trips,"field 'recent_trips'",RecentTripsView.class);
        // findRequiredView throws when the button is missing, so past this line view is non-null
        // and myTripsButtonView is always set; the message names both the field and the handler it
        // feeds.
        view = Utils.findRequiredView(source, R.id.dashboard_fragment_my_trips_button, "field 'viewAllTrip' and method 'onMyTripsClick'");
        target.viewAllTrip = Utils.castView(view, R.id.dashboard_fragment_my_trips_button, "field 'viewAllTrip'", Button.class);
        myTripsButtonView = view;
        // No null check here, unlike the other three listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMyTripsClick();
            }
        });
        // The driving frame gets a click handler but no fragment field, so it is reachable only
        // through drivingFrameView.
        view = source.findViewById(R.id.driving_frame);
        if (view != null) {
            drivingFrameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.drivingInfoClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear this.target before nulling the
        // fragment's fields, so a repeat call fails at the check below.
        DashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here so the fragment holds no views after
        // unbinding; a field added to the constructor must be cleared here too.
        target.mSwipeRefreshLayout = null;
        target.mMainContainer = null;
        target.mIntroLayout = null;
        target.mTagConnectionStatusIcon = null;
        target.mScoreTextView = null;
        target.mDistractedTextView = null;
        target.distractedScoreMoreInfoTextView = null;
        target.paddingLeft = null;
        target.paddingRight = null;
        target.dScoreText = null;
        target.mBackgroundColor=null;
        target.mDistractedFrame=null;
        target.mAppBgGradient = null;
        target.mWarningsPagerContainer = null;
        target.mIntroBulletsContainer = null;
        target.mDrivingInfo=null;
        target.mDashboardEvents = null;
        target.mDashboarUnitDisplay = null;
        target.mDashboardMiles = null;
        target.mDashboardTime = null;
        target.mDashboardTrips = null;
        target.logo=null;
        target.mEventsTitle = null;
        target.mTimeTitle = null;
        target.mTripTitle = null;
        target.mPolicyStartDate = null;
        target.mHartfordProgramStartDate = null;
        target.envFlag = null;
        target.recent_trips=null;
        target.viewAllTrip = null;

        // Removing listeners stops the views from referring back to the fragment through the
        // anonymous listeners.
        if (distractedFrameView != null) {
            distractedFrameView.setOnClickListener(null);
            distractedFrameView = null;
        }
        if (hartfordProgramStartsView != null) {
            hartfordProgramStartsView.setOnClickListener(null);
            hartfordProgramStartsView = null;
        }
        // No null check, because the constructor's required lookup guarantees this view was set.
        myTripsButtonView.setOnClickListener(null);
        myTripsButtonView = null;
        if (drivingFrameView != null) {
            drivingFrameView.setOnClickListener(null);
            drivingFrameView = null;
        }
    }
}
