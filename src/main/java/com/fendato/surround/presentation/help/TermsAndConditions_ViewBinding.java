/*
 * Connects a TermsAndConditions screen to its layout. The constructors find the web view and
 * toolbar by id and store them in the screen's fields. unbind later sets those fields to null, and
 * calling it a second time throws.
 */
package com.fendato.surround.presentation.help;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class TermsAndConditions_ViewBinding implements Unbinder {
  private TermsAndConditions target;

  /**
   * Searches from the window's decor view, so the layout must already be set on the window when
   * this runs.
   */
  public TermsAndConditions_ViewBinding(TermsAndConditions target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndConditions_ViewBinding(TermsAndConditions target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webviewId, "field 'webView'", WebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.terms_activity_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TermsAndConditions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mToolbar = null;
  }
}
