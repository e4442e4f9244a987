/*
 * Runs the login screen inside StartupActivity: it reads the username and password, checks
 * connectivity, and starts sign-in through LoginManager, which reports back through the
 * LoginListener methods here. Arguments holding a username and password trigger an automatic
 * sign-in from onCreate, before any view exists. Success is handed to LoginPresenter, while
 * failures and lockouts show dialogs and hide the host's loading view that onLoginClick showed.
 * Several host calls cast getMainActivity() to StartupActivity, so the fragment must be hosted
 * there.
 */
package com.fendato.surround.presentation.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.iid.InstanceID;
import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.LoginResponse;
import com.fendato.surround.business.network.location_services.utils.ActivityRecognitionBackgroundService;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.dev.environment.views.DevEnvView;
import com.fendato.surround.dev.environment.views.ThreeStateSwitch;
import com.fendato.surround.faq.view.FAQFragment;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.listener.LoginListener;
import com.fendato.surround.login.login.manager.LoginManager;
import com.fendato.surround.login.login.presenter.LoginPresenter;
import com.fendato.surround.login.termsconditions.activity.HartfordTC;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;

public class LoginFragment extends UBIFragment implements LoginListener {

    @BindView(R.id.login_activity_username)
    protected EditText mUsername;
    @BindView(R.id.login_activity_password)
    protected EditText mPassword;
    @BindView(R.id.login_activity_text)
    protected TextView mloginText;
    @BindView(R.id.login_activity_login_button)
    protected Button login;
    @BindView(R.id.fragment_login_faqs)
    protected TextView mFaqs;
    @BindView(R.id.fragment_login_help_login)
    protected TextView mHelpLogin;
    @BindView(R.id.env_switch)
    protected ThreeStateSwitch mEnvSwitch;
    @BindView(R.id.hideShowPasswordCheckBox)
    protected CheckBox showHidePwd;
    @BindView(R.id.version_and_build_number_text)
    protected TextView versionAndBuildNumberText;

    /**
     * Created in onCreate with this fragment as its listener; onLoginSuccess checks it for null
     * before using it.
     */
    private LoginPresenter loginPresenter;
    private PreferenceManager mPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UBIApplication ubiApplication = UBIApplication.getInstance();

        loginPresenter = new LoginPresenter(getActivity(), this);
        mPreferenceManager = ubiApplication.getPreferences();

        // Runs before onCreateView, so an automatic login from arguments starts before the view
        // fields are bound.
        handleSetPwdLogin();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((StartupActivity) getMainActivity()).disableLayoutToolbarOverlay();
        UsageAnalytics.setScreen(getActivity(), "Login", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Generate the view
        View view = inflater.inflate(R.layout.activity_login, container, false);

        // Binding must come before any use of the annotated fields below, such as showHidePwd.
        ButterKnife.bind(this, view);
        ((StartupActivity) getMainActivity()).enableUpNavigation();
        // The listener receives the new checked state: checked hides the password and unchecked
        // shows it.
        showHidePwd.setOnCheckedChangeListener((compoundButton, b) -> handlePasswordView(b));
        mloginText.setTypeface(Typeface.DEFAULT_BOLD);
        setVersionAndBuildNumber();
        disableAutoFill();

        // Prefills the last saved user name, skipping null and empty values.
        if (mPreferenceManager.getUserName() != null && !mPreferenceManager.getUserName().equals("")) {
            mUsername.setText(mPreferenceManager.getUserName());
        }
        // DevEnvView drives the environment switch. The up navigation enabled earlier is disabled
        // right after this, so the screen ends up without it.
        DevEnvView.INSTANCE.handler(mEnvSwitch);
        ((StartupActivity) getMainActivity()).disableUpNavigation();
        return view;
    }

    private void setVersionAndBuildNumber() {
        try {
            // Fills the version format string with fixed version and build values; any failure,
            // such as a format mismatch, is only printed.
            versionAndBuildNumberText.setText(String.format(getString(R.string.version_and_build_number), "2.2.6", String.valueOf(161)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSetPwdLogin() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The environment is set to 1 whenever arguments exist, even when they hold no
            // credentials.
            mPreferenceManager.setEnvironment(1);
            String username = bundle.getString("username");
            String pwd = bundle.getString("password");

            // Logs in only when both values are non-empty. TextUtils.isEmpty already treats null
            // as empty, so the second pair of null checks never changes the result.
            if ((!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) && (username != null && pwd != null)) {
                LoginManager.INSTANCE.mainLogin(this, getMainActivity(), username, pwd);
            }
        }
    }

    private void handlePasswordView(boolean checked) {
        if (checked) {
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Keeps the cursor at the end of the text after the input type changes.
        mPassword.setSelection(mPassword.getText().length());
    }

    private void disableAutoFill(){
        // Autofill exists from API 26, so older versions skip the call. Excluding descendants
        // turns autofill off for the whole window, not just this fragment.
        if(Build.VERSION.SDK_INT > 25){
            getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }


    @OnClick(R.id.login_activity_login_button)
    public void onLoginClick() {

        // Both values are trimmed, so surrounding spaces are neither saved nor sent.
        String mUserName = mUsername.getText().toString().trim();
        String mPwd = mPassword.getText().toString().trim();


        mPreferenceManager.setPassword(mPwd);
        mPreferenceManager.setUserName(mUserName);

        // A missing connectivity service or no active network counts as offline, and being offline
        // stops here with a dialog before any login call.
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (conMgr != null) {
            activeNetwork = conMgr.getActiveNetworkInfo();
        }

        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            showAlertDialog(R.string.error_default_title, "No internet connection. Please reconnect and try again", R.string.dialog_ok, null);
            return;
        }
        // Either field being empty after trimming leads to the empty-fields dialog and an
        // analytics event instead of a login.
        if (!mUserName.isEmpty() && !mPwd.isEmpty()) {

            // A password containing the marker substring calls toChangePasswordScreen instead of
            // logging in, and no loading view is shown in that case.
            if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mPwd) && mPwd.contains("Temp_@")) {
                toChangePasswordScreen();
            } else {
                // The loading view shown here is hidden by the failure and not-authorized
                // callbacks and by the lockout dialogs' dismiss paths.
                showLoadingView();
                // These checks repeat the ones above and always pass at this point.
                if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mPwd)) {
                    LoginManager.INSTANCE.mainLogin(this, getMainActivity(), mUserName, mPwd);
                }
            }
        } else {
            showAlertDialog(R.string.error_default_title, R.string.login_empty_fields, R.string.dialog_ok, null);
            UsageAnalytics.logEvent("user_error", "Login", "Login Empty Fields");
        }
    }

    @OnClick(R.id.fragment_login_faqs)
    protected void onFaqsClick() {

        Bundle args = new Bundle();
        // FAQFragment receives the page address under the "url" argument key.
        args.putString("url", getString(R.string.hartford_truelane_faq_link));
        FAQFragment fragment = new FAQFragment();
        fragment.setArguments(args);
        changeFragment(fragment);
    }

    @OnClick(R.id.fragment_login_help_login)
    protected void onHelpLoginClick() {
        changeFragment(new ForgotPasswordFragment());
    }

    private void showLoadingView() {
        // Skips the call when the fragment is detached or has no host, so a callback that arrives
        // after the fragment has left its activity does nothing.
        if (isAdded() && getMainActivity() != null) {
            ((StartupActivity) getMainActivity()).showLoadingView();
        }
    }

    private void hideLoadingView() {
        if (isAdded() && getMainActivity() != null) {
            ((StartupActivity) getMainActivity()).hideLoadingView();
        }
    }

    private void startActivityRecognitionService() {

        if (ApplicationUtils.getInstance().getPhoneId(getActivity()).equals(mPreferenceManager.getPhoneSerialNumberServer())
                && !InstanceID.getInstance(getContext()).getId().equals("")) {
            Toast.makeText(getContext(), "Starting Location Service", Toast.LENGTH_SHORT).show();

            try {
                if (!ApplicationUtils.isMyServiceRunning(getContext(), ActivityRecognitionBackgroundService.class)) {
                    ActivityRecognitionBackgroundService.Companion.actionStart(getMainActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StartupActivity.wakeUp = true;
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        if (loginPresenter != null) {
            loginPresenter.loginSuccess(loginResponse);
        }
        // justLoggedIn is set even when the presenter is null.
        mPreferenceManager.setJustLoggedIn(true);
    }

    @Override
    public void onLoginFailure() {
        //Handle Error in UI
        showAlertDialog(R.string.error_default_title, "Error, cannot login at this time.", R.string.dialog_ok, null);
        hideLoadingView();
    }

    @Override
    public void onLoginNotAuthorized() {
        showAlertDialog(R.string.error_default_title, "Wrong credentials! Please try again", R.string.dialog_ok, null);
        hideLoadingView();
    }

    @Override
    public void onPasswordChange() {
    }

    @Override
    public void toChangePasswordScreen() {
    }

    @Override
    public void toMainActivity() {
        clearBackStack();
        hideKeyboard();
        // In the isTrueLane variant, a user whose stored terms status is not "Y" is shown the
        // terms screen instead of the main screen; every other case opens MainActivity.
        if (UBIActivity.isTrueLane() && !UBIApplication.getInstance().getPreferences().getTcStatus().equals("Y")
                && getActivity() != null) {
            HartfordTC.Companion.showTermsAndConditions(getActivity());
        } else {
            MainActivity.start(getMainActivity(), true);
        }
    }

    @Override
    public void onVoucherClosed() {
        // Only the isTrueLane variant reacts; otherwise the call does nothing.
        if (UBIActivity.isTrueLane()) {

            // All stored preferences are wiped before the dialog appears.
            mPreferenceManager.clear();

            // The dialog cannot be cancelled; its OK button finishes this activity and starts
            // StartupActivity again.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
            builder.setMessage("Please contact Northwind Insurance at " + getContext().getResources().getString(R.string.hartford_contact_number))
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialogInterface, i) -> {
                        getActivity().finish();
                        StartupActivity.start(getContext());
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void OnMaximumPasswordAttempt(String errorString) {
        // Shows a dialog that cannot be cancelled, with the given message. Call Us opens the
        // dialer with a fixed number, and only Cancel hides the loading view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(errorString)
                .setCancelable(false)
                .setPositiveButton("Call Us", (dialogInterface, i) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:8005550100"));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialogInterface, i) -> hideLoadingView());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void OnMaximumPasswordAttemptWarn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        // Uses a custom layout whose two buttons are wired by hand instead of through the
        // builder's dialog buttons.
        View messageView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lockout, null);

        // We'll use a custom message
        builder.setView(messageView).setCancelable(false);
        // The dialog is created before the listeners are attached, so the lambdas can capture it
        // and dismiss it.
        final AlertDialog dialog = builder.create();
        messageView.findViewById(R.id.resetPasswordButton).setOnClickListener(v -> {
            // Reset moves to ForgotPasswordFragment; both buttons hide the loading view and close
            // the dialog.
            changeFragment(new ForgotPasswordFragment());
            hideLoadingView();
            dialog.dismiss();
        });

        messageView.findViewById(R.id.dismissButton).setOnClickListener(v->{
            hideLoadingView();
            dialog.dismiss();
        });
        dialog.show();
         }
}
