/*
 * Looks up the views of GeofencingDetailsActivity by id and assigns them to its fields. Most
 * lookups are optional and leave a field null when the layout lacks that id. The start-time and
 * end-time views are required and get click listeners that call onPickStartTime and onPickEndTime.
 * unbind nulls every field, removes those two listeners and throws if it is called again.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

@SuppressWarnings("deprecation")
public final class GeofencingDetailsActivity_ViewBinding implements Unbinder {
    private GeofencingDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View startTimeClickView;
    private View endTimeClickView;

    public GeofencingDetailsActivity_ViewBinding(GeofencingDetailsActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public GeofencingDetailsActivity_ViewBinding(final GeofencingDetailsActivity target, View source) {
        this.target = target;

        target.mName = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_name, "field 'mName'", EditText.class);
        target.mAddress = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_address, "field 'mAddress'", EditText.class);
        target.mMapContainer = Utils.findOptionalViewAsType(source, R.id.settings_geofence_view_map, "field 'mMapContainer'", FrameLayout.class);
        target.mWeekdaysContainer = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_weekdays_container, "field 'mWeekdaysContainer'", LinearLayout.class);

        View view;
        // A required lookup throws when the id is absent; the description string names the method
        // that needs the view and appears in the error.
        view = Utils.findRequiredView(source, R.id.settings_geofence_details_fragment_start_time, "method 'onPickStartTime'");
        // The same view that takes the click is cast to TextView and stored as mStartTime, so the
        // field and the click target are one object.
        target.mStartTime = Utils.castView(view, R.id.settings_geofence_details_fragment_start_time, "field 'mStartTime'", TextView.class);
        startTimeClickView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // finished being handled, so a double tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickStartTime();
            }
        });

        view = Utils.findRequiredView(source, R.id.settings_geofence_details_fragment_end_time, "method 'onPickEndTime'");
        // Like the start time, the end-time view is both the mEndTime field and the click target,
        // and a missing id throws.
        target.mEndTime = Utils.castView(view, R.id.settings_geofence_details_fragment_end_time, "field 'mEndTime'", TextView.class);
        endTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickEndTime();
            }
        });

        // Each optional lookup returns null when the id is missing, so the activity has to handle
        // a null value in any of these fields.
        target.mScrollView = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_scrollview, "field 'mScrollView'", ScrollView.class);
        target.mAllDaySwitch = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_all_day_switch, "field 'mAllDaySwitch'", SwitchCompat.class);
        target.mEmailSwitch = Utils.findOptionalViewAsType(source, R.id.settings_geo_email_toggle, "field 'mEmailSwitch'", SwitchCompat.class);
        target.mSmsSwitch = Utils.findOptionalViewAsType(source, R.id.settings_geo_sms_toggle, "field 'mSmsSwitch'", SwitchCompat.class);
        target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mOutDetection = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_out_detection, "field 'mOutDetection'", TextView.class);
        target.mInDetection = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_in_detection, "field 'mInDetection'", TextView.class);
        target.mRadiusSeekbar = Utils.findOptionalViewAsType(source, R.id.settings_geofence_radius_seekbar, "field 'mRadiusSeekbar'", SeekBar.class);
        target.mRadius = Utils.findOptionalViewAsType(source, R.id.settings_geofence_radius, "field 'mRadius'", TextView.class);
        target.mTimeLayout = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_time_layout, "field 'mTimeLayout'", LinearLayout.class);
        target.mPlusOneDay = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_fragment_plus_one_day, "field 'mPlusOneDay'", TextView.class);
        target.mPhoneNo = Utils.findOptionalViewAsType(source, R.id.settings_geo_phonenumber, "field 'mPhoneNo'", EditText.class);
        target.mEmail = Utils.findOptionalViewAsType(source, R.id.settings_geo_email, "field 'mEmail'", EditText.class);
        target.mEmailSwitchTitle = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_email, "field 'mEmailSwitchTitle'", TextView.class);
        target.mSmsSwitchTitle = Utils.findOptionalViewAsType(source, R.id.settings_geofence_details_sms, "field 'mSmsSwitchTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GeofencingDetailsActivity target = this.target;
        // Guards against a second unbind, since target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mAddress = null;
        target.mMapContainer = null;
        target.mWeekdaysContainer = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mScrollView = null;
        target.mAllDaySwitch = null;
        target.mEmailSwitch = null;
        target.mSmsSwitch = null;
        target.mLoadingView = null;
        target.mToolbar = null;
        target.mOutDetection = null;
        target.mInDetection = null;
        target.mRadiusSeekbar = null;
        target.mRadius = null;
        target.mTimeLayout = null;
        target.mPlusOneDay = null;
        target.mPhoneNo = null;
        target.mEmail = null;
        target.mEmailSwitchTitle = null;
        target.mSmsSwitchTitle = null;

        // The listeners are detached so the views no longer hold the activity through the
        // anonymous listeners, which refer to target.
        startTimeClickView.setOnClickListener(null);
        startTimeClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
    }
}
