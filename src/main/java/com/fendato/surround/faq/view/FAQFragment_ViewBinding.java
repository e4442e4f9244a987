/*
 * Wires a FAQFragment's faqWebView field to the matching WebView in a source layout and clears it
 * again on unbind.
 */
package com.fendato.surround.faq.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public final class FAQFragment_ViewBinding implements Unbinder {
    private FAQFragment target;

    public FAQFragment_ViewBinding(FAQFragment target, View source) {
        this.target = target;

        // Optional lookup: if the layout has no faqWebView id, the field is left null instead of
        // throwing.
        target.faqWebView = Utils.findOptionalViewAsType(source, R.id.faqWebView, "field 'faqWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        FAQFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind throw.
        this.target = null;

        target.faqWebView = null;
    }
}
