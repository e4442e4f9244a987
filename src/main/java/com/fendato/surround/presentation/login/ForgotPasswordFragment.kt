/*
 * Lets a user ask for a password reset by username and shows the outcome in dialogs. Tapping the
 * send button shows the loading view, disables the button and passes the typed username to
 * ForgotPwdPresenter. The presenter answers through ForgotPwdCallback: on success a dialog leads
 * back to StartupActivity, and on error the button comes back and a dialog is picked by error
 * code. The phone and email TextViews open the dialer or a mail chooser with their own displayed
 * text. The host StartupActivity toolbar is styled in onResume and reset in onPause.
 */
package com.fendato.surround.presentation.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.fendato.surround.R
import com.fendato.surround.afterTextChanged
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.customs.infodialog.CustomInfoDialog
import com.fendato.surround.customs.infodialog.InfoDialogHelper
import com.fendato.surround.disable
import com.fendato.surround.enable
import com.fendato.surround.login.forgotpassword.ForgotPwdCallback
import com.fendato.surround.login.forgotpassword.ForgotPwdPresenter
import com.fendato.surround.presentation.main.UBIFragment
import com.fendato.surround.presentation.startup.StartupActivity
import com.fendato.surround.presentation.utils.LoadingView
import com.fendato.surround.usageanalytics.UsageAnalytics

class ForgotPasswordFragment : UBIFragment(), ForgotPwdCallback {
    /**
     * Created in onCreateView with this fragment as its callback; the safe call skips sending if
     * no presenter exists yet.
     */
    var presenter: ForgotPwdPresenter? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The later requireView() lookups only work once this view has been returned and attached.
        val view = inflater.inflate(R.layout.forgot_password, container, false)
        (mainActivity as StartupActivity).toolbar.setNavigationIcon(R.drawable.back_arrow_white)
        // appInstance is an inherited field, filled here from the application singleton.
        appInstance = UBIApplication.getInstance()
        presenter = ForgotPwdPresenter(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.forgot_password_send_password).setOnClickListener {
            onSendPasswordClick()
        }

        // Initialize dial and email intents
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // Both intents are built once from the text shown when the view is created, so later
        // changes to those TextViews are not picked up; EXTRA_EMAIL takes an array of recipient
        // addresses.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(requireView().findViewById<TextView>(R.id.hartfordEmailTv).text.toString()))
        }
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        dialIntent.data = Uri.parse("tel:"+requireView().findViewById<TextView>(R.id.hartfordPhoneNumberTv).text.toString())
        requireView().findViewById<TextView>(R.id.hartfordPhoneNumberTv).setOnClickListener {
            startActivity(dialIntent)
        }

        requireView().findViewById<TextView>(R.id.hartfordEmailTv).setOnClickListener {
            // If the chooser cannot start, the exception is only printed and the user sees
            // nothing.
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Ties the send button's enabled state to whether the username field has text.
        setTextChangedListener()


    }

    /**
     * The loading view and disabled button block a second submit while the request runs;
     * onForgotPwdError undoes both.
     */
    private fun onSendPasswordClick() {
                requireView().findViewById<LoadingView>(R.id.forgot_pwd_loading_view).show()
                requireView().findViewById<Button>(R.id.forgot_password_send_password).disable()
        context?.let {
            // The raw field text is sent untrimmed, and nothing is sent if the fragment has no
            // context.
            presenter?.sendPassword(it, requireView().findViewById<EditText>(R.id.forgot_password_enter_username).text.toString())
        }
    }

    override fun onForgotPwdSuccess() {
        context?.let { context ->
            val mInfoDialog = CustomInfoDialog(context)
            // The dialog's button dismisses it and then restarts StartupActivity from this
            // fragment's context.
            mInfoDialog.setClickListener(View.OnClickListener {
                mInfoDialog.dismiss()
                StartupActivity.start(this@ForgotPasswordFragment.context)
            })
            val dialogTitle = getString(R.string.check_email)
            val dialogContent = getString(R.string.success_email_txt)
            val dialogCtaButtonText = getString(R.string.done)
            mInfoDialog.showDialog(dialogTitle, dialogContent,dialogCtaButtonText, "success")
            UsageAnalytics.logEvent("select_content", "Login", "Resend Password")
        }
    }

    /**
     * Uses view?. instead of requireView(), so a callback that arrives after the view is destroyed
     * skips the UI updates instead of throwing.
     */
    override fun onForgotPwdError(errorCode: String) {
        view?.findViewById<LoadingView>(R.id.forgot_pwd_loading_view)?.hide()
        view?.findViewById<Button>(R.id.forgot_password_send_password)?.enable()
        context?.let { context ->
            val phoneNo = "${context.resources?.getString(R.string.generic_error_msg)} ${context?.resources?.getString(R.string.hartford_contact_number)}"
            val lockedOutMsg = "${context.resources?.getString(R.string.lock_out_message)} ${this@ForgotPasswordFragment.context?.resources?.getString(R.string.hartford_contact_number)} ${this@ForgotPasswordFragment.context?.resources?.getString(R.string.lock_out_message_final)}"
            // "403" shows the lock-out message and "400" shows incorrect username and logs a user
            // error; any other code, including unexpected ones, gets the generic message with the
            // contact number.
            when (errorCode) {
                "403" -> {
                    InfoDialogHelper.genericError(context, getString(R.string.ooops), lockedOutMsg, getString(R.string.call_us), true)
                }
                "400" -> {
                    InfoDialogHelper.genericError(context, context.getString(R.string.ooops), getString(R.string.incorrect_username), getString(R.string.try_again), false)
                    UsageAnalytics.logEvent("user_error", "Forgot Password", "Forgot Password Incorrect Username")
                }
                else -> {
                    InfoDialogHelper.genericError(context, getString(R.string.ooops), phoneNo, getString(R.string.call_us), true)
                }
            }
        }

    }

    private fun setTextChangedListener() {
        // Runs after every edit, including edits that clear the field.
        requireView().findViewById<EditText>(R.id.forgot_password_enter_username)?.afterTextChanged {
            handleSubmitButtonState()
        }
    }

    private fun handleSubmitButtonState() {
        // For example, typing one character enables the button, and deleting it again disables it.
        if (requireView().findViewById<EditText>(R.id.forgot_password_enter_username).text.isNotEmpty()) {
                    requireView().findViewById<Button>(R.id.forgot_password_send_password)?.enable()
        } else {
                    requireView().findViewById<Button>(R.id.forgot_password_send_password)?.disable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while detached, so the screen is logged and the toolbar is styled only when an
        // activity is present.
        activity?.let {
            UsageAnalytics.setScreen(it, "Forgot Password", null)
            (mainActivity as StartupActivity).setToolbarColor()
            (mainActivity as StartupActivity).setToolbarTitle(getString(R.string.activity_login_help_with_login))
        }
    }

    /**
     * Reverses the toolbar changes made in onResume before another screen takes over the toolbar.
     */
    override fun onPause() {
        super.onPause()
        (mainActivity as StartupActivity).setTransparent()
        (mainActivity as StartupActivity).disableToolbarTitle()
    }


}
