package com.fendato.surround.login.termsconditions.listener;

import android.view.View;

/**
 * Implementations receive the view whose content was scrolled to its bottom.
 */
public interface WebViewListener {
    /**
     * Interface defined for handling scroll events for a WebView
     *
     */
    void onBottomReached(View v);
}
