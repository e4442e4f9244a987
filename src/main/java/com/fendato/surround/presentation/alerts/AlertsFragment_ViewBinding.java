/*
 * Looks up the pager container and loading view by id inside the source view and assigns them to
 * the fragment's fields. unbind nulls both, and a second call throws IllegalStateException. There
 * is no single-argument constructor, so a source view must always be given.
 */
package com.fendato.surround.presentation.alerts;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

/**
 * Binds the pager container and the loading view.
 */
public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  public AlertsFragment_ViewBinding(AlertsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not of the requested class.
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.alerts_fragment_view_pager_container, "field 'mViewPagerContainer'", FrameLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mViewPagerContainer = null;
    target.mLoadingView = null;
  }
}
