/*
 * Connects a FlagEventHolder to its row views and later lets them go. The constructor finds the
 * image and text views inside the given row view and stores them on the holder. unbind nulls those
 * fields so the holder no longer holds the views.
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
import com.fendato.surround.trip.presenter.TripDetailsAdapter.FlagEventHolder;

public class TripDetailsAdapter$FlagEventHolder_ViewBinding implements Unbinder {
  private FlagEventHolder target;

  @UiThread
  public TripDetailsAdapter$FlagEventHolder_ViewBinding(FlagEventHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_image, "field 'mImageView'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.my_trips_detail_event_row_view_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlagEventHolder target = this.target;
    // A second unbind call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mText = null;
  }
}
