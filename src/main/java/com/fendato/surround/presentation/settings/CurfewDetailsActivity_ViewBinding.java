/*
 * Connects a CurfewDetailsActivity's views to its fields and click methods, and undoes that in
 * unbind(). The constructor finds each view by id under a source view, stores it in the activity's
 * field, and gives the start and end time views debounced listeners that call onPickStartTime and
 * onPickEndTime. It keeps those two views so unbind() can detach their listeners after it has
 * nulled the activity's fields. Binding must happen before unbind(), and unbind() can run only
 * once.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

/**
 * Binds the curfew editor's fields and its two time click handlers; unbind() clears them.
 */
public class CurfewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() clears the fields of the same activity that was bound; it is null once
   * unbind() has run.
   */
  private CurfewDetailsActivity target;

  /**
   * unbind() nulls target.mStartTime before it removes the listeners, so this separate reference
   * is how it still reaches the view.
   */
  private View mStartTimeView;

  private View mEndTimeView;

  public CurfewDetailsActivity_ViewBinding(CurfewDetailsActivity target) {
    // The decor view is the whole window, so every view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CurfewDetailsActivity_ViewBinding(final CurfewDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_activity_toolbar, "field 'mToolbar'", Toolbar.class);
    // The description names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.settings_curfew_details_fragment_start_time, "field 'mStartTime' and method 'onPickStartTime'");
    // The view is found once and then cast, so the field and the click listener share the same
    // instance.
    target.mStartTime = Utils.castView(view, R.id.settings_curfew_details_fragment_start_time, "field 'mStartTime'", TextView.class);
    mStartTimeView = view;
    // Taps that follow too closely on an earlier debounced click are ignored, so a quick double
    // tap does not call onPickStartTime twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPickStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_curfew_details_fragment_end_time, "field 'mEndTime' and method 'onPickEndTime'");
    target.mEndTime = Utils.castView(view, R.id.settings_curfew_details_fragment_end_time, "field 'mEndTime'", TextView.class);
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPickEndTime();
      }
    });
    // These views have no click methods, so each is found and cast in a single call.
    target.mName = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_fragment_name, "field 'mName'", EditText.class);
    target.mAllDaySwitch = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_all_day_switch, "field 'mAllDaySwitch'", SwitchCompat.class);
    target.mPlusOneDay = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_fragment_plus_one_day, "field 'mPlusOneDay'", TextView.class);
    target.mEmailSwitch = Utils.findRequiredViewAsType(source, R.id.settings_curfew_email_toggle, "field 'mEmailSwitch'", SwitchCompat.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.settings_curfew_email, "field 'mEmail'", EditText.class);
    target.mSmsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_curfew_sms_toggle, "field 'mSmsSwitch'", SwitchCompat.class);
    target.mPhoneNo = Utils.findRequiredViewAsType(source, R.id.settings_curfew_phonenumber, "field 'mPhoneNo'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mWeekdaysContainer = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_fragment_weekdays_container, "field 'mWeekdaysContainer'", LinearLayout.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.settings_curfew_details_fragment_time_layout, "field 'mTimeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CurfewDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mName = null;
    target.mAllDaySwitch = null;
    target.mPlusOneDay = null;
    target.mEmailSwitch = null;
    target.mEmail = null;
    target.mSmsSwitch = null;
    target.mPhoneNo = null;
    target.mLoadingView = null;
    target.mWeekdaysContainer = null;
    target.mTimeLayout = null;

    // The listener captures target, so it is detached here; otherwise the view would keep calling
    // into an unbound activity.
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
  }
}
