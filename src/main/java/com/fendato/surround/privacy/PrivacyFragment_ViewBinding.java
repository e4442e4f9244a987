/*
 * Binds and releases a PrivacyFragment's WebView: the constructor looks it up under the faqWebView
 * id, and unbind sets the field to null.
 */
package com.fendato.surround.privacy;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public final class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    // An optional lookup, so a layout without that id leaves the field null instead of throwing.
    target.privacyWebView = Utils.findOptionalViewAsType(source, R.id.faqWebView, "field 'privacyWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyWebView = null;
  }
}
