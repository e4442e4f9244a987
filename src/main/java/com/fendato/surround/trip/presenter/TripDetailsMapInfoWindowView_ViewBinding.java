/*
 * Connects the four views of the trip map's info window (image layout, icon, title and
 * description) from a source view onto a TripDetailsMapInfoWindowView, and unbind clears them.
 * Every lookup is optional, so a layout without one of these ids leaves that field null. Code in
 * the window that uses those fields must therefore allow for null.
 */
package com.fendato.surround.trip.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class TripDetailsMapInfoWindowView_ViewBinding implements Unbinder {
  private TripDetailsMapInfoWindowView target;

  @UiThread
  public TripDetailsMapInfoWindowView_ViewBinding(TripDetailsMapInfoWindowView target,
      View source) {
    this.target = target;

    target.mImageLayout = Utils.findOptionalViewAsType(source, R.id.my_trips_info_window_view_layout, "field 'mImageLayout'", LinearLayout.class);
    target.mIcon = Utils.findOptionalViewAsType(source, R.id.my_trips_info_window_view_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.my_trips_info_window_view_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findOptionalViewAsType(source, R.id.my_trips_info_window_view_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailsMapInfoWindowView target = this.target;
    // The target is cleared first so a second unbind throws. Bindings can be released once for
    // each construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLayout = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mDescription = null;
  }
}
