/*
 * Connects a VehicleView to its child views. The constructor looks up each view by id under
 * source, stores it in a field of target, and hooks two of those views to target's click handlers.
 * unbind undoes this by nulling every field and detaching both listeners. It must come after the
 * constructor and can run only once per binding.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class VehicleView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private VehicleView target;

  /**
   * Kept so unbind can remove the alerts click listener after the target's fields are cleared.
   */
  private View view7f09016d;

  /**
   * Same role for the geofence curfew view and its click listener.
   */
  private View view7f09016f;

  public VehicleView_ViewBinding(VehicleView target) {
    // Uses the target itself as the root to search, so its children must already be inflated when
    // this runs.
    this(target, target);
  }

  public VehicleView_ViewBinding(final VehicleView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type. The quoted
    // text only names the field in that error message.
    target.mLastConnected = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_health_last_connected, "field 'mLastConnected'", TextView.class);
    target.mLastConnectedTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_health_last_connected_title, "field 'mLastConnectedTitle'", TextView.class);
    target.mGeofenceCurfew = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_health_geofence_curfew_text, "field 'mGeofenceCurfew'", TextView.class);
    target.mAlerts = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_health_map_view_alerts, "field 'mAlerts'", TextView.class);
    // This view feeds both a field and a click handler, so it is fetched untyped. It is then cast
    // for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.dashboard_vehicle_health_all_alerts, "field 'alertsFragment' and method 'onAlertsClick'");
    target.alertsFragment = Utils.castView(view, R.id.dashboard_vehicle_health_all_alerts, "field 'alertsFragment'", LinearLayout.class);
    view7f09016d = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has
    // finished, so a double tap does not run onAlertsClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlertsClick();
      }
    });
    target.mVehicleViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_view_view_pager_container, "field 'mVehicleViewPagerContainer'", RelativeLayout.class);
    target.mVehicleBulletsContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_health_fragment_bullets_container, "field 'mVehicleBulletsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dashboard_vehicle_health_geofence_curfew, "field 'mVehicleFragment' and method 'onGeofenceCurfewClick'");
    target.mVehicleFragment = Utils.castView(view, R.id.dashboard_vehicle_health_geofence_curfew, "field 'mVehicleFragment'", LinearLayout.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGeofenceCurfewClick();
      }
    });
    target.mAlertTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_alert_title, "field 'mAlertTitle'", TextView.class);
    target.mGeofenceTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_geofence, "field 'mGeofenceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleView target = this.target;
    // A second unbind fails fast here instead of touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastConnected = null;
    target.mLastConnectedTitle = null;
    target.mGeofenceCurfew = null;
    target.mAlerts = null;
    target.alertsFragment = null;
    target.mVehicleViewPagerContainer = null;
    target.mVehicleBulletsContainer = null;
    target.mVehicleFragment = null;
    target.mAlertTitle = null;
    target.mGeofenceTitle = null;

    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
  }
}
