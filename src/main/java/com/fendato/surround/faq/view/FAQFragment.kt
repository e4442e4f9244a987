/*
 * Shows an FAQ page in an embedded WebView inside either the main or the startup activity.
 * onCreateView configures the WebView and keeps all link navigation inside it. It loads the URL
 * passed in the "url" argument, and a blocking progress dialog stays up until the first page
 * finishes. onResume logs the screen and styles the host toolbar for its activity type. onPause
 * undoes the startup activity's toolbar changes.
 */
package com.fendato.surround.faq.view

import android.annotation.TargetApi
import android.app.ProgressDialog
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
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIFragment
import com.fendato.surround.presentation.startup.StartupActivity

class FAQFragment : UBIFragment() {

    /**
     * The application instance is fetched when the fragment is constructed and is used for
     * analytics in onResume.
     */
    var app: UBIApplication = UBIApplication.getInstance()

    private var dialog: ProgressDialog? = null

    @JvmField
    @BindView(R.id.faqWebView)
    var faqWebView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activity_faq, container, false)
        ButterKnife.bind(this, view)
        faqWebView?.isVerticalScrollBarEnabled = true
        faqWebView?.settings?.loadWithOverviewMode = true
        faqWebView?.settings?.useWideViewPort = true
        faqWebView?.settings?.loadsImagesAutomatically = true
        faqWebView?.settings?.javaScriptEnabled = true
        faqWebView?.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

        // The client stays attached for the life of the view, so every later page load also tries
        // to dismiss the dialog.
        faqWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    // Exceptions are ignored here, including the case where no dialog was ever
                    // shown and dialog is null.
                    dialog!!.dismiss()
                } catch (e: Exception) {

                }

            }

            // Returning true after loadUrl keeps link clicks in this WebView instead of handing
            // them to another app. The request-based overload below does the same on API 24 and
            // later.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
        // Without a "url" argument nothing is loaded and no dialog appears. newInstance sets no
        // arguments.
        if (arguments != null) {
            val url = arguments?.getString("url")
            if (url != null) {
                faqWebView?.loadUrl(url)
                showLoadingDialog()
            }
        }
        return view
    }

    /**
     * The dialog cannot be cancelled by the user; only onPageFinished closes it. Any exception
     * while building or showing it is ignored.
     */
    private fun showLoadingDialog() {
        try {
            dialog = ProgressDialog(context)
            dialog!!.setTitle("Loading")
            dialog!!.setMessage("Please wait while loading page.")
            dialog!!.setCancelable(false)
            dialog!!.show()
        } catch (e: Exception) {

        }

    }

    companion object {

        fun newInstance(): FAQFragment {

            return FAQFragment()
        }
    }

    /**
     * The host activity decides the styling: the main activity gets a menu icon, the startup
     * activity gets a back arrow, and any other host is left unchanged.
     */
    private fun setupToolBar() {
        val mainActivity = this.mainActivity as? MainActivity
        if (mainActivity != null) {
            val title = context?.getResources()?.getString(R.string.hartford_faq_fragment_title)
            mainActivity.setToolbarTitle(title)
            mainActivity.setToolbarColor()
            mainActivity.disableLayoutToolbarOverlay()
            val drawable = ContextCompat.getDrawable(mainActivity, R.drawable.ic_menu_white_hartford)
            val toolbar = mainActivity.getToolbar()
            toolbar.navigationIcon = drawable
        } else {
            val startupActivity = this.mainActivity as? StartupActivity
            if (startupActivity != null) {
                startupActivity.setToolbarColor()
                startupActivity.disableLayoutToolbarOverlay()
                startupActivity.setToolbarTitle(this.getString(R.string.hartford_faq_fragment_title))
                startupActivity.getToolbar().setNavigationIcon(R.drawable.back_arrow_white)
            }
        }
    }

    /**
     * The toolbar is set up again on every resume, because onPause reverts the startup activity's
     * toolbar.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            app.getFirebaseAnalytics().setCurrentScreen(activity, "FAQ", null)
            setupToolBar()
        }
    }

    /**
     * Only the startup activity is restored here; changes made to the main activity's toolbar are
     * kept.
     */
    override fun onPause() {
        super.onPause()
        val startupActivity = mainActivity as? StartupActivity
        if (startupActivity != null) {
            startupActivity.setTransparent()
            startupActivity.disableToolbarTitle()
            startupActivity.enableLayoutToolbarOverlay()
        }
    }
}
