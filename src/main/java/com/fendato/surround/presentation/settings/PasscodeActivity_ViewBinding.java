/*
 * Binds the passcode screen's text, container, four input fields and toolbar to fields on a
 * PasscodeActivity, and clears them again. A constructor looks up each required view by id under a
 * root view. unbind later nulls every field it set, and it can succeed only once per binding.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class PasscodeActivity_ViewBinding implements Unbinder {
  private PasscodeActivity target;

  @UiThread
  public PasscodeActivity_ViewBinding(PasscodeActivity target) {
    // With no root given, the search runs under the window's decor view, so the activity's content
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasscodeActivity_ViewBinding(PasscodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view is of another
    // class, so a layout change that drops one of these ids breaks here at bind time.
    target.mPasscode = Utils.findRequiredViewAsType(source, R.id.passcode_fragment_passcode, "field 'mPasscode'", TextView.class);
    target.mPasscodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.passcode_container_layout, "field 'mPasscodeLinearLayout'", LinearLayout.class);
    target.mPassCodeField1 = Utils.findRequiredViewAsType(source, R.id.passcode_fragment_field1, "field 'mPassCodeField1'", EditText.class);
    target.mPassCodeField2 = Utils.findRequiredViewAsType(source, R.id.passcode_fragment_field2, "field 'mPassCodeField2'", EditText.class);
    target.mPassCodeField3 = Utils.findRequiredViewAsType(source, R.id.passcode_fragment_field3, "field 'mPassCodeField3'", EditText.class);
    target.mPassCodeField4 = Utils.findRequiredViewAsType(source, R.id.passcode_fragment_field4, "field 'mPassCodeField4'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.passcode_activity_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasscodeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasscode = null;
    target.mPasscodeLinearLayout = null;
    target.mPassCodeField1 = null;
    target.mPassCodeField2 = null;
    target.mPassCodeField3 = null;
    target.mPassCodeField4 = null;
    target.mToolbar = null;
  }
}
