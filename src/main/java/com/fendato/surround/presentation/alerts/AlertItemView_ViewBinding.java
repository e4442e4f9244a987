/*
 * Looks up the five text views of an AlertItemView by id inside a source view and assigns them to
 * its fields. unbind nulls the fields again, and a second unbind throws IllegalStateException
 * because the target has already been cleared.
 */
package com.fendato.surround.presentation.alerts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class AlertItemView_ViewBinding implements Unbinder {
  private AlertItemView target;

  public AlertItemView_ViewBinding(AlertItemView target) {
    // The view is its own source, so the ids are searched among its own children.
    this(target, target);
  }

  public AlertItemView_ViewBinding(AlertItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name goes into that error message.
    target.mType = Utils.findRequiredViewAsType(source, R.id.alerts_item_view_type, "field 'mType'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.alerts_item_view_description, "field 'mDescription'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.alerts_item_view_date, "field 'mDate'", TextView.class);
    target.mDriver = Utils.findRequiredViewAsType(source, R.id.alerts_item_view_driver, "field 'mDriver'", TextView.class);
    target.mVehicle = Utils.findRequiredViewAsType(source, R.id.alerts_item_view_vehicle, "field 'mVehicle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which makes any later unbind fail fast.
    this.target = null;

    target.mType = null;
    target.mDescription = null;
    target.mDate = null;
    target.mDriver = null;
    target.mVehicle = null;
  }
}
