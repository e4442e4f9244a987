/*
 * Lets a user choose a new password, send it through SetPwdPresenter and, when a reset token has
 * expired or been used, ask ForgotPwdPresenter to email a new reset link. The submit button calls
 * isValidPwd first and, if that passes, submitPwd. The result comes back through onSuccess or
 * onError, and the reset-email result through onForgotPwdSuccess or onForgotPwdError. Shared
 * preferences hold the state that links the steps: the token expiry date, the username shown and
 * sent, and the password stored on success. Both presenters and the loading view are created in
 * onViewCreated, so every callback assumes that has already run.
 */
package com.fendato.surround.login.setpassword.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.fendato.surround.R
import com.fendato.surround.afterTextChanged
import com.fendato.surround.disable
import com.fendato.surround.enable
import com.fendato.surround.hidePassword
import com.fendato.surround.showPassword
import com.fendato.surround.business.network.location_services.utils.NetworkUtil
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.customs.infodialog.CustomInfoDialog
import com.fendato.surround.customs.infodialog.InfoDialogHelper
import com.fendato.surround.login.forgotpassword.ForgotPwdCallback
import com.fendato.surround.login.forgotpassword.ForgotPwdPresenter
import com.fendato.surround.login.setpassword.model.PwdStatus
import com.fendato.surround.login.setpassword.presenter.SetPasswordRepository
import com.fendato.surround.login.setpassword.presenter.SetPwdCallback
import com.fendato.surround.login.setpassword.presenter.SetPwdPresenter
import com.fendato.surround.presentation.login.LoginFragment
import com.fendato.surround.presentation.main.UBIFragment
import com.fendato.surround.presentation.startup.StartupActivity

/**
 * Acts as the view for both presenters, which report back through the SetPwdCallback and
 * ForgotPwdCallback overrides below.
 */
class SetPasswordFragment constructor(): UBIFragment(), SetPwdCallback, ForgotPwdCallback {

    /**
     * Stays null until onViewCreated, and callbacks use it with !!, so a callback that arrived
     * earlier would throw.
     */
    private var setPwdPresenter: SetPwdPresenter? = null
    private var forgotPwdPresenter: ForgotPwdPresenter? = null
    private var loadingView: ProgressBar? = null
    /**
     * Read once when the fragment is constructed. It supplies the expiry date and username and
     * takes the new password in onSuccess.
     */
    private val pref = UBIApplication.getInstance().preferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.set_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingView = view.findViewById<ProgressBar>(R.id.loading_view)
        // activity!! throws if the fragment is not attached to an activity when the view is
        // created.
        setPwdPresenter = SetPwdPresenter(this, SetPasswordRepository.getInstance(activity!!))
        forgotPwdPresenter = ForgotPwdPresenter(this)

        // An expired token only raises the resend dialog; the rest of setup below still runs, so
        // the form remains usable behind it.
        if(setPwdPresenter!!.isTokenExpired(pref.tokenExpirationDate)){
            handleTokenExpired()
        }

        view?.findViewById<TextView>(R.id.username)!!.text = pref.userName

        // A tap while any of the two passwords or the username is empty does nothing and shows no
        // message.
        view?.findViewById<Button>(R.id.send_new_password_bt)!!.setOnClickListener{
            if (!TextUtils.isEmpty(view?.findViewById<EditText>(R.id.new_password_et)!!.text.toString()) &&
                !TextUtils.isEmpty(view.findViewById<EditText>(R.id.confirm_password_et)!!.text.toString()) &&
                !TextUtils.isEmpty(view.findViewById<TextView>(R.id.username)!!.text.toString()))
                submitPwd(view.findViewById<EditText>(R.id.new_password_et)!!.text.toString(),
                    view.findViewById<EditText>(R.id.confirm_password_et)!!.text.toString(),
                    view.findViewById<TextView>(R.id.username)!!.text.toString())
        }

        // Set after the click listener, so the button's starting enabled state comes from the
        // layout until the first edit.
        setTextChangedListener()

        view.findViewById<CheckBox>(R.id.hideShowPwd).setOnCheckedChangeListener { buttonView, isChecked ->
            handlePasswordsView(isChecked)
        }
    }

    private fun handleTokenExpired(){
        val message = resources.getString(R.string.deep_link_token_expired_txt)
        resendEmailAlert(message)
    }

    private fun submitPwd(pwd: String, confirmPwd: String, userName: String ){
        // When offline, the submission is dropped with no feedback to the user.
        if (NetworkUtil.isOnline(context)) {
            // Validation covers the two passwords and the username together. When it fails, the
            // PwdStatus message is shown unchanged in the error dialog.
            val setPwdModel: PwdStatus = setPwdPresenter!!.isValidPwd(pwd, confirmPwd, userName)
            if (setPwdModel.status) {
                // The spinner is shown and the button disabled before the request. Both onSuccess
                // and onError set them back.
                view!!.findViewById<ProgressBar>(R.id.loading_view).visibility = View.VISIBLE
                view!!.findViewById<Button>(R.id.send_new_password_bt).disable()
                setPwdPresenter!!.submitPwd(pwd)
            } else {
                val customInfoDialog = CustomInfoDialog(activity!!)
                customInfoDialog.setClickListener(View.OnClickListener {
                    customInfoDialog.dismiss()
                })
                customInfoDialog.showDialog(resources.getString(R.string.ooops), setPwdModel.message,
                    resources.getString(R.string.try_again), "error")
            }
        }
    }

    override fun onSuccess(pwd: String) {
        // Stored before the dialog opens, so the later click reads this new password from
        // preferences for the login bundle.
        pref.password = pwd
        loadingView!!.visibility = View.INVISIBLE
        view!!.findViewById<Button>(R.id.send_new_password_bt)?.enable()
        val customInfoDialog = CustomInfoDialog(activity!!)
        customInfoDialog.setClickListener(View.OnClickListener {
            customInfoDialog.dismiss()
            // LoginFragment receives the username and new password as "username" and "password"
            // arguments.
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putString("username",UBIApplication.getInstance().preferences.userName)
            bundle.putString("password",UBIApplication.getInstance().preferences.password)
            fragment.arguments = bundle
            changeFragment(fragment)
        })
        customInfoDialog.showDialog(getString(R.string.success), getString(R.string.password_created_txt), "Login", "success")


    }

    override fun onError(errorCode: String, message: String) {
        // Any exception thrown while building the dialogs is caught and discarded, which ends the
        // callback without showing anything.
        try{
            loadingView?.visibility = View.INVISIBLE
            view!!.findViewById<Button>(R.id.send_new_password_bt)?.enable()
            val customInfoDialog = CustomInfoDialog(activity!!)
            customInfoDialog.enableCancelButton()
            customInfoDialog.setClickListener(View.OnClickListener {
                customInfoDialog.dismiss()
                // Dismissing rebuilds this same fragment through replaceFragment.
                replaceFragment(this)
            })
            val errorMessage =
                resources.getString(R.string.generic_error_msg) + " " + resources.getString(R.string.hartford_contact_number)

            // Only a 401 is examined further. Every other code, and any 401 with a different
            // message, shows the generic error with a call option.
            when(errorCode){
                "401" -> {
                    // The match ignores case, so "token expired" or "TOKEN EXPIRED" also leads to
                    // the resend dialog.
                    if(message.equals("Token Expired", ignoreCase = true)){
                        val errorTokenExpired = getString(R.string.deep_link_token_expired_txt)
                        resendEmailAlert(errorTokenExpired)
                    } else if(message.equals("Token Used", ignoreCase = true)){
                        val errorTokenUsed = getString(R.string.deep_link_used_token_txt)
                        resendEmailAlert(errorTokenUsed)
                    } else {
                        InfoDialogHelper.genericError(activity!!, getString(R.string.ooops),
                            errorMessage, getString(R.string.call_us),true)
                    }
                }
                else -> { InfoDialogHelper.genericError(activity!!, getString(R.string.ooops),
                    errorMessage, getString(R.string.call_us),true) }
            }



        } catch (e: Exception){

        }

    }


    /**
     * Offers a reset email. The positive button sends it for the stored username, and
     * pref.userName!! throws if no username was stored.
     */
    private fun resendEmailAlert(message: String){
        val customInfoDialog = CustomInfoDialog(activity!!)
        customInfoDialog.enableCancelButton()
        customInfoDialog.setClickListener(View.OnClickListener {
            customInfoDialog.dismiss()
            // The spinner shown here is hidden again in onForgotPwdError.
            view!!.findViewById<ProgressBar>(R.id.loading_view)?.visibility = View.VISIBLE
            forgotPwdPresenter!!.sendPassword(activity!!, pref.userName!!)

        })
        customInfoDialog.showDialog(getString(R.string.ooops), message,
            getString(R.string.reset_pwd_txt),"error")
    }

    /**
     * errorCode is not read; every failure shows the same generic message.
     */
    override fun onForgotPwdError(errorCode: String) {
        loadingView?.visibility = View.INVISIBLE
        val errorMessage = resources.getString(R.string.generic_error_msg) + " " + resources.getString(R.string.hartford_contact_number)
        InfoDialogHelper.genericError(activity!!, resources.getString(R.string.ooops),
            errorMessage,resources.getString(R.string.call_us),true)
    }

    /**
     * Dismissing the confirmation restarts the flow from StartupActivity.
     */
    override fun onForgotPwdSuccess() {
        val customInfoDialog = CustomInfoDialog(activity!!)
        customInfoDialog.setClickListener(View.OnClickListener {
            customInfoDialog.dismiss()
            StartupActivity.start(activity!!)
        })
        customInfoDialog.showDialog(resources.getString(R.string.check_email), resources.getString(R.string.success_email_txt),
            resources.getString(R.string.done),"success")
    }

    private fun setTextChangedListener(){
        view!!.findViewById<EditText>(R.id.new_password_et)!!.afterTextChanged {
            // react to text changes
            handleSubmitButtonState()
        }

        view!!.findViewById<EditText>(R.id.confirm_password_et)!!.afterTextChanged {
            // react to text changes
            handleSubmitButtonState()
        }
    }

    /**
     * The button is enabled only when both password fields hold at least one character; whitespace
     * counts, so " " in each is enough. The username is checked only in the click handler.
     */
    private fun handleSubmitButtonState(){
        if(view?.findViewById<EditText>(R.id.new_password_et)!!.text.length >0
            && view?.findViewById<EditText>(R.id.confirm_password_et)!!.text.length >0)
            view?.findViewById<Button>(R.id.send_new_password_bt)!!.enable()
        else
            view?.findViewById<Button>(R.id.send_new_password_bt)!!.disable()
    }

    /**
     * A checked box hides both fields and an unchecked box shows both, and the two fields always
     * change together.
     */
    private fun handlePasswordsView(isChecked: Boolean) {
        if (isChecked) {
            view?.findViewById<EditText>(R.id.new_password_et)!!.hidePassword()
            view?.findViewById<EditText>(R.id.confirm_password_et)!!.hidePassword()
        } else {
            view?.findViewById<EditText>(R.id.new_password_et)!!.showPassword()
            view?.findViewById<EditText>(R.id.confirm_password_et)!!.showPassword()
        }
    }


}
