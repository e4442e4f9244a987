/*
 * Connects TermsConditionsFragment to its inflated layout. The constructor looks up the WebView
 * and both buttons by id, assigns the WebView to mText, and routes button clicks to onAgree and
 * onSendByEmailClick. The button views are kept in fields so that unbind can remove their
 * listeners and drop every reference. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.fendato.surround.presentation.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class TermsConditionsFragment_ViewBinding implements Unbinder {
  private TermsConditionsFragment target;

  private View view7f0902ae;

  private View view7f0902af;

  public TermsConditionsFragment_ViewBinding(final TermsConditionsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from source, and the message names the
    // field or method.
    target.mText = Utils.findRequiredViewAsType(source, R.id.login_terms_conditions_fragment_text, "field 'mText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.login_terms_conditions_fragment_agree_button, "method 'onAgree'");
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_terms_conditions_fragment_send_by_email_button, "method 'onSendByEmailClick'");
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendByEmailClick();
      }
    });
  }

  @Override
  public void unbind() {
    TermsConditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;

    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
