/*
 * Connects a MarkerEventHolder to the five views of its row (image, value, severity, time and
 * duration), and unbind clears them again. Each lookup is required, so a row layout that lacks one
 * of these ids fails inside the constructor. It does not leave a null field for the holder's setup
 * to hit later.
 */
package com.fendato.surround.trip.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.trip.presenter.TripDetailsAdapter.MarkerEventHolder;

public class TripDetailsAdapter$MarkerEventHolder_ViewBinding implements Unbinder {
  private MarkerEventHolder target;

  @UiThread
  public TripDetailsAdapter$MarkerEventHolder_ViewBinding(MarkerEventHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_image, "field 'mImageView'", ImageView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_value, "field 'mValue'", TextView.class);
    target.mSeverity = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_severity, "field 'mSeverity'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_time, "field 'mTime'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_duration, "field 'mDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerEventHolder target = this.target;
    // The target is cleared before the fields, so a repeated call throws instead of clearing a
    // holder twice. Each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mValue = null;
    target.mSeverity = null;
    target.mTime = null;
    target.mDuration = null;
  }
}
