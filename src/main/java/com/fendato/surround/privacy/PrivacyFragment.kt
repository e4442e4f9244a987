/*
 * Shows a web page, passed as the "url" argument, inside the fragment's web view, with a
 * non-cancelable progress dialog while it loads. onCreateView binds the view and installs a client
 * that keeps followed links in the same web view and dismisses the dialog when a page finishes,
 * then starts the load. onResume sets up the host activity's toolbar each time the fragment
 * returns, and onDestroyView closes any open dialog.
 */
package com.fendato.surround.privacy

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.fendato.surround.R
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIFragment

class PrivacyFragment : UBIFragment() {

    @JvmField
    @BindView(R.id.faqWebView)
    var privacyWebView: WebView? = null

    /**
     * Set only by showLoadingDialog and cleared in onDestroyView, so the dialog is closed along
     * with the view.
     */
    private var dialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.activity_faq, container, false)!!
        // Must run before any use of privacyWebView, which stays null until binding fills it.
        ButterKnife.bind(this, root)

        privacyWebView?.isVerticalScrollBarEnabled = true
        privacyWebView?.getSettings()?.loadWithOverviewMode = true
        privacyWebView?.settings?.useWideViewPort = true
        privacyWebView?.settings?.loadsImagesAutomatically = true
        privacyWebView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        privacyWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dialog?.dismiss()
            }

            // The client loads each requested URL itself and returns true, so the web view does
            // not load it a second time; this overload is for older platform versions, the
            // request-based one below for newer ones.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }

        val args = arguments
        if (args != null) {
            val url = args.getString("url")
            // Nothing loads and no dialog appears when the arguments or the "url" key are absent.
            if(url != null) {
                privacyWebView?.loadUrl(url)
                showLoadingDialog()
            }
        }

        return root
    }

    private fun showLoadingDialog() {
        dialog = ProgressDialog(activity)
        with(dialog) {
            this!!.setTitle("Loading")
            setMessage("Please wait while loading page.")
            setCancelable(false) // disable dismiss by tapping outside of the dialog
            show()
        }
    }

    private fun setupToolBar() {
        // The host must be a MainActivity, or the cast throws.
        with(mainActivity as MainActivity) {
            this.setToolbarTitle(context?.resources?.getString(R.string.privacy_policy_title))
            this.setToolbarColor()
            this.disableLayoutToolbarOverlay()
            context?.let {
                val icon = ContextCompat.getDrawable(it, R.drawable.ic_menu_white_hartford)
                this.toolbar.navigationIcon = icon
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolBar() // Configure the toolbar
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

}
