/*
 * Shows a web page in a WebView, taking its URL from the fragment's url argument, and covers the
 * screen with a progress dialog that cannot be cancelled until the page finishes loading. Links
 * load inside the same WebView, except mailto links, which become a send-email intent started from
 * the activity. Each time the fragment resumes, it restyles MainActivity's toolbar with the
 * accessibility title and a menu icon.
 */
package com.fendato.surround.presentation.help

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.Intent
import android.net.MailTo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.fendato.surround.R
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIFragment

class AccessibilityFragment: UBIFragment() {
    /**
     * JvmField exposes a plain Java field so ButterKnife's generated binder can assign it; it
     * stays null until bind runs.
     */
    @JvmField
    @BindView(R.id.faqWebView)
    var accessibilityWebView: WebView? = null
    private var dialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_faq, container, false)
        ButterKnife.bind(this, view)

        accessibilityWebView?.isVerticalScrollBarEnabled = true
        accessibilityWebView?.settings?.loadWithOverviewMode = true
        accessibilityWebView?.settings?.useWideViewPort = true
        accessibilityWebView?.settings?.loadsImagesAutomatically = true
        accessibilityWebView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        accessibilityWebView?.webViewClient = object : WebViewClient() {
            // Dismissing here is the normal way the loading dialog closes; onDestroyView is the
            // only other place that closes it.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dialog?.dismiss()
            }

            // Called on API 24 and later; the String overload below applies the same logic on
            // older versions.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if(request.url.toString().startsWith("mailto:")) {
                    val activity = activity

                    if(activity != null) {
                        val mt = MailTo.parse(request.url.toString())

                        activity.startActivity(newEmailIntent(mt.to))

                        view.reload()
                        return true
                    }
                } else {
                    view.loadUrl(request.url.toString())
                }

                // Returning true stops the WebView's default handling in every branch; when the
                // fragment is detached, a mailto link is simply dropped.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if(url.startsWith("mailto:")) {
                    val activity = activity

                    if(activity != null) {
                        val mt = MailTo.parse(url)

                        activity.startActivity(newEmailIntent(mt.to))

                        view.reload()
                        return true
                    }
                } else {
                    view.loadUrl(url)
                }

                return true
            }
        }

        val b = arguments

        // Without a url argument, nothing is loaded and no dialog is shown.
        if (b != null) {
            val url = b.getString("url")

            if (url != null) {
                accessibilityWebView?.loadUrl(url)
                showLoadingDialog()
            }
        }

        return view
    }

    /**
     * EXTRA_EMAIL expects a String array of recipients, and the rfc822 type targets apps that
     * handle email messages.
     */
    private fun newEmailIntent(address: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.type = "message/rfc822"
        return intent
    }

    private fun showLoadingDialog() {
        dialog = ProgressDialog(context)
        dialog!!.setTitle("Loading")
        dialog!!.setMessage("Please wait while loading page.")
        // The dialog cannot be cancelled, so only onPageFinished or onDestroyView can close it.
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    private fun setupToolBar() {
        // This assumes the host is MainActivity; the cast throws otherwise.
        val activity = mainActivity as MainActivity
        val title = context?.resources?.getString(R.string.help_fragment_accessibility_title)

        activity.setToolbarTitle(title)
        activity.setToolbarColor()
        activity.disableLayoutToolbarOverlay()

        this@AccessibilityFragment.activity?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.ic_menu_white_hartford)
            val toolbar = activity.toolbar
            toolbar.navigationIcon = drawable
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolBar()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the view if the page never
        // finishes loading.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
