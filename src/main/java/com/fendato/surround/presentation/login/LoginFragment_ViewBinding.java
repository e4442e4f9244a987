/*
 * Connects LoginFragment to its inflated view. The constructor finds each required view by id,
 * stores it in the fragment's field, and attaches click handlers that call onLoginClick,
 * onFaqsClick and onHelpLoginClick. It keeps its own references to the three clickable views, so
 * unbind can detach their listeners after setting the fragment fields to null. unbind may run only
 * once.
 */
package com.fendato.surround.presentation.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.dev.environment.views.ThreeStateSwitch;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Held only so that unbind can remove the click listeners; after unbind they are null.
   */
  private View loginButtonView;
  private View faqsView;
  private View helpLoginView;

  /**
   * A missing id or a view of the wrong type throws at once, so the layout must contain every
   * listed view.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.login_activity_username, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.login_activity_password, "field 'mPassword'", EditText.class);
    target.mloginText = Utils.findRequiredViewAsType(source, R.id.login_activity_text, "field 'mloginText'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.login_activity_login_button, "field 'login' and method 'onLoginClick'");
    target.login = Utils.castView(view, R.id.login_activity_login_button, "field 'login'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener lets one click through and drops repeats that arrive before it
    // resets on the main thread, so a fast double tap starts a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_faqs, "field 'mFaqs' and method 'onFaqsClick'");
    target.mFaqs = Utils.castView(view, R.id.fragment_login_faqs, "field 'mFaqs'", TextView.class);
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_help_login, "field 'mHelpLogin' and method 'onHelpLoginClick'");
    target.mHelpLogin = Utils.castView(view, R.id.fragment_login_help_login, "field 'mHelpLogin'", TextView.class);
    helpLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpLoginClick();
      }
    });
    target.mEnvSwitch = Utils.findRequiredViewAsType(source, R.id.env_switch, "field 'mEnvSwitch'", ThreeStateSwitch.class);
    target.showHidePwd = Utils.findRequiredViewAsType(source, R.id.hideShowPasswordCheckBox, "field 'showHidePwd'", CheckBox.class);
    target.versionAndBuildNumberText = Utils.findRequiredViewAsType(source, R.id.version_and_build_number_text, "field 'versionAndBuildNumberText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mPassword = null;
    target.mloginText = null;
    target.login = null;
    target.mFaqs = null;
    target.mHelpLogin = null;
    target.mEnvSwitch = null;
    target.showHidePwd = null;
    target.versionAndBuildNumberText = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which the
    // views would otherwise keep.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
    helpLoginView.setOnClickListener(null);
    helpLoginView = null;
  }
}
