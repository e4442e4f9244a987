/*
 * Activity that shows a terms page in a WebView. The address comes from the intent's "url" extra.
 * A loading dialog covers the page until the WebView reports the page finished, and the toolbar's
 * up arrow leads to back navigation.
 */
package com.fendato.surround.presentation.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.utils.ProgressDialogCustom;

public class TermsAndConditions extends UBIActivity {

    @BindView(value = R.id.terms_activity_toolbar)
    protected Toolbar mToolbar;

    @BindView(value = R.id.webviewId)
    protected WebView webView;

    ProgressDialogCustom dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_conditions_view);
        // ButterKnife must bind before setupMenu and the WebView setup, which dereference mToolbar
        // and webView.
        ButterKnife.bind(this);
        setupMenu();

        dialog = new ProgressDialogCustom("Loading", "Please wait while loading Terms of Use page.",this);
        dialog.show();

        String url  = getIntent().getStringExtra("url");
        // JavaScript is enabled and the page is laid out at its wide viewport width, zoomed out to
        // fit the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the dialog shown in onCreate once the page has loaded.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setupMenu() {
        mToolbar.setTitle("Terms and Conditions");
        fixToolbarMargin(mToolbar);
        // Clears any menu items so the toolbar shows only the title and up arrow.
        mToolbar.getMenu().clear();
        enableUpNavigation(mToolbar);
    }

    @Override
    protected void enableUpNavigation(Toolbar toolbar) {
        // Routes the up arrow to onBackPressed, so it behaves like the system back button.
        enableUpNavigation(toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void enableUpNavigation(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(listener);
    }
}
