/*
 * Lets the signed-in user change their password, using the user name from shared preferences. The
 * submit button is enabled only while all three fields hold text. A tap checks the input locally
 * through PwdContract; if it passes, a progress bar appears, the button is disabled and
 * SetPwdPresenter receives the new password. The presenter answers through onSuccess or onError,
 * and both hide the progress bar, re-enable the button and show a dialog. On success the new
 * password is also saved to preferences, and the dialog's button opens MainActivity. A checkbox
 * switches all three fields between hidden and shown text.
 */
package com.fendato.surround.presentation.settings.changepwd

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.fendato.surround.R
import com.fendato.surround.afterTextChanged
import com.fendato.surround.business.network.location_services.utils.NetworkUtil
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.customs.infodialog.CustomInfoDialog
import com.fendato.surround.disable
import com.fendato.surround.enable
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.hidePassword
import com.fendato.surround.login.setpassword.presenter.SetPasswordRepository
import com.fendato.surround.login.setpassword.presenter.SetPwdCallback
import com.fendato.surround.login.setpassword.presenter.SetPwdPresenter
import com.fendato.surround.login.setpassword.utils.PwdContract
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIActivity
import com.fendato.surround.showPassword
import com.fendato.surround.usageanalytics.UsageAnalytics

class ChangePassword : UBIActivity() , SetPwdCallback {
    /**
     * Stays null until onCreate builds it, which is why submitPwd checks it before use.
     */
    private var presenter: SetPwdPresenter? = null
    /**
     * Set in the init block at construction from the UBIApplication singleton, before any
     * lifecycle method runs.
     */
    private var pref: PreferenceManager
    var app: UBIApplication?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_password_activity)
        // The activity itself is the SetPwdCallback that the presenter reports back to.
        presenter = SetPwdPresenter(this, SetPasswordRepository.getInstance(this))
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // app is assigned in init, so the !! throws only if the application singleton returned
        // null.
        app!!.firebaseAnalytics.setCurrentScreen(this, "Change Password", null)
    }

    private fun initializeViews() {
        val back_arrow = findViewById<AppCompatImageView>(R.id.change_password_back_arrow)
        // Only the back arrow is null-checked; the other lookups in this class assume their views
        // exist.
        if (back_arrow != null) {
            back_arrow.setOnClickListener { finish() }
        }
        val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
        send_pwd_bt.setOnClickListener {
              // The field values are read at the moment of the tap. Because of toString, a null
              // user name is passed on as the text "null".
              val newPasswordEditText = findViewById<EditText>(R.id.new_password_et)
            val newPwd = newPasswordEditText.text.toString()
            val confirmPwdEditText = findViewById<EditText>(R.id.confirm_password_et)
            val confirmPwd = confirmPwdEditText.text.toString()
            val currentPasswordEditText = findViewById<EditText>(R.id.current_password_et)
            submitPwd(newPwd, confirmPwd, currentPasswordEditText.text.toString(), pref.userName.toString())
        }
        val username = findViewById<TextView>(R.id.username)
        username.text = pref.userName
        setTextChangedListener()
        val hide_show_pwd = findViewById<CheckBox>(R.id.hide_show_pwd)
        // Checked hides the text in all three fields and unchecked shows it; see
        // handlePasswordsView.
        hide_show_pwd.setOnCheckedChangeListener { buttonView, isChecked -> handlePasswordsView(isChecked) }
    }

    private fun submitPwd(newPwd: String, confirmPwd: String, currentPwd: String, username: String) {
        // While offline the tap does nothing at all: no dialog and no analytics event.
        if (NetworkUtil.isOnline(applicationContext)) {
            val result = PwdContract.isPwdValid(username, newPwd, confirmPwd, currentPwd)
            // The Initiate event is logged on every online attempt, before it is known whether
            // validation passed.
            UsageAnalytics.logEvent("select_content","Change Password","Initiate")
            if (result.status) {
                val loading_view = findViewById<ProgressBar>(R.id.loading_view)
                loading_view.visibility = View.VISIBLE
                val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
                // The button stays disabled until onSuccess or onError re-enables it, which blocks
                // a second submit while a request is pending.
                send_pwd_bt!!.disable()
                // The token label is set to "C" before the request is sent, whether or not the
                // request later succeeds.
                pref.tokenLabel = "C"
                if (presenter != null) {
                    presenter!!.submitPwd(newPwd)
                }
            } else {
                val customInfoDialog = CustomInfoDialog(this)
                customInfoDialog.setClickListener { customInfoDialog.dismiss() }
                // The dialog body is the validation message returned by PwdContract.
                customInfoDialog.showDialog(getString(R.string.ooops), result.message,
                        getString(R.string.try_again), "error")
                UsageAnalytics.logEvent("user_error","Change Password","Change Password")
            }
        }
    }

    override fun onSuccess(pwd: String) {
        val loading_view = findViewById<ProgressBar>(R.id.loading_view)
        loading_view.visibility = View.INVISIBLE
        val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
        send_pwd_bt!!.enable()
        // The password is stored only after the presenter reports success, so a failed attempt
        // leaves the saved value unchanged.
        pref.password = pwd
        val customInfoDialog = CustomInfoDialog(this)
        customInfoDialog.setClickListener {
            customInfoDialog.dismiss()
            // Dismisses first, then opens MainActivity using the application context and true.
            MainActivity.start(application,true)
        }
        UsageAnalytics.logEvent("select_content","Change Password","Success")
        customInfoDialog.showDialog(getString(R.string.success), getString(R.string.pwd_changed_successfully),
                getString(R.string.back_to_dashboard), "success")
    }

    override fun onError(errorCode: String, message: String) {
        val loading_view = findViewById<ProgressBar>(R.id.loading_view)
        loading_view.visibility = View.INVISIBLE
        val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
        send_pwd_bt!!.enable()
        val customInfoDialog = CustomInfoDialog(this)
        customInfoDialog.setClickListener { customInfoDialog.dismiss() }
        // The error code is compared as a string: "400" shows the password-requirements message,
        // and any other code shows the generic server error.
        when (errorCode) {
            "400" //Weak Password
            -> customInfoDialog.showDialog(getString(R.string.ooops), getString(R.string.pwd_doesnt_meet_requirement_txt),
                    getString(R.string.try_again), "error")
            else -> customInfoDialog.showDialog(getString(R.string.ooops),
                    getString(R.string.error_internal_server_error_msg),
                    getString(R.string.try_again), "error")
        }
    }

    private fun handlePasswordsView(isChecked: Boolean) {
        if (isChecked) {
            val currentPasswordEditText = findViewById<EditText>(R.id.current_password_et)
            currentPasswordEditText.hidePassword()
            val newPasswordEditText = findViewById<EditText>(R.id.new_password_et)
            newPasswordEditText.hidePassword()
            val confirmPasswordEditText = findViewById<EditText>(R.id.confirm_password_et)
            confirmPasswordEditText!!.hidePassword()
        } else {
            val currentPasswordEditText = findViewById<EditText>(R.id.current_password_et)
            currentPasswordEditText!!.showPassword()
            val newPasswordEditText = findViewById<EditText>(R.id.new_password_et)
            newPasswordEditText!!.showPassword()
            val confirmPasswordEditText = findViewById<EditText>(R.id.confirm_password_et)
            confirmPasswordEditText!!.showPassword()
        }
    }

    private fun setTextChangedListener() {
        val currentPasswordEditText = findViewById<EditText>(R.id.current_password_et)
        currentPasswordEditText.afterTextChanged { handleSubmitButtonState() }
        val newPasswordEditText = findViewById<EditText>(R.id.new_password_et)
        newPasswordEditText.afterTextChanged{
            handleSubmitButtonState()
        }
        val confirmPasswordEditText = findViewById<EditText>(R.id.confirm_password_et)
        confirmPasswordEditText.afterTextChanged {
            handleSubmitButtonState()
        }
    }

    /**
     * Runs after every edit in any of the three fields. For example, if the current and new fields
     * are filled but confirm is empty, the button stays disabled.
     */
    private fun handleSubmitButtonState() {
        val currentPasswordEditText = findViewById<EditText>(R.id.current_password_et)
        val newPasswordEditText = findViewById<EditText>(R.id.new_password_et)
        val confirmPasswordEditText = findViewById<EditText>(R.id.confirm_password_et)
        if (currentPasswordEditText.text.length > 0 && newPasswordEditText.text.length > 0 && confirmPasswordEditText.text.length > 0) {
            val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
            send_pwd_bt.enable()
        } else {
            val send_pwd_bt = findViewById<Button>(R.id.send_new_password_bt)
            send_pwd_bt.disable()
        }
    }

    /**
     * Runs at construction, before onCreate, so it depends on the UBIApplication singleton already
     * existing by then.
     */
    init {
        pref = UBIApplication.getInstance().preferences
        app = UBIApplication.getInstance()
    }
}
