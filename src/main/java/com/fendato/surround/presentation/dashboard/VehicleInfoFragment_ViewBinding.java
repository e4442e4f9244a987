/*
 * Fills the view fields of a VehicleInfoFragment from an inflated view in the constructor and
 * clears them again in unbind. The binding holds the fragment only between those two calls, and
 * unbind may run once.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

/**
 * Binds the views of a VehicleInfoFragment from its dashboard_vehicle_info_fragment layout.
 */
public final class VehicleInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private VehicleInfoFragment target;

  public VehicleInfoFragment_ViewBinding(VehicleInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // class. A layout that drops or retypes one of these views therefore fails here, at binding,
    // with the quoted field name in the error, rather than later on use.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_cardview, "field 'cardView'", CardView.class);
    target.mVehicleDetailsLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_details_bg_layout, "field 'mVehicleDetailsLayout'", LinearLayout.class);
    target.mVinLayout = Utils.findRequiredViewAsType(source, R.id.vin_bg_layout, "field 'mVinLayout'", LinearLayout.class);
    target.vehicleInfo = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_details, "field 'vehicleInfo'", TextView.class);
    target.mCarInfo = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_car_info, "field 'mCarInfo'", TextView.class);
    target.mLicencePlate = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_licence_plate, "field 'mLicencePlate'", TextView.class);
    target.vinInfo = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_vin, "field 'vinInfo'", TextView.class);
    target.mVinNumber = Utils.findRequiredViewAsType(source, R.id.dashboard_vehicle_info_vin_number, "field 'mVinNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind finds null and
    // throws.
    VehicleInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no references to these views once unbound;
    // reading one afterwards gives null.
    target.cardView = null;
    target.mVehicleDetailsLayout = null;
    target.mVinLayout = null;
    target.vehicleInfo = null;
    target.mCarInfo = null;
    target.mLicencePlate = null;
    target.vinInfo = null;
    target.mVinNumber = null;
  }
}
