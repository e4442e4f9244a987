/*
 * Shows one block of text chosen by the caller: start puts the string into the launching intent,
 * and onCreate inflates the layout, binds the text view and copies the string into it.
 */
package com.fendato.surround.presentation.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.presentation.main.UBIActivity;

public class TextPageActivity extends UBIActivity {

  private static final String TEXT_EXTRA = "com.directed.ubi.presentation.help.HelpFragment.TEXT_EXTRA";
  @BindView(R.id.help_text_page_activity_text) protected TextView mTextView;

  public static void start(Context context, String text) {
    Intent intent = new Intent(context, TextPageActivity.class);
    intent.putExtra(TEXT_EXTRA,text);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.help_text_page_activity);
    ButterKnife.bind(this);
    String text = getIntent().getStringExtra(TEXT_EXTRA);
    // A launch without the extra leaves the layout's own text unchanged.
    if (text != null) {
      mTextView.setText(text);
    }
  }
}
