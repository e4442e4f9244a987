/*
 * Runs the app's main screen: a toolbar, a left navigation drawer filled from stored profile data,
 * and one fragment container whose content changeFragment swaps while it records the matching menu
 * index. onCreate maps menu labels to positions, binds views, opens a Realm and ends in startFlow,
 * which picks the first fragments from the intent action, from static flags set by
 * startWithLeaveFeedbackFragment, and from mReturningActivity, which onActivityResult sets.
 * onResume runs a root check and permission checks that store grants as 0/1 flags in
 * PreferenceManager. It also loads alarms into Realm to update the menu badge, and starts the
 * activity-recognition service once both flags are 1. onPause, for one app type, reads permission
 * and location-settings state and reports it to the server through sendPermissionInfo.
 */
package com.fendato.surround.presentation.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendato.surround.R;
import com.fendato.surround.business.managers.UserManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.Alarm;
import com.fendato.surround.business.network.entity.AlarmResult;
import com.fendato.surround.business.network.entity.PermissionResponse;
import com.fendato.surround.business.network.location_services.persistence.Files;
import com.fendato.surround.business.network.location_services.utils.ActivityRecognitionBackgroundService;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.business.network.request_entity.PermissionSettingsInfo;
import com.fendato.surround.business.network.request_entity.PermissionSettingsRequest;
import com.fendato.surround.business.network.request_entity.SettingsInfo;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.faq.view.FAQFragment;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.job.LocationSettings;
import com.fendato.surround.login.login.util.LoginProfile;
import com.fendato.surround.presentation.alerts.AlertsFragment;
import com.fendato.surround.presentation.dashboard.DashboardFragment;
import com.fendato.surround.presentation.help.AboutFragment;
import com.fendato.surround.presentation.leave_feedback.LeaveFeedbackFragment;
import com.fendato.surround.presentation.settings.SettingsFragment;
import com.fendato.surround.presentation.startup.PermissionsActivity;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.presentation.utils.CircleImageView;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.presentation.utils.UBIDrawerLayout;
import com.fendato.surround.presentation.widget.RecentWidgetProvider;
import com.fendato.surround.tags.manager.TagManager;
import com.fendato.surround.trip.presenter.MyTripsActivity;
import com.fendato.surround.trip.presenter.TripDetailsActivity;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.ImageUtils;
import com.fendato.surround.utils.OnUserNameChangedHandler;
import com.scottyab.rootbeer.RootBeer;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnUserNameChangedHandler so another screen can push a new display name into the
 * drawer header through onUserNameChanged.
 */
public class MainActivity extends UBIActivity implements OnUserNameChangedHandler {

    /**
     * Intent actions that startFlow compares against getIntent().getAction() to decide what opens
     * on top of the dashboard.
     */
    public static final String ACTION_ALERTS = "com.fendato.surround.presentation.main.ACTION_ALERT";
    public static final String ACTION_TRIPS = "com.fendato.surround.presentation.main.ACTION_TRIPS";
    public static final String ACTION_RECENT_TRIP = "com.fendato.surround.presentation.main.ACTION_RECENT_TRIPS";
    public static final String IS_OPEN_FROM_NOTIFICATION = MainActivity.class.getName() + ".IS_OPEN_FROM_NOTIFICATION";
    /**
     * Request codes that onActivityResult branches on. 14141 and 874 set mReturningActivity to
     * true, and 1759 sets it to false and returns.
     */
    public static final int IS_RETURNING_FROM_MANAGE_SCREEN = 14141;
    public static final int ACTIVITY_TO_RETURN = 874;
    public static final int CRASH_REQUEST_CODE = 1759;
    /**
     * Passed to startResolutionForResult in checkLocationSensor. onActivityResult has no branch
     * for this field, so such a result (when resultCode is not -2000001) falls to the final else,
     * which calls super and marks the activity as returning.
     */
    public static int REQUEST_CHECK_SETTINGS = 1704;
    /**
     * Extra that the two start methods fill with the negation of the caller's flag, so start(ctx,
     * true) stores false.
     */
    private static final String SKIP_PASSCODE_KEY = "com.directed.ubi.presentation.main.MainActivity.SKIP_PASSCODE_KEY";
    /**
     * Static, so it is shared by every instance. setCurrentMenuId writes it on each
     * changeFragment, and onBackPressed reads it to decide whether Back leaves the app.
     */
    public static int CURRENT_MENU;

    LocationSettings locationSettings;

    /**
     * These defaults are overwritten in onCreate with positions looked up by findMenuItemIndex.
     * After creation each one holds an index into the menu label array, or -1 when its label is
     * not in the array. A drawer row index is never -1, so a menu entry resolved to -1 can never
     * be selected from the drawer.
     */
    public static int MENU_DASHBOARD = 0;
    public static int MENU_PERFORMANCE = 1;
    public static int MENU_PROFILE = 2;
    public static int MENU_SETTINGS = 3;
    public static int MENU_ALERTS = 4;
    public static int MENU_HELP = 5;
    public static int MENU_CRASH = 6;
    public static int MENU_INSTALL_NEW_DEVICE = 7;
    public static int MENU_LOGOUT = 9;
    public static int MENU_ABOUT = 10;
    public static int MENU_MANAGER = 11;
    public static int MENU_FLEET_MAP = 12;
    public static int MENU_FLEET_TRIPS = 13;
    public static int MENU_TAG = 14;
    public static int MENU_FAQ = 15;
    public static int MENU_LEAVE_FEEDBACK = 16;

    /**
     * In onActivityResult, a RESULT_CANCELED for this request code finishes the activity.
     */
    private final static int REQUEST_ENABLE_BT = 1;
    /**
     * Horizontal centre fraction for the radial gradient in applyGradient: 0.5 is the middle of
     * the view's width.
     */
    private static final float CENTER_POINT = 0.5f;

    /**
     * Request codes for runtime permission prompts. onRequestPermissionsResult maps each of them
     * to a case that writes the matching 0/1 flag in PreferenceManager.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 6;
    public static final int MY_PERMISSIONS_REQUEST_BATTERY_OPTIMIZATION = 5;
    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 8;
    public static final int MY_PERMISSIONS_REQUEST_HIGH_ACCURACY = 9;
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 10;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION = 11;
    public static final int MY_PERMISSIONS_NOTIFICATIONS = 12;

    /**
     * 88 marks the activity as returning. 102 comes back from PermissionsActivity and triggers a
     * permission and location re-check. 101 is used when opening the system app-details screen,
     * and its result reaches the final else in onActivityResult.
     */
    private static final int REQUEST_CODE_CALENDAR = 88;
    public static final int REQUEST_CODE_PERMISSION_ACTIVITY = 102;
    private static final int REQUEST_PERMISSION_SETTING = 101;

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.main_activity_toolbar_placeholder)
    protected View mToolbarPlaceHolder;
    /**
     * Set only inside showPermissionsOrTutorial. Nothing here sets it back to false, so once it is
     * true every later call in this instance starts PermissionsActivity again.
     */
    boolean needPermissions = false;
    /**
     * Set by onActivityResult and read and reset by startFlow. When it is true, startFlow keeps
     * the existing back stack and only pushes a dashboard.
     */
    public boolean mReturningActivity;
    protected static final int REQUEST_GALLERY_FROM_PROFILE_IMAGE = 813;
    @BindView(R.id.main_activity_left_drawer)
    protected LinearLayout mNavigationDrawer;
    @BindView(R.id.main_activity_loading_view)
    protected LoadingView mLoadingView;
    @BindView(R.id.darksky_attribution)
    protected TextView mDarkSkyAttr;
    @BindView(R.id.main_activity_profile_image)
    protected CircleImageView mProfileImage;

    /**
     * 0/1 state fields. checkLocationSensor fills locationSensor and checkPermissionSettings fills
     * the other two. sendPermissionInfo combines all three into the server report.
     */
    private int locationSensor = 0;
    private int locationPermission = 0;
    private int phonePermission = 0;
    /**
     * Created only in onCreate when the voucher type is "vantage"; otherwise it stays null.
     */
    List<BLE> tagAvailableToPairList;
    RootBeer rootBeer;
    @BindView(R.id.main_activity_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.main_activity_menu_user_name)
    protected TextView mMenuUserName;
    /**
     * Labels chosen in onCreate. setupNavigationDrawer creates one drawer row per entry and pairs
     * label i with icon i from findMenuIconArray, so the two arrays must stay in the same order.
     */
    private String[] mMenuItemsList;
    @BindView(R.id.main_activity_user_car)
    protected TextView mMenuUserCar;
    @BindView(R.id.main_activity_drawer_layout)
    protected UBIDrawerLayout mDrawerLayout;

    private PreferenceManager mPreferenceManager;
    @BindView(R.id.main_activity_right_drawer)
    protected LinearLayout mFilterDrawer;
    @BindView(R.id.toolarTitle)
    protected TextView mToolbarTitle;
    @BindView(R.id.spinnerFleetFilterDrivers)
    protected Spinner mFleetFilterDrivers;
    @BindView(R.id.spinnerFleetFilterGroups)
    protected Spinner mFleetFilterGroups;
    @BindView(R.id.filterDateRange)
    protected Button mFleetFilterDateRange;
    private UserManager mUserManager;
    private Realm mRealm;
    protected TagManager mTagManager;
    List<BLE> tagList;

    @BindView(R.id.main_activity_shadow_layout)
    protected LinearLayout mShadowLayout;

    @BindView(R.id.checkBoxTraffic)
    protected CheckBox mTrafficCheckbox;
    @BindView(R.id.checkBoxWeatherIcons)
    protected CheckBox mWeatherCheckbox;
    @BindView(R.id.checkBoxTextBoxes)
    protected CheckBox mTextBoxCheckBox;
    @BindView(R.id.checkBoxAlerts)
    protected CheckBox mAlertsCheckbox;
    @BindView(R.id.checkBoxTerrainView)
    protected CheckBox mTerrainCheckbox;
    @BindView(R.id.menu_horizontal_line)
    protected View menuHorizontalLine;
    /**
     * Flag kept only for callers, through isFromSmallCard and setFromSmallCard; the activity
     * itself does not branch on it.
     */
    private boolean mIsFromSmallCard;

    private ApiService mApiService;
    /**
     * Read by startFlow as a second trigger for the alerts path, alongside ACTION_ALERTS, and
     * reset to false once used.
     */
    private boolean mViaNotification;

    public boolean isFromSmallCard() {
        return this.mIsFromSmallCard;
    }

    /**
     * Linear scan of the label array with exact, case-sensitive equals. It returns the first
     * matching position, or -1 when there is no match or the array is empty. For example, with
     * labels ["Dashboard", "Alerts"], "Alerts" gives 1 and "alerts" gives -1. It always searches
     * this one array, whichever array onCreate later assigns to mMenuItemsList.
     */
    public int findMenuItemIndex(String item){
        String[] menuItems = getResources().getStringArray(R.array.dashboard_menu_hartford_truelane);
        int index = -1;
        if(menuItems.length > 0){
            for(int i = 0; i < menuItems.length; i++){
                if(menuItems[i].equals(item)){
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns the icon resources as a TypedArray read by position. setupNavigationDrawer asks it
     * for getResourceId(i, -1), so a row with no icon entry gets the fallback -1.
     */
    public TypedArray findMenuIconArray(){
        return getResources().obtainTypedArray(R.array.navigation_drawer_icons_hartford);
    }
    public void setFromSmallCard(boolean isFromSmallCard) {
        this.mIsFromSmallCard = isFromSmallCard;
    }

    private static boolean isFAQs;
    private static boolean isLeaveFeed;

    public static MainActivity newInstance() {
        return new MainActivity();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity be started from a non-Activity context such as a
     * service or an application context.
     */
    public static void start(Context context, boolean isPasscodeRequiredNeeded) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra(SKIP_PASSCODE_KEY, !isPasscodeRequiredNeeded);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);

    }

    /**
     * The two flags are stored in static fields before the Intent is sent, because startFlow reads
     * them during the next onCreate. Only one of them may be true for a screen to open:
     * leaveFeed=true with faqs=false opens feedback, while both true (or both false) opens only
     * the dashboard. startFlow clears both flags afterwards.
     */
    public static void startWithLeaveFeedbackFragment(Context context, boolean isPasscodeRequiredNeeded,
                                                      boolean leaveFeed, boolean faqs) {
        isLeaveFeed = leaveFeed;
        isFAQs = faqs;

        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra(SKIP_PASSCODE_KEY, !isPasscodeRequiredNeeded);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * Overridden with an empty body, so any call to it on this activity does nothing.
     */
    @Override
    protected void loadPasscodeScreen() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        rootBeer = new RootBeer(this);
        mPreferenceManager = new PreferenceManager(this);
        mUserManager = UserManager.getInstance();
        mApiService = ApiService.getInstance(this);
        UBIApplication instance = UBIApplication.getInstance();

        // The tag manager is set up only when the voucher type equals "vantage". For any other
        // value, including null, mTagManager, tagList and tagAvailableToPairList stay null.
        if(mPreferenceManager.getVoucherType() != null){
            if(mPreferenceManager.getVoucherType().equals("vantage")){
                mTagManager = instance.getTagManager();
                mTagManager.checkForBluetooth(this);
                tagList = mTagManager.getTagList();
                tagAvailableToPairList = new ArrayList<>();
            }
        }
        // The menu positions are resolved before the drawer is built, because the drawer row click
        // handlers compare their row index against these static values.
        MENU_ALERTS = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_alerts));
        MENU_SETTINGS = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_settings));
        MENU_ABOUT = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_about));
        MENU_HELP = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_help));
        MENU_LOGOUT = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_logout));
        MENU_DASHBOARD = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_dashboard));
        MENU_PROFILE = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_profile));
        MENU_CRASH = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_crash_report));
        MENU_PERFORMANCE = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_fleet_overview));
        MENU_MANAGER = findMenuItemIndex(getString(R.string.main_drawer_menu_item_fleet_manager));
        MENU_FLEET_MAP = findMenuItemIndex(getString(R.string.main_drawer_menu_item_fleet_map));
        MENU_FLEET_TRIPS = findMenuItemIndex(getString(R.string.main_drawer_menu_item_fleet_trips));
        MENU_TAG = findMenuItemIndex(getString(R.string.main_drawer_menu_item_smart_tag));
        MENU_FAQ = findMenuItemIndex(getString(R.string.main_drawer_menu_item_faq));
        MENU_INSTALL_NEW_DEVICE = findMenuItemIndex(getResources().getString(R.string.main_drawer_menu_item_install_new_device));

        // ButterKnife.bind must run before any @BindView field is touched below. The Realm opened
        // next is used by getAlerts and the root wipe in onResume, and it is closed in onDestroy.
        ButterKnife.bind(this);
        getRealm();

        setSupportActionBar(mToolbar);
        if (mToolbarTitle != null) {
            mToolbarTitle.setText("");
        }

        // Keeps the right-hand filter drawer locked shut, so it cannot be swiped open. Only the
        // start drawer is later unlocked by enableDrawer.
        if (mFilterDrawer != null && mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }

        if(isGlimpse() || isGlimpseProd()){
            mMenuItemsList = getResources().getStringArray(R.array.dashboard_menu_glimpse);
        } else {
            mMenuItemsList = getResources().getStringArray(R.array.dashboard_menu_hartford_truelane);
            // In this branch the divider line under the menu is hidden.
            menuHorizontalLine.setVisibility(View.GONE);
        }

        fixToolbarMargin(mToolbar);

        // Gives the toolbar placeholder a top margin equal to getStatusBarHeight(), which pushes
        // the content below the status bar.
        LinearLayout.LayoutParams mToolbarPlaceHolderLayoutParams = (LinearLayout.LayoutParams) mToolbarPlaceHolder.getLayoutParams();
        mToolbarPlaceHolderLayoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        // Both drawers stay locked closed until showNavigationDrawer unlocks them.
        disableDrawer();
        // Fleet filters are reset to their "all" labels and the date range is emptied on every
        // creation, so earlier selections do not carry over.
        mPreferenceManager.setGroupFilter(getString(R.string.fleet_filter_all_groups));
        mPreferenceManager.setDriverFilter(getString(R.string.fleet_filter_all_drivers));
        mPreferenceManager.setDateRangeStart("");
        mPreferenceManager.setDateRangeEnd("");
        // The distance unit is "M" only when the locale language is exactly "en". Any other
        // language, for example "fr" or "de", gets "K".
        if (!getResources().getConfiguration().locale.getLanguage().equals("en")) {
            mPreferenceManager.setDistanceUnit("K");
        } else {
            mPreferenceManager.setDistanceUnit("M");
        }

        // Runs last, after views are bound and the Realm is open, because the fragments it commits
        // go into the bound container.
        startFlow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        disableToolbarTitle();
        // Builds whose fingerprint contains "generic" are excluded from the root check. On a
        // rooted device all Realm data and preferences are wiped, and then a non-cancellable
        // dialog appears whose OK opens StartupActivity and finishes this activity. show() does
        // not block, so the rest of onResume still runs after the wipe.
        if (rootBeer.isRootedWithoutBusyBoxCheck() && !Build.FINGERPRINT.contains("generic")) {
            mRealm.beginTransaction();
            mRealm.deleteAll();
            mRealm.commitTransaction();
            mPreferenceManager.clear();
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            alertDialogBuilder.setTitle("Device is rooted")
                    .setMessage("You can try to use the app without root access")
                    .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                        startActivity(new Intent(this, StartupActivity.class));
                        finish();
                    }).setCancelable(false)
                    .show();
        }
        checkForHartfordPermission();
        // The badge is first reset to zero and then refreshed asynchronously by getAlerts once the
        // server answers.
        if (!AppType.isTrueLane()) {
            updateAlertsCountBadge(0);
        }
        if (!AppType.isTrueLane()) {
            getAlerts();
        }

        // The service is started only when the user is logged in and both stored flags are 1; the
        // permission check just above has refreshed those flags. The running check keeps a second
        // start from being issued on every resume.
        if (mPreferenceManager != null && mPreferenceManager.getLoggedIn()) {
            // have to make sure we have background permission (by checking location permission) and activity recognition
            if (mPreferenceManager.getLocationPermission() == 1 && mPreferenceManager.getPhonePermission() == 1) {
                boolean isRunning = ApplicationUtils.isMyServiceRunning(this, ActivityRecognitionBackgroundService.class);
                if (!isRunning) {
                    ActivityRecognitionBackgroundService.Companion.actionStart(this);
                }
            }
        }
    }

    /**
     * Until the first-time flag is set, this only launches PermissionsActivity for result and
     * checks nothing else. Afterwards each check writes a 0/1 flag and asks for the permission if
     * it is missing. On Android Q and later, the background-location check overwrites the location
     * flag and the activity-recognition check overwrites the phone flag. So fine location granted
     * with background location denied ends with the location flag at 0.
     */
    private void checkForHartfordPermission() {
        if (!mPreferenceManager.getFirstTimePermission()) {
            callPermissionActivity();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mPreferenceManager.setPhonePermission(0);
                askPermissions(Manifest.permission.READ_PHONE_STATE, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                mPreferenceManager.setPhonePermission(1);
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPreferenceManager.setLocationPermission(0);
                askPermissions(Manifest.permission.ACCESS_FINE_LOCATION, MY_PERMISSIONS_REQUEST_HIGH_ACCURACY);
            } else {
                mPreferenceManager.setLocationPermission(1);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setLocationPermission(0);
                    askPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION);
                } else {
                    mPreferenceManager.setLocationPermission(1);
                }

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setPhonePermission(0);
                    askPermissions(Manifest.permission.ACTIVITY_RECOGNITION, MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION);
                } else {
                    mPreferenceManager.setPhonePermission(1);
                }
            }
        }
    }


    private void getRealm() {
        mRealm = RealmHelper.getRealm(this);
    }

    /**
     * A null Uri loads the default menu avatar. Otherwise the image is fitted and centre-cropped,
     * and the same default is shown if loading fails.
     */
    private void setProfileImageOnDrawer(Uri uri) {
        if (uri == null) {
            Picasso.with(this).load(R.drawable.ic_profile_picture_menu).into(mProfileImage);
        } else {
            Picasso.with(this).load(uri).fit().centerCrop().error(R.drawable.ic_profile_picture_menu).into(mProfileImage);
        }
    }

    /**
     * Removes the local avatar image and the pending trip file. Files that do not exist are
     * skipped, and the result of delete() is not checked.
     */
    public void onSignOutHelper() {
        deleteAvatar();
        deleteDirtyTrip();
    }

    public void deleteAvatar(){
        final File localAvatarImage = Files.getLocalAvatarImage();
        if (localAvatarImage.exists()) {
            localAvatarImage.delete();
        }
    }

    public void deleteDirtyTrip(){
        final File dirtyTripData = Files.getDirtyTripData();
        if (dirtyTripData.exists()) {
            dirtyTripData.delete();
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        resetToolbarPosition();

    }

    /**
     * The stored camera position is cleared and the Realm opened in onCreate is closed through
     * UserManager before the framework tears the activity down.
     */
    @Override
    protected void onDestroy() {
        mPreferenceManager.setLastCameraPos(""); //clear last camera position when app is destroyed
        mUserManager.closeRealm(mRealm);
        super.onDestroy();
    }

    /**
     * Chooses the initial fragments. Every path except a widget launch with no extras pushes a
     * DashboardFragment first, so Back from the screen on top returns to the dashboard.
     */
    private void startFlow() {
        // The permissions screen check runs only when the app is not of the TrueLane type.
        if (!isTrueLane()) {
            showPermissionsOrTutorial();
        }
        if (!mReturningActivity) {
            // Clear back stack on app relaunch
            clearBackStack();
            String action = getIntent().getAction();
            // Two changeFragment calls add two back-stack entries: the dashboard, then the alerts
            // screen.
            if (mViaNotification || (action != null && action.equals(ACTION_ALERTS))) {
                changeFragment(new DashboardFragment());
                changeFragment(new AlertsFragment());
                mViaNotification = false;
            } else if (action != null && action.equals(ACTION_TRIPS)) {
                changeFragment(new DashboardFragment());
                MyTripsActivity.start(this);
            } else if (action != null && action.equals(ACTION_RECENT_TRIP)) {
                // When the widget launch carries no extras, nothing is pushed at all. With extras,
                // the dashboard is pushed and the trip detail screen opens only if all ten values
                // are present; a single missing value leaves only the dashboard.
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    String tripId = extras.getString(RecentWidgetProvider.Companion.getTRIP_ID());
                    String dateFrom = extras.getString(RecentWidgetProvider.Companion.getDATE_FROM());
                    String dateTo = extras.getString(RecentWidgetProvider.Companion.getDATE_TO());
                    String distance = extras.getString(RecentWidgetProvider.Companion.getDISTANCE());
                    String speed = extras.getString(RecentWidgetProvider.Companion.getSPEED());
                    String start = extras.getString(RecentWidgetProvider.Companion.getSTART());
                    String end = extras.getString(RecentWidgetProvider.Companion.getEND());
                    String score = extras.getString(RecentWidgetProvider.Companion.getSCORE());
                    String ddscore = extras.getString(RecentWidgetProvider.Companion.getDD_SCORE());
                    ArrayList ddevents = extras.getParcelableArrayList(RecentWidgetProvider.Companion.getDD_EVENTS());

                    changeFragment(new DashboardFragment());

                    if (tripId != null
                            && dateFrom != null
                            && dateTo != null
                            && distance != null
                            && speed != null
                            && start != null
                            && end != null
                            && score != null
                            && ddscore != null
                            && ddevents != null) {
                        TripDetailsActivity.Companion.start(this,
                                tripId,
                                dateFrom,
                                dateTo,
                                distance,
                                speed,
                                start,
                                end,
                                score,
                                ddscore,
                                ddevents);
                    }
                }
            } else {
                changeFragment(new DashboardFragment());
                // Exactly one flag must be true; both true or both false open only the dashboard.
                if(isLeaveFeed && !isFAQs) {
                    changeFragment(new LeaveFeedbackFragment());
                } else if(isFAQs && !isLeaveFeed){
                    Bundle extras = new Bundle();
                    extras.putString("url", getString(R.string.hartford_truelane_faq_link));
                    Fragment faqFragment = new FAQFragment();
                    faqFragment.setArguments(extras);
                    changeFragment(faqFragment);
                }
                // The static flags are cleared so that a later launch through start() does not
                // reopen feedback or FAQ.
                isLeaveFeed = false;
                isFAQs = false;
            }
        } else {
            // Start instead dashboard fragment
            changeFragment(new DashboardFragment());
        }
        // Reset so that the returning state applies to one flow only.
        mReturningActivity = false;
    }

    /**
     * Missing activity-recognition or background-location permission counts here as well.
     * needPermissions is set only when the isGlimpse or isGlimpseProd check is true as well, and
     * once set it is never cleared.
     */
    private void showPermissionsOrTutorial() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (isGlimpse() || isGlimpseProd()) {
                needPermissions = true;
            }
        }

        if (needPermissions) {
            Intent i = new Intent(this, PermissionsActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
        }

    }

    /**
     * The count is read once and that many immediate pops are attempted. NullPointerException and
     * IllegalStateException are swallowed, so the stack may end up only partly cleared.
     */
    private void clearBackStack() {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            try {
                supportFragmentManager.popBackStackImmediate();
            } catch (NullPointerException | IllegalStateException exception) {
            }
        }
    }


    /**
     * CURRENT_MENU is updated before the transaction. Each call replaces the container and adds
     * one back-stack entry named after the fragment class. commitAllowingStateLoss lets this run
     * even after the state is saved, as can happen from the zero-delay handler in the drawer. The
     * cost is that such a transaction can be lost if the state is later restored.
     */
    public void changeFragment(final Fragment fragment) {
        setCurrentMenuId(fragment);
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_activity_container, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().toString());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /*
    ** Set the menu id according the fragment
     */
    private void setCurrentMenuId(final Fragment fragment) {
        // Fragments not listed here, such as LeaveFeedbackFragment, leave CURRENT_MENU at its
        // previous value.
        if (fragment instanceof AlertsFragment) {
            CURRENT_MENU = MENU_ALERTS;
        } else if (fragment instanceof AboutFragment) {
            CURRENT_MENU = MENU_ABOUT;
        } else if (fragment instanceof SettingsFragment) {
            CURRENT_MENU = MENU_SETTINGS;
        } else if (fragment instanceof DashboardFragment) {
            CURRENT_MENU = MENU_DASHBOARD;
        } else if (fragment instanceof FAQFragment) {
            CURRENT_MENU = MENU_FAQ;
        }
    }

    public boolean isDriver() {
        // A null profile id gives false; otherwise the id must equal the DRIVER profile's id
        // exactly.
        return mPreferenceManager.getProfileId() != null && mPreferenceManager.getProfileId().equals(LoginProfile.DRIVER.getID());
    }

    public boolean isManager() {
        return false;
    }

    /**
     * Unlocks the drawers. An empty drawer is built by setupNavigationDrawer. An already built one
     * only gets a toolbar navigation click that hides the keyboard and opens the start drawer.
     */
    public void showNavigationDrawer() {
        enableDrawer();
        if (mNavigationDrawer.getChildCount() == 0) {
            setupNavigationDrawer();
        } else {
            if (mToolbar != null) {
                mToolbar.setNavigationOnClickListener(v -> {
                    hideKeyboard();
                    if (mDrawerLayout != null) {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                });
            }
        }
    }


    /**
     * A 401 starts StartupActivity, but the body is still processed below. Each alarm is matched
     * in Realm by code and dateOpen: a new one is copied in and counted, a stored unread one is
     * counted, and a stored read one is skipped. For example, one new, one unread and one read
     * alarm give a badge of 2. A null body or null data leaves the badge unchanged, and failures
     * are ignored.
     */
    private void getAlerts() {
        mApiService.getAlarms(mPreferenceManager.getStartDate(), mPreferenceManager.getEndDate(), new Callback<AlarmResult>() {
            @Override
            public void onResponse(Call<AlarmResult> call, Response<AlarmResult> response) {
                if (response.code() == 401) {
                    Intent intent = new Intent(getApplication(), StartupActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                int unreadCount = 0;
                if (response.body() != null && response.body().getData() != null) {
                    // A transaction is begun only if none is open. commitTransaction below then
                    // closes whichever one is open.
                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }
                    for (Alarm alarm : response.body().getData().getAlarms()) {
                        RealmAlarm realmAlarm = alarm.make();
                        RealmAlarm alarm1 = mRealm.where(RealmAlarm.class).equalTo("code",
                                realmAlarm.getCode())
                                .equalTo("dateOpen", realmAlarm.getDateOpen()).findFirst();
                        if (alarm1 == null) {
                            mRealm.copyToRealm(realmAlarm);
                        } else {
                            if (alarm1.getIsRead()) {
                                continue;
                            }
                        }
                        unreadCount++;
                    }
                    mRealm.commitTransaction();
                    updateAlertsCountBadge(unreadCount);
                }
            }

            @Override
            public void onFailure(Call<AlarmResult> call, Throwable t) {
            }
        });
    }

    /**
     * A count above zero gets a numbered badge icon, and zero or less gets the plain menu icon.
     * Each call also rebuilds the whole drawer, so onResume rebuilds it once with 0 and again when
     * the alarm count arrives.
     */
    public void updateAlertsCountBadge(int count) {
        Drawable drawable = count > 0 && !isGlimpse() && !isGlimpseProd() ?
                ImageUtils.getBadgeImageWithNumber(this, "" + count) : ContextCompat.getDrawable(this, R.drawable.ic_menu);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(drawable);
        }
        setupNavigationDrawer();
    }

    /**
     * Does nothing when no view has focus, because the input method needs a focused view to attach
     * to.
     */
    @Override
    protected void showKeyboard() {
        // Check if a view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }

    }

    @Override
    public void hideKeyboard() {
        // Check if a view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    /**
     * All rows are removed first, so repeated calls from updateAlertsCountBadge do not duplicate
     * entries. Each non-empty name part becomes first letter upper case and the rest lower case,
     * so "jOHN" becomes "John". A null name or surname is concatenated as the text "null".
     */
    private void setupNavigationDrawer() {
        mNavigationDrawer.removeAllViews();
        String name = mPreferenceManager.getName();
        String car = "";
        if (name != null && !name.equals("")) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
        }
        String surname = mPreferenceManager.getSurName();
        if (surname != null && !surname.equals("")) {
            surname = surname.substring(0, 1).toUpperCase() + surname.substring(1).toLowerCase();
        }

        String brand = "";
        if (mPreferenceManager.getBrand() != null) {
            brand = mPreferenceManager.getBrand();
            if (brand != null && !brand.equals("")) {
                brand = brand.substring(0, 1).toUpperCase() + brand.substring(1).toLowerCase();
            }
        }

        String model = "";
        if (mPreferenceManager.getModel() != null) {
            model = mPreferenceManager.getModel();
            if (model != null && !model.equals("")) {
                model = model.substring(0, 1).toUpperCase() + model.substring(1).toLowerCase();
            }
        }
        // The year is taken from the first four characters of the stored date, so a non-empty
        // value must be at least four characters long.
        if (mPreferenceManager.getDateImm() != null && !TextUtils.isEmpty(mPreferenceManager.getDateImm())) {
            car = mPreferenceManager.getDateImm().substring(0, 4);
        }
        // The whole line is upper-cased, so the earlier capitalising of brand and model has no
        // effect on the text shown. For example, "2019-05-01", "acme" and "roadster" display as
        // "2019 ACME ROADSTER".
        car = (car + " " + brand + " " + model).toUpperCase();
        mMenuUserCar.setText(car);
        final String flName = name + " " + surname;
        mMenuUserName.setText(flName);

        final String[] menuItems = setGetMenuItemsArray();
        final TypedArray iconArray = findMenuIconArray();

        for (int i = 0; i < menuItems.length; i++) {
            View v = getLayoutInflater().inflate(R.layout.main_navigation_drawer_item_view, mNavigationDrawer, false);
            ((TextView) v.findViewById(R.id.main_navigation_drawer_item_view_text)).setText(menuItems[i]);
            ((ImageView) v.findViewById(R.id.main_navigation_drawer_item_view_image)).setImageResource(iconArray.getResourceId(i, -1));
            mNavigationDrawer.addView(v);
            final int index = i;
            // The click resets the toolbar and closes the drawer at once. The fragment change is
            // posted with zero delay, so it runs after the current click handling returns. A row
            // whose index matches none of the listed MENU_ values does nothing.
            mNavigationDrawer.getChildAt(i).setOnClickListener(v1 -> {

                resetToolbarPosition();

                new Handler().postDelayed(() -> {
                    if (index == MENU_ALERTS) {
                        changeFragment(new AlertsFragment());
                    } else if (index == MENU_SETTINGS) {
                        changeFragment(new SettingsFragment());
                    } else if (index == MENU_ABOUT) {
                        changeFragment(new AboutFragment());
                    } else if (index == MENU_DASHBOARD) {
                        changeFragment(new DashboardFragment());
                    } else if (index == MENU_FAQ) {
                        Bundle extras = new Bundle();
                        extras.putString("url", getString(R.string.hartford_truelane_faq_link));
                        Fragment faqFragment = new FAQFragment();
                        faqFragment.setArguments(extras);
                        changeFragment(faqFragment);
                    }
                }, 0);

                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                }
            });
        }
        new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, android.R.string.copy, android.R.string.copy);
    }

    @Override
    public void onBackPressed() {

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The container must hold a UBIFragment, or this cast throws. The fragment's own
        // onBackPressed runs first, before the back stack is inspected.
        final UBIFragment currentFragment = (UBIFragment) supportFragmentManager.findFragmentById(R.id.main_activity_container);
        if (currentFragment != null) {
            currentFragment.onBackPressed();
        }
        // With more than one entry, Back on the dashboard sends the task to the background, and on
        // any other screen pops one entry. With one or no entries the task also goes to the
        // background. This method never finishes the activity.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            if (CURRENT_MENU == MENU_DASHBOARD) {
                moveTaskToBack(true);
            } else {
                supportFragmentManager.popBackStack();
            }
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Builds a radial two-colour gradient whose radius is a quarter of the screen height. For
     * example, a 1920-pixel-tall display gives a radius of 480. Its centre sits at 50% of the
     * width and 40% of the height.
     */
    public void applyGradient(View view, int startColor, int endColor) {
        final int[] colorsList = new int[]{
                startColor, endColor
        };
        final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colorsList);
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gd.setGradientRadius((float) (getWindowDisplay().heightPixels / 4.0));
        gd.setGradientCenter(CENTER_POINT, 0.4f);
        view.setBackground(gd);
    }

    private void enableDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Locks every drawer closed. Only showNavigationDrawer unlocks them again.
     */
    private void disableDrawer() {
        if (mDrawerLayout != null) mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * The view found for menuItemId must be a TextView, or the cast throws.
     */
    public void inflateToolBarMenuItemOnToolbar(Toolbar toolbar, int menuResourceId, int menuItemId) {
        toolbar.inflateMenu(menuResourceId);
        ((TextView) toolbar.findViewById(menuItemId)).setAllCaps(false);
    }

    public void showLoadingView() {
        mLoadingView.show();
    }

    public void hideLoadingView() {
        mLoadingView.hide();
    }

    /**
     * Hiding the placeholder lets the content slide up under the toolbar;
     * disableLayoutToolbarOverlay restores the gap.
     */
    public void enableLayoutToolbarOverlay() {
        mToolbarPlaceHolder.setVisibility(View.GONE);
    }

    public void disableLayoutToolbarOverlay() {
        mToolbarPlaceHolder.setVisibility(View.VISIBLE);
    }


    /**
     * A rationale dialog is shown, and the permission is requested after OK, only when
     * shouldShowRequestPermissionRationale is true. When it is false, as on a first request or
     * after "don't ask again", this method does nothing. Permission strings not listed in the
     * switch are ignored.
     */
    public void askPermissions(final String permission, final int requestCode){
        DialogInterface.OnClickListener onPositiveClick = (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{permission},
                    requestCode);
        };
        switch (permission){
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.ACTIVITY_RECOGNITION:
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_motion, R.string.dialog_ok, onPositiveClick);
                }
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_location_gps, R.string.dialog_ok, onPositiveClick);
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        // For the TrueLane app type, the synchronous permission read fills its fields before the
        // asynchronous location check sends them in its callbacks.
        if (AppType.isTrueLane()) {
            checkPermissionSettings();
            checkLocationSensor();
        }
        super.onPause();
    }

    /**
     * Started for result, so its return reaches the REQUEST_CODE_PERMISSION_ACTIVITY branch of
     * onActivityResult, which re-checks state.
     */
    private void callPermissionActivity() {
        Intent i = new Intent(this, PermissionsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(i, REQUEST_CODE_PERMISSION_ACTIVITY);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[],
                                           final int[] grantResults) {
        // For each single-permission case, a grant writes 1 to the flag. A denial writes 0 and
        // either opens the app-details settings screen, when no rationale should be shown, or
        // shows a toast. An empty result array, as when the prompt is dismissed, writes nothing.
        // Every case returns except background location, which breaks and also reaches super.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setPhonePermission(1);
                    return;
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                    } else {
                        Toast.makeText(this,
                                "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                    mPreferenceManager.setPhonePermission(0);
                }

                return;

            case MY_PERMISSIONS_REQUEST_HIGH_ACCURACY:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setLocationPermission(1);
                    return;
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                    } else {
                        Toast.makeText(this,
                                "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                    mPreferenceManager.setLocationPermission(0);
                }

                return;

            case MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setPhonePermission(1);
                    return;
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = false;

                    // Before Android Q, showRationale stays false, so a denial always opens the
                    // settings screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION);
                    }

                    if (!showRationale) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                    } else {
                        Toast.makeText(this,
                                "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                    mPreferenceManager.setPhonePermission(0);
                }

                return;


            case MY_PERMISSIONS_REQUEST_ACCESS_BACKGROUND_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPreferenceManager.setLocationPermission(1);
                    break;
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = false;

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }

                    if (!showRationale) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                    } else {
                        Toast.makeText(this,
                                "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                    mPreferenceManager.setLocationPermission(0);
                }
                break;

            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // The defaults are 0, which is the value of PERMISSION_GRANTED, so a permission
                // missing from the result arrays counts as granted. Each failing check clears
                // preferences except the user name and restarts StartupActivity, so several
                // failures can start it more than once.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, 0);
                perms.put(Manifest.permission.READ_PHONE_STATE, 0);
                perms.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, 0);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.request_fine_accuracy_permission), Toast.LENGTH_SHORT).show();
                    String userName = mPreferenceManager.getUserName();
                    mPreferenceManager.clear();
                    mPreferenceManager.setUserName(userName);
                    startActivity(new Intent(this, StartupActivity.class));
                    finish();
                }
                if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.request_read_phone_call_state), Toast.LENGTH_SHORT).show();
                    String userName = mPreferenceManager.getUserName();
                    mPreferenceManager.clear();
                    mPreferenceManager.setUserName(userName);
                    startActivity(new Intent(this, StartupActivity.class));
                    finish();
                }
                if (perms.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.request_fine_accuracy_permission), Toast.LENGTH_SHORT).show();
                    String userName = mPreferenceManager.getUserName();
                    mPreferenceManager.clear();
                    mPreferenceManager.setUserName(userName);
                    startActivity(new Intent(this, StartupActivity.class));
                    finish();
                }
                if (perms.get(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.request_fine_accuracy_permission), Toast.LENGTH_SHORT).show();
                    String userName = mPreferenceManager.getUserName();
                    mPreferenceManager.clear();
                    mPreferenceManager.setUserName(userName);
                    startActivity(new Intent(this, StartupActivity.class));
                    finish();
                }
                return;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks the device location settings against a high-accuracy, one-second request. Success
     * sets locationSensor to 1 and failure sets it to 0. Both outcomes send the report, so one
     * call sends exactly one report. A resolvable failure then shows the system dialog for
     * enabling location.
     */
    private void checkLocationSensor(){
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(750);
        mLocationRequest.setMaxWaitTime(1000);
        mLocationRequest.setSmallestDisplacement(0);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(response -> {
            Log.i("Location Sensor", "enable");
            locationSensor = 1;
            sendPermissionInfo();
        });

        task.addOnFailureListener(e -> {
            Log.i("Location Sensor", "disable");
            locationSensor = 0;
            sendPermissionInfo();
            if (e instanceof ResolvableApiException) {
                // This error code indicates that the user can resolve location services via a dialog prompt.
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // app passes the result to onActivityResult().
                    resolvable.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
    }
    /**
     * Reads the current grants into the fields; READ_PHONE_STATE and ACCESS_FINE_LOCATION each
     * give 1 when granted and 0 otherwise.
     */
    private void checkPermissionSettings(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            phonePermission = 0;
        else
            phonePermission = 1;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            locationPermission = 0;
        else
            locationPermission = 1;
    }
    /**
     * Sends two entries. LocationService is 1 only when both the location permission and the
     * location sensor are nonzero; for example, permission 1 with sensor 0 reports 0.
     * CallSettingsService reports phonePermission as it is. The server's answer and any failure
     * are ignored.
     */
    private void sendPermissionInfo(){
        List<PermissionSettingsInfo> permissionSettingsInfoList = new ArrayList<>();

        PermissionSettingsInfo permissionSettingsInfo = new PermissionSettingsInfo();
        PermissionSettingsInfo permissionSettingsInfo1 = new PermissionSettingsInfo();

        SettingsInfo settinginfo = new SettingsInfo();

        permissionSettingsInfo.setServiceName("LocationService");
        if(locationPermission != 0 && locationSensor != 0)
            permissionSettingsInfo.setServiceStatus(1);
        else
            permissionSettingsInfo.setServiceStatus(0);

        permissionSettingsInfo1.setServiceName("CallSettingsService");
        permissionSettingsInfo1.setServiceStatus(phonePermission);

        permissionSettingsInfoList.add(permissionSettingsInfo);
        permissionSettingsInfoList.add(permissionSettingsInfo1);

        settinginfo.setPermissionSettingsInfos(permissionSettingsInfoList);

        PermissionSettingsRequest permissionSettingsRequest = new PermissionSettingsRequest();
        permissionSettingsRequest.setSettingsInfo(settinginfo);

        mApiService.sendPermissionInfo(permissionSettingsRequest,  new Callback<PermissionResponse>() {
            @Override
            public void onResponse(Call<PermissionResponse> call, Response<PermissionResponse> response) {

            }

            @Override
            public void onFailure(Call<PermissionResponse> call, Throwable t) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The location-settings handler, when present, always gets RESULT_OK, whatever result
        // actually came back.
        if (requestCode == LocationSettings.Companion.getREQUEST_CHECK_SETTINGS() && locationSettings != null)
            locationSettings.onActivityResult(requestCode, Activity.RESULT_OK, data);
        // The result code -2000001 is checked before any request code, so it wins for every
        // request. It marks the activity as returning and forwards RESULT_OK to super.
        if (resultCode == -2000001) {
            mReturningActivity = true;
            super.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == REQUEST_CODE_CALENDAR) {
            // Non needed results
            mReturningActivity =true;
        } else if (requestCode == REQUEST_CODE_PERMISSION_ACTIVITY) {
            // Re-reads the permissions and then runs the asynchronous location check, which sends
            // the report. The early return leaves mReturningActivity unchanged.
            checkPermissionSettings();
            checkLocationSensor();
            return;
        } else if (requestCode == 646) {
            return;
        } else if (requestCode == ACTIVITY_TO_RETURN) {
            mReturningActivity = true;
        } else if (requestCode == CRASH_REQUEST_CODE) {
            mReturningActivity = false;
            return;
        }
        else if (requestCode == IS_RETURNING_FROM_MANAGE_SCREEN) {
            mReturningActivity = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            mReturningActivity = true;
        }
    }



    @Override
    public void onUserNameChanged(String name) {
        // Shows the name exactly as given, without the capitalising done in setupNavigationDrawer.
        // The next drawer rebuild replaces it with the name from preferences.
        mMenuUserName.setText(name);
    }

    public void resetToolbarPosition() {
        // Animates only when the toolbar has been moved off its resting position.
        if (mToolbar != null && mToolbar.getTranslationY() != 0)
            mToolbar.animate().translationY(0).start();
    }

    /**
     * Fills a fresh DisplayMetrics from the default display. applyGradient uses its heightPixels.
     */
    public DisplayMetrics getWindowDisplay() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    @Override
    public boolean onSupportNavigateUp() {
        FirebaseCrashlytics.getInstance().log("onSupportNavigateUp");
        // Pops one back-stack entry before the default handling runs.
        getSupportFragmentManager().popBackStack();
        return super.onSupportNavigateUp();
    }

    public void setToolbarTitle(String title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setVisibility(View.VISIBLE);
            mToolbarTitle.setText(title);
        }
    }

    /***
     * Set toolbar background to dark blue and title text to white
     */
    public void setToolbarColor() {
        if (mToolbar == null) {
            return;
        }
        mToolbar.setBackgroundColor(getResources().getColor(R.color.theme_dark_blue));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    /***
     * Set Toolbar transparent
     */
    public void setTransparent() {
        if (mToolbar != null)
            mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /***
     * Remove toolbar title
     */
    public void disableToolbarTitle() {
        // Clears both titles only when both views are bound; if either is null, nothing changes.
        if (mToolbarTitle != null && mToolbar != null) {
            mToolbar.setTitle("");
            mToolbarTitle.setText("");
        }
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes an entry changes the labels
     * used by the next drawer rebuild.
     */
    public String[] setGetMenuItemsArray() {
        return mMenuItemsList;
    }

    public List<BLE> getTagList(){
        return tagList;
    }
    public void downloadTagList(){
        // Re-reads the list from mTagManager, which onCreate assigns only for the "vantage"
        // voucher type.
        tagList = mTagManager.getTagList();
    }
    public void setPhoneStr() {}
    private boolean isGlimpse(){
        return false;
    }
    private boolean isGlimpseProd(){
        return false;
    }
}
