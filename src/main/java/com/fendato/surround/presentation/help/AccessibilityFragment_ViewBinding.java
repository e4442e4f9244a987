/*
 * Binds AccessibilityFragment's web view field to the layout and clears it on unbind; the view is
 * optional, so the field is null when the layout has no faqWebView id, and a second unbind throws.
 */
package com.fendato.surround.presentation.help;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public final class AccessibilityFragment_ViewBinding implements Unbinder {
  private AccessibilityFragment target;

  public AccessibilityFragment_ViewBinding(AccessibilityFragment target, View source) {
    this.target = target;

    target.accessibilityWebView = Utils
      .findOptionalViewAsType(source, R.id.faqWebView, "field 'accessibilityWebView'",
      WebView.class);
  }

  @Override
  public void unbind() {
    AccessibilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accessibilityWebView = null;
  }
}
