/*
 * Wires AboutFragment's annotated fields and click handlers to views in an inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id, stores it in the
 * target's field, and keeps a reference to every clickable view so unbind can detach its listener.
 */
package com.fendato.surround.presentation.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View privacyPolicyClickView;
  private View tutorialClickView;
  private View accessibilityClickView;
  private View termsServiceClickView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in the
    // message; the same view is kept in view for the listener below.
    target.privacyPolicy = Utils
        .castView(view = Utils.findRequiredView(source, R.id.help_fragment_privacy_policy, "field 'privacyPolicy' and method 'onPrivacyPolicyClick'"), R.id.help_fragment_privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyClickView = view;
    // The debouncing listener drops rapid repeated clicks, so one quick double tap opens the
    // privacy screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    target.tutorial = Utils.castView(view = Utils.findRequiredView(source, R.id.help_fragment_tutorial, "field 'tutorial' and method 'onTutorialClick'"), R.id.help_fragment_tutorial, "field 'tutorial'", TextView.class);
    tutorialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTutorialClick();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.versionNumber, "field 'version'", TextView.class);
    target.accessibility = Utils.castView(view = Utils.findRequiredView(source, R.id.help_fragment_accessibility, "field 'accessibility' and method 'onAccessibilityClick'"), R.id.help_fragment_accessibility, "field 'accessibility'", TextView.class);
    accessibilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessibilityClick();
      }
    });
    // The terms view has no field in the fragment; it is looked up only to attach the click
    // handler and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.help_fragment_terms_service, "method 'onTermsServiceClick'");
    termsServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicy = null;
    target.tutorial = null;
    target.version = null;
    target.accessibility = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // handlers.
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
    tutorialClickView.setOnClickListener(null);
    tutorialClickView = null;
    accessibilityClickView.setOnClickListener(null);
    accessibilityClickView = null;
    termsServiceClickView.setOnClickListener(null);
    termsServiceClickView = null;
  }
}
