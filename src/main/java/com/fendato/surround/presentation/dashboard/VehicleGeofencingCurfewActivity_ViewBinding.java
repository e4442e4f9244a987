/*
 * Binds the views of VehicleGeofencingCurfewActivity by looking up each id under a root view and
 * storing the result in the activity's fields. Clicks on the geofencing and curfew title layouts
 * are routed to onClickGeofenceSettings and onClickCurfewSettings through debouncing listeners.
 * The two clickable views are kept here so that unbind can detach their listeners after nulling
 * the activity's fields. unbind works once and throws on a second call.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

public class VehicleGeofencingCurfewActivity_ViewBinding implements Unbinder {
  private VehicleGeofencingCurfewActivity target;

  private View mGeofencingTitleLayoutView;

  private View mCurfewTitleLayoutView;

  public VehicleGeofencingCurfewActivity_ViewBinding(VehicleGeofencingCurfewActivity target) {
    // For an activity the search root is the window's decor view, so the content view must already
    // be set; the activity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleGeofencingCurfewActivity_ViewBinding(final VehicleGeofencingCurfewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the typed calls also throw if the view is of
    // another class, so a layout mismatch fails during onCreate instead of at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.geofence_curfew_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCurfewContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_geofencing_fragment_curfew_container, "field 'mCurfewContainer'", LinearLayout.class);
    target.mGeofenceContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_geofencing_fragment_geofence_container, "field 'mGeofenceContainer'", LinearLayout.class);
    // These four are bound as plain View, so no type check is made on them.
    target.mCurfewTitle = Utils.findRequiredView(source, R.id.dashboard_vehicle_geofencing_fragment_curfew_title, "field 'mCurfewTitle'");
    target.mGeofenceTitle = Utils.findRequiredView(source, R.id.dashboard_vehicle_geofencing_fragment_geofence_title, "field 'mGeofenceTitle'");
    target.mGeofenceEmptyView = Utils.findRequiredView(source, R.id.dashboard_vehicle_geofencing_fragment_empty_view, "field 'mGeofenceEmptyView'");
    target.mCurfewEmptyView = Utils.findRequiredView(source, R.id.dashboard_vehicle_curfew_fragment_empty_view, "field 'mCurfewEmptyView'");
    target.mGeofenceIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_geofencing_geofence_icon, "field 'mGeofenceIcon'", ImageView.class);
    target.mCurfewIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_geofencing_fragment_curfew_icon, "field 'mCurfewIcon'", ImageView.class);
    // This id backs both the field and the click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.dashboard_vehicle_geofencing_title_layout, "field 'mGeofencingTitleLayout' and method 'onClickGeofenceSettings'");
    target.mGeofencingTitleLayout = Utils.castView(view, R.id.dashboard_vehicle_geofencing_title_layout, "field 'mGeofencingTitleLayout'", LinearLayout.class);
    mGeofencingTitleLayoutView = view;
    // The debouncing listener ignores repeat taps in quick succession, so one burst of taps opens
    // the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGeofenceSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_vehicle_curfew_title_layout, "field 'mCurfewTitleLayout' and method 'onClickCurfewSettings'");
    target.mCurfewTitleLayout = Utils.castView(view, R.id.dashboard_vehicle_curfew_title_layout, "field 'mCurfewTitleLayout'", LinearLayout.class);
    mCurfewTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCurfewSettings();
      }
    });
    // Bound before onCreate's first loadGeofenceData call, which shows this view.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_geofencing_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    VehicleGeofencingCurfewActivity target = this.target;
    // Guards against a second unbind; the target is cleared first so this binder cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCurfewContainer = null;
    target.mGeofenceContainer = null;
    target.mCurfewTitle = null;
    target.mGeofenceTitle = null;
    target.mGeofenceEmptyView = null;
    target.mCurfewEmptyView = null;
    target.mGeofenceIcon = null;
    target.mCurfewIcon = null;
    target.mGeofencingTitleLayout = null;
    target.mCurfewTitleLayout = null;
    target.mLoadingView = null;

    // Listeners are removed through the views held here, because the activity's fields are already
    // null.
    mGeofencingTitleLayoutView.setOnClickListener(null);
    mGeofencingTitleLayoutView = null;
    mCurfewTitleLayoutView.setOnClickListener(null);
    mCurfewTitleLayoutView = null;
  }
}
