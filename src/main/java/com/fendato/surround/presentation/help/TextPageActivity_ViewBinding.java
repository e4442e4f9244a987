/*
 * Binds TextPageActivity's text view by id on construction and sets it to null on unbind. The
 * one-argument constructor searches the window's decor view, and a second unbind throws
 * IllegalStateException.
 */
package com.fendato.surround.presentation.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class TextPageActivity_ViewBinding implements Unbinder {
  private TextPageActivity target;

  public TextPageActivity_ViewBinding(TextPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextPageActivity_ViewBinding(TextPageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.help_text_page_activity_text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
