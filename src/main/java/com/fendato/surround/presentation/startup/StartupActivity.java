/*
 * Entry screen that decides where a launch goes. On each resume, unless the server was flagged
 * down at creation, startFlow starts a Branch session to check for a password-setting deep link.
 * It then wipes local data and blocks use on a rooted device, or otherwise routes to the login
 * fragment, the terms screen or MainActivity based on the stored credentials. Fragments shown here
 * go into one container and onto the back stack through changeFragment. The toolbar helpers let
 * those fragments set the logo, title, colours and Up button.
 */
package com.fendato.surround.presentation.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.AppProfileManager;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.manager.LoginManager;
import com.fendato.surround.login.setpassword.view.SetPasswordFragment;
import com.fendato.surround.login.termsconditions.activity.HartfordTC;
import com.fendato.surround.presentation.login.LoginFragment;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.referrer.DeepLinkHelper;
import com.fendato.surround.utils.AppType;
import com.scottyab.rootbeer.RootBeer;
import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;
import io.realm.Realm;

import org.json.JSONException;

public class StartupActivity extends UBIActivity {

    private static final String REFRESH_STATE = "com.directed.ubi.presentation.main.StartupActivity.REFRESH_STATE";

    @BindView(R.id.startup_activity_toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.startup_activity_loading_view)
    protected LoadingView mLoadingView;

    @BindView(R.id.startup_activity_toolbar_placeholder)
    protected View mToolbarPlaceHolder;

    @BindView(R.id.main_activity_toolbar_image)
    protected ImageView mToolbarLogo;

    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;

    /**
     * Realm handle used by startFlow and displayToolbarLogo; each obtains it from RealmHelper and
     * closes it before returning, so it is not held open between calls.
     */
    private Realm mRealm;

    private final String TAG = "StartupActivity";

    private PreferenceManager mPreferenceManager;

    /**
     * Set once in onCreate from UserProfile.getServer(); while it is true, onResume skips
     * startFlow.
     */
    private boolean serverDown = false;

    /**
     * Static flag that getUserInfo sets to true just before it starts MainActivity after a
     * successful user-info refresh.
     */
    public static boolean wakeUp = false;

    RootBeer rootBeer;

    /**
     * Returns silently for a null context; FLAG_ACTIVITY_NEW_TASK lets it be launched from a
     * non-activity context such as the Application.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, StartupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup_activity);
        ButterKnife.bind(this);

        rootBeer = new RootBeer(this);

        mPreferenceManager = new PreferenceManager(this);

        // fixToolbarMargin comes from UBIActivity and receives the toolbar together with its
        // placeholder view.
        fixToolbarMargin(mToolbar, mToolbarPlaceHolder);

        // The server state is read only here, so a later change does not reach serverDown until
        // the activity is created again.
        if (UserProfile.getServer().equals("down")) {
            serverDown = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {

        // startFlow runs here before the state is saved, so any fragment it commits must tolerate
        // saved state, which changeFragment's commitAllowingStateLoss does.
        startFlow();

        super.onSaveInstanceState(outState, persistentState);
        outState.putBoolean(REFRESH_STATE, false);
    }

    @Override
    public void onResume() {

        // Routing runs on every resume, including returns from other screens, and happens before
        // super.onResume.
        if (!serverDown) {
            startFlow();
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadPasscodeScreen() {
        // do nothing
    }

    public void setTransparent() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void startFlow() {

        // The Branch callback runs asynchronously, so a valid deep link can replace whatever
        // fragment the rest of this method shows.
        handleDeepLink();

        // Root detection skips the BusyBox check, and builds whose fingerprint contains "generic"
        // are exempt from it.
        if (rootBeer.isRootedWithoutBusyBoxCheck()
                && !Build.FINGERPRINT.contains("generic")) {

            // On a rooted device every Realm object is deleted in one transaction and the stored
            // preferences are cleared, so the saved credentials are gone before the dialog
            // appears.
            mRealm = RealmHelper.getRealm(this);
            mRealm.beginTransaction();
            mRealm.deleteAll();
            mRealm.commitTransaction();
            mRealm.close();

            mPreferenceManager.clear();

            // The dialog cannot be cancelled, so the only way out is OK, which finishes the
            // activity.
            new AlertDialog.Builder(StartupActivity.this, R.style.AlertDialogTheme)
                    .setTitle("Device is rooted")
                    .setMessage("You can try to use the app without root access")
                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                        finish();
                        dialog.dismiss();
                    })
                    .setCancelable(false)
                    .show();

            // Stops here so no login or main screen is routed to behind the dialog.
            return;
        }

        String email = mPreferenceManager.getUserId();
        String password = mPreferenceManager.getPassword();
        boolean isLoggedIn = mPreferenceManager.getLoggedIn();
        // The stored user id is put into UserProfile before routing, even when routing leads to
        // the login screen.
        UserProfile.setId(email);

        hideLoadingView();

        // Any one of these sends the user to login: no password, the literal string "NULL", an
        // empty password, or the logged-in flag being false. For example, a stored password with
        // loggedIn false still shows LoginFragment.
        if (password == null || password.equals("NULL") || password.equals("") || !isLoggedIn) {
            // Skips the replace when LoginFragment already fills the container, so repeated
            // resumes do not push more copies onto the back stack.
            if (!(getSupportFragmentManager().findFragmentById(R.id.main_activity_container) instanceof LoginFragment)) {
                changeFragment(new LoginFragment());
            }
        } else {
            // The TrueLane app requires accepted terms and conditions
            if (UBIActivity.isTrueLane()
                    && !UBIApplication.getInstance().getPreferences().getTcStatus().equals("Y")) {
                HartfordTC.Companion.showTermsAndConditions(getBaseContext());
            } else {
                MainActivity.start(this.getApplication(), true);
            }
        }
    }

    /**
     * Passes the current intent's data URI to Branch. The callback reads the "h" key of the
     * referring parameters, and when DeepLinkHelper accepts that value for this activity,
     * SetPasswordFragment is shown. A missing key throws JSONException, which is only logged.
     */
    private void handleDeepLink() {
        Branch.getInstance().initSession((referringParams, error) -> {

            if (error == null) {
                try {

                    if (DeepLinkHelper.isValidDeepLinkFlow(StartupActivity.this, referringParams.get("h").toString())) {
                        changeFragment(new SetPasswordFragment());
                    }

                } catch (JSONException ex) {
                    Log.i(TAG, "Not a valid deep linking flow");
                }
            } else {
                // Branch errors are only logged; the routing in startFlow goes ahead regardless.
                Log.i("BRANCH SDK", error.getMessage());
            }

        }, this.getIntent().getData(), this);
    }

    /**
     * Replacing the stored intent means the next handleDeepLink, run from the onResume that
     * follows, reads the new link data rather than the launch intent's data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Shows the loader and asks LoginManager for the user info. On success, and only if the server
     * is not reported down, it sets wakeUp and opens MainActivity; on failure it falls back to
     * reAuthorize.
     */
    private void getUserInfo() {
        showLoadingView();
        LoginManager.INSTANCE.getUserInfo(getBaseContext(),
                (success) -> {

                    if (success) {
                        if (!UserProfile.getServer().equals("down")) {
                            wakeUp = true;
                            MainActivity.start(this.getApplication(), true);
                        }
                    } else {
                        reAuthorize();
                    }

                    return null;
                });
    }

    /**
     * Logs in again through LoginManager. FAILED and UNAUTHORIZED show a toast and hide the
     * loader. AUTHORIZED with a DRIVER profile goes back to getUserInfo. Other profile ids leave
     * the loader showing.
     */
    private void reAuthorize() {
        showLoadingView();
        LoginManager.INSTANCE.login(getBaseContext(),
                (result) -> {

                    switch (result.getAuthorization()) {
                        case FAILED:
                        case UNAUTHORIZED:
                            Toast.makeText(getApplicationContext(), "Error, cannot login at this time. Check credentials and try again", Toast.LENGTH_SHORT).show();
                            hideLoadingView();
                            break;
                        case AUTHORIZED:
                            switch (result.getProfileId()) {
                                case DRIVER:
                                    getUserInfo();
                                    break;
                            }
                    }

                    return null;
                });
    }


    /**
     * Replaces the content of main_activity_container and records the transaction under the
     * fragment's class name, so popping returns to the previous fragment. commitAllowingStateLoss
     * is needed because this runs from startFlow inside onSaveInstanceState and from the
     * asynchronous Branch callback, where a plain commit throws once state is saved.
     */
    public void changeFragment(final Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_activity_container, fragment);
        transaction.addToBackStack(fragment.getClass().toString());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Display dealerships logo if present into the toolbar of the main activity
     */
    public void displayToolbarLogo() {
        final AppProfileManager appProfileManager = AppProfileManager.getInstance(this);
        // The Realm is opened only long enough to read the app profile and is closed below;
        // Picasso then loads the logo URL into the view asynchronously.
        mRealm = RealmHelper.getRealm(this);
        final AppProfileInfo profile = appProfileManager.getAppProfile(mRealm);
        if (profile != null && !TextUtils.isEmpty(profile.getLogo())) {
            Picasso.with(this).load(profile.getLogo()).into(mToolbarLogo);
        }

        mRealm.close();

        // The logo view is made visible even when the profile had no logo to load.
        mToolbarLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the toolbar logo
     */
    public void hideToolbarLogo() {
        mToolbarLogo.setVisibility(View.GONE);
    }

    /**
     * Disable Up navigation in the toolbar
     */
    public void disableUpNavigation() {
        mToolbar.setNavigationIcon(null);
    }

    /**
     * Disable toolbar's title
     */
    public void disableToolbarTitle() {
        mToolbarTitle.setVisibility(View.GONE);
        mToolbar.setTitle(null);
    }

    /**
     * Retrieves toolbar's title
     *
     * @return the toolbar title view
     */
    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * Enables Up navigation in the toolbar
     */
    public void enableUpNavigation() {
        if (AppType.isTrueLane()) {
            mToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        } else {
            mToolbar.setNavigationIcon(R.drawable.back_arrow_white);
        }

        // Tapping Up hides the keyboard first, then pops one back stack entry through
        // navigateBack.
        mToolbar.setNavigationOnClickListener((view) -> {
            hideKeyboard();
            navigateBack();
        });
    }

    protected void navigateBack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Shows loading view and prevents users from clicking
     */
    public void showLoadingView() {
        mLoadingView.show();
    }

    /**
     * Hides loading view and allows users to click
     */
    public void hideLoadingView() {
        mLoadingView.hide();
    }

    /**
     * Enables the toolbar layout onto the visible fragment
     */
    public void enableLayoutToolbarOverlay() {
        // GONE removes the placeholder and the space it took in the layout;
        // disableLayoutToolbarOverlay restores both by making it VISIBLE.
        mToolbarPlaceHolder.setVisibility(View.GONE);
    }

    /**
     * Disables the toolbar layout onto the visible fragment
     */
    public void disableLayoutToolbarOverlay() {
        mToolbarPlaceHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Change the toolbars color
     */
    public void setToolbarColor() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.denim));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }


    /**
     * Retrieves the actual status bar height
     *
     * @return status bar height
     */
    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system defines no "status_bar_height" dimension, so the
        // result then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setToolbarTitle(String title) {
        // The title view is made visible each time a title is set, which undoes
        // disableToolbarTitle.
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // With one entry left, the task goes to the background instead of popping, so the last
        // fragment is never removed and the container is never left empty. For example,
        // LoginFragment alone (count 1) backgrounds the app, while SetPasswordFragment over it
        // (count 2) pops back to login.
        if (count == 1) {
            moveTaskToBack(false);
        } else {
            fragmentManager.popBackStack();
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
}
