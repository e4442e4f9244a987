/*
 * Connects a SettingsFragment to its layout. For each of six ids it finds the required view, casts
 * it into the matching public field, keeps a reference to the view and sets a click listener that
 * calls the fragment's handler. unbind reverses this by nulling the fields and removing each
 * stored listener, and it can succeed only once.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * These views are kept only so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View logoutClickView;
  private View startTripClickView;
  private View stopTripClickView;
  private View geofenceClickView;
  private View curfewClickView;
  private View passwordChangeClickView;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description if the id is absent, and castView fails if the
    // view is not a Button, so a layout change surfaces here at bind time.
    view = Utils.findRequiredView(source, R.id.logout_button, "field 'logout' and method 'onLogout'");
    target.logout = Utils.castView(view, R.id.logout_button, "field 'logout'", Button.class);
    logoutClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap does not
    // open two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogout();
      }
    });
    // The trip buttons are bound and wired like the others, even though the fragment sets them to
    // GONE.
    view = Utils.findRequiredView(source, R.id.start_trip, "field 'start_trip' and method 'onStartTrip'");
    target.start_trip = Utils.castView(view, R.id.start_trip, "field 'start_trip'", Button.class);
    startTripClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_trip, "field 'stop_trip' and method 'onStopTrip'");
    target.stop_trip = Utils.castView(view, R.id.stop_trip, "field 'stop_trip'", Button.class);
    stopTripClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStopTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_fragment_geofencing_layout, "field 'geofence' and method 'onGeofencingClick'");
    target.geofence = Utils.castView(view, R.id.settings_fragment_geofencing_layout, "field 'geofence'", TextView.class);
    geofenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGeofencingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_fragment_curfew_layout, "field 'curfew' and method 'onCurfewClick'");
    target.curfew = Utils.castView(view, R.id.settings_fragment_curfew_layout, "field 'curfew'", TextView.class);
    curfewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCurfewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_settings, "field 'passwordChange' and method 'onChangePasswordClick'");
    target.passwordChange = Utils.castView(view, R.id.change_password_settings, "field 'passwordChange'", TextView.class);
    passwordChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than calling methods on click views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.start_trip = null;
    target.stop_trip = null;
    target.geofence = null;
    target.curfew = null;
    target.passwordChange = null;

    // Removing each listener drops the anonymous class's captured reference to target along with
    // it.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    startTripClickView.setOnClickListener(null);
    startTripClickView = null;
    stopTripClickView.setOnClickListener(null);
    stopTripClickView = null;
    geofenceClickView.setOnClickListener(null);
    geofenceClickView = null;
    curfewClickView.setOnClickListener(null);
    curfewClickView = null;
    passwordChangeClickView.setOnClickListener(null);
    passwordChangeClickView = null;
  }
}
