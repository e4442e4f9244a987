package com.fendato.surround.login.termsconditions.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fendato.surround.R
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.customs.infodialog.InfoDialogHelper
import com.fendato.surround.disable
import com.fendato.surround.enable
import com.fendato.surround.login.termsconditions.listener.TCListener
import com.fendato.surround.login.termsconditions.listener.WebViewListener
import com.fendato.surround.login.termsconditions.manager.TermsAndConditionsManager
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.utils.LoadingView
import com.fendato.surround.usageanalytics.UsageAnalytics

/**
 * Terms and conditions gate, shown after sign-in while the stored tcStatus is not "Y". The terms
 * page (termsAndConditionsUrl from the user info) is shown in a TCWebView; the accept button is
 * enabled only once it has been read to the end. Accepting sends "Y" through
 * TermsAndConditionsManager and, when the server confirms, opens MainActivity. Leaving the screen
 * any other way does not accept: the gate shows again on the next start.
 */
class HartfordTC : AppCompatActivity(), TCListener, WebViewListener {

    companion object {
        /**
         * Pixels from the end of the page that count as read to the end.
         */
        private const val BOTTOM_DISTANCE = 10
        private const val ACCEPTED = "Y"

        /**
         * The caller may pass a non-activity context (StartupActivity passes its base context), so
         * the screen is started as a new task.
         */
        fun showTermsAndConditions(context: Context) {
            val intent = Intent(context, HartfordTC::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var webView: TCWebView
    private lateinit var acceptButton: Button
    private lateinit var scrollHint: View
    private lateinit var loadingView: LoadingView
    private var termsRead = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tc)
        webView = findViewById(R.id.tc_web_view)
        acceptButton = findViewById(R.id.tc_accept_button)
        scrollHint = findViewById(R.id.tc_scroll_hint)
        loadingView = findViewById(R.id.tc_loading_view)

        acceptButton.disable()
        acceptButton.setOnClickListener { accept() }

        webView.setOnBottomReachedListener(this, BOTTOM_DISTANCE)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // A page short enough to fit the screen cannot be scrolled, so it counts as read
                // once it has loaded and been laid out.
                view.post {
                    if (!view.canScrollVertically(1)) {
                        onBottomReached(view)
                    }
                }
            }
        }

        val url = UBIApplication.getInstance().preferences.termsAndConditionsUrl
        if (url.isNullOrEmpty()) {
            // Without the page the terms cannot be read, so they cannot be accepted either.
            InfoDialogHelper.genericServerError(this)
        } else {
            webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        UsageAnalytics.setScreen(this, "Terms", null)
    }

    override fun onBottomReached(v: View) {
        if (!termsRead) {
            termsRead = true
            scrollHint.visibility = View.GONE
            acceptButton.enable()
        }
    }

    private fun accept() {
        acceptButton.disable()
        loadingView.show()
        TermsAndConditionsManager.setTermsAndConditons(this, this, ACCEPTED)
    }

    override fun onCallSuccess() {
        loadingView.hide()
        MainActivity.start(this, true)
        finish()
    }

    override fun onCallFailure() {
        loadingView.hide()
        acceptButton.enable()
        InfoDialogHelper.genericServerError(this)
    }
}
