/*
 * Drives the main dashboard screen: it binds the layout, shows a cached Realm dashboard record at
 * once, and refreshes it from the server through a chain of callbacks. On an online resume or a
 * pull to refresh, getDdEventsCount requests distracted-driving data. The DD callbacks then either
 * request the dashboard directly or first fetch a driveability score whose callback does.
 * getDashboardContent saves the result to Realm, redraws the intro through setupDashboardIntro and
 * calculatePolicyInfo, and starts the recent-trips request. Alongside this, a GATT broadcast
 * receiver keeps a smart-tag status icon and tooltip current, and section views in mViews receive
 * trend data through loadTrendsFromServer.
 */
package com.fendato.surround.presentation.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.fendato.surround.R;
import com.fendato.surround.business.managers.AppProfileManager;
import com.fendato.surround.business.managers.DashboardManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.DDScore;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.business.network.entity.DriveabilityScore;
import com.fendato.surround.business.network.entity.ScoreResult;
import com.fendato.surround.business.network.entity.TrendsEventResult;
import com.fendato.surround.business.network.entity.TrendsScoreResult;
import com.fendato.surround.business.network.entity.TrendsStatsResult;
import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.core.bluetooth.ble.GattUpdateInterface;
import com.fendato.surround.core.bluetooth.ble.GattUpdateReceiver;
import com.fendato.surround.customs.infodialog.RatingsDialogView;
import com.fendato.surround.dashboard.distracted_driving.listener.DDListener;
import com.fendato.surround.dashboard.distracted_driving.manager.GetDistractedDriving;
import com.fendato.surround.dashboard.distracted_driving.presenter.DistractedDrivingScorePresenter;
import com.fendato.surround.dashboard.driveability_score.listener.DriveabilityScoreListener;
import com.fendato.surround.dashboard.driveability_score.manager.GetDriveabilityScore;
import com.fendato.surround.dashboard.driveability_score.model.DriveabilityDashbordScoreInfo;
import com.fendato.surround.dashboard.driveability_score.presenter.DriveabilityScorePresenter;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.model.DDScoreInfo;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.database.util.RealmConverter;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.dev.environment.presenter.DevEnvPresenter;
import com.fendato.surround.dev.environment.views.DevEnvView;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.tags.manager.TagManager;
import com.fendato.surround.terminal.presenter.TerminalAssociationPresenter;
import com.fendato.surround.terminal.util.TerminalAssociationUI;
import com.fendato.surround.trip.entity.TripSummaryData;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.trip.presenter.MyTripsActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.user.listener.UserInfoListener;
import com.fendato.surround.user.manager.GetGlimpseUserInfo;
import com.fendato.surround.user.manager.GetTADUserInfo;
import com.fendato.surround.user.model.TadUserResponse;
import com.fendato.surround.user.presenter.GlimpseUserInfoPresenter;
import com.fendato.surround.user.presenter.TadUserInfoPresenter;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.ColorUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.realm.Realm;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Triple;

import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for every asynchronous source the dashboard uses: distracted-driving and
 * driveability score callbacks, user-info callbacks, smart-tag GATT broadcasts and the Google API
 * client. The scroll and Google API connection callbacks are empty here. getContext is overridden
 * below to return the cached activity.
 */
public class DashboardFragment extends UBIFragment
        implements DDListener,
            DriveabilityScoreListener,
            UserInfoListener,
            ViewTreeObserver.OnScrollChangedListener, UBIApplication.IGoogleApiClient, GattUpdateInterface {

    private String TAG = getClass().getSimpleName();

    public static boolean showedPopupNoTrips;

    @BindView(R.id.dashboard_fragment_container)
    protected LinearLayout mMainContainer;
    @BindView(R.id.dashboard_fragment_intro_score)
    protected TextView mScoreTextView;
    @BindView(R.id.dashboard_fragment_intro_score_title)
    protected TextView dScoreText;
    @BindView(R.id.dashboard_fragment_intro_score_more_info)
    protected TextView mDrivingInfo;
    @BindView(R.id.dashboard_fragment_distracted_score)
    protected TextView mDistractedTextView;
    @BindView(R.id.dashboard_fragment_intro_distracted_score_title)
    protected TextView distractedScoreMoreInfoTextView;
    @BindView(R.id.distracted_frame)
    protected LinearLayout mDistractedFrame;
    @BindView(R.id.dashboard_trips)
    protected TextView mDashboardTrips;
    @BindView(R.id.dashboard_trips_title)
    protected TextView mTripTitle;
    @BindView(R.id.dashboard_events)
    protected TextView mDashboardEvents;
    @BindView(R.id.dashboard_events_title)
    protected TextView mEventsTitle;
    @BindView(R.id.dashboard_miles)
    protected TextView mDashboardMiles;
    @BindView(R.id.dashboard_unit_display)
    protected TextView mDashboarUnitDisplay;
    @BindView(R.id.dashboard_time)
    protected TextView mDashboardTime;
    @BindView(R.id.dashboard_time_title)
    protected TextView mTimeTitle;
    @BindView(R.id.dashboard_fragment_swipe_refresh_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dashboard_intro_view_background)
    protected ImageView mBackgroundColor;
    @BindView(R.id.dashboard_intro_logo)
    protected ImageView logo;
    @BindView(R.id.dashboard_intro_view_gradient)
    protected View mAppBgGradient;
    @BindView(R.id.dashboard_intro_fragment_bullets_container)
    protected LinearLayout mIntroBulletsContainer;
    @BindView(R.id.dashboard_fragment_intro_layout)
    protected ConstraintLayout mIntroLayout;
    @BindView(R.id.score_padding_left)
    protected View paddingLeft;
    @BindView(R.id.score_padding_right)
    protected View paddingRight;
    @BindView(R.id.my_trips_fragment_view_pager_container)
    protected FrameLayout mWarningsPagerContainer;
    private FragmentStatePagerAdapter mWarningPagerAdapter;
    protected ViewPager mWarningsPager;
    private List<View> mWarningBullets;
    private static final int NUMBER_WARNINGS = 4;
    @BindView(R.id.dashboard_fragment_my_trips_button)
    protected Button viewAllTrip;
    @BindView(R.id.dashboard_intro_policy_start_date)
    protected TextView mPolicyStartDate;
    @BindView(R.id.hartford_program_starts)
    protected ConstraintLayout mHartfordProgramStartDate;
    @BindView(R.id.recent_trips)
    protected RecentTripsView recent_trips;
    @BindView(R.id.env_text_view)
    protected TextView envFlag;

    @BindView(R.id.tag_connection_status_icon)
    protected ImageView mTagConnectionStatusIcon;
    /**
     * Assigned in onCreate only when AppType.isVantageUBI() is true and null otherwise, so each
     * use in this class checks it for null before asking it for the BLE service.
     */
    protected TagManager mTagManager; // Vantage UBI only

    /**
     * Holds whether the BLE service reported any connected device. It is refreshed in onCreateView
     * and onResume and flipped by the GATT broadcasts in onActionReceiver. showTagInfo reads it
     * together with the last-connected preference to pick the icon and the text.
     */
    private boolean tagConnected = false;

    // APIs
    private ApiService mApiService;
    /**
     * Filled only on the driveability UI path of showDistractedDrivingScore, instead of being
     * written to the text view there. setDriveabilityScoreUI shows it later with a "%" suffix once
     * the overall score is known.
     */
    private String distractedDrivingScore;

    // a copy of saved dashboard info
    private DashboardInfo dashboard;
    private TripSummaryData tripsData;

    /**
     * Recomputed from the active network in both onCreateView and onResume. setupView reads it to
     * decide whether to show the offline toolbar and toast.
     */
    private boolean isConnected;
    /**
     * Set to true at the start of getDashboardContent and cleared when either of its callbacks
     * finishes. While it is true, onResume and getUserInfo skip getDdEventsCount, so a resume
     * during a load does not start a second chain.
     */
    private boolean gettingDashboardContent = false;
    /**
     * The distracted-driving event count from showDistractedDrivingScore. getDashboardContent
     * writes it into the converted record's DD total before saving, which is how it reaches the
     * event total in setupDashboardIntro.
     */
    private int ddCount = 0;

    /**
     * Captured in onAttach. Because getContext is overridden to return it, each getContext call in
     * this class yields this activity (null before the first attach).
     */
    public Activity mActivity;
    /**
     * Becomes true on the first distracted-driving success. After that, onDistractedDrivingFailure
     * skips the Realm or default fallback and goes straight to getDashboardContent.
     */
    private boolean scoreUpdated = false;
    /**
     * The latest distracted-driving result; showDistractedInfo turns it into the three weighted
     * scores shown in the info dialog. While it is null, the dialog gets zeros.
     */
    private DDScore distractedInfo;

    private Timer mTimer;
    private TimerTask mTimerTask;

    // Managers
    private PreferenceManager mPreferenceManager;
    /**
     * Reads and saves the Realm records this screen uses (dashboard, DD score and driveability
     * score), looked up by voucher, always through mRealmUI.
     */
    private DashboardManager mDashboardManager;
    /**
     * Opened in onCreate and closed in onDestroy through mDashboardManager.closeRealm. Every Realm
     * read and write in this class, including getRealm callers, goes through this instance.
     */
    private Realm mRealmUI;
    /**
     * Read once from preferences in onCreate and used as the lookup key for cached dashboard and
     * DD records. setupView and checkIfShouldDisplayRatingsPopup read the preference again
     * instead.
     */
    private String voucher;
    private AppProfileInfo mAppProfileInfo;
    /**
     * Null means no receiver is registered. registerBroadcastReceiver only registers while it is
     * null, and a successful unregister sets it back to null.
     */
    private GattUpdateReceiver mGattUpdateReceiver = null;
    public AppProfileInfo getAppProfileInfo() {
        return mAppProfileInfo;
    }

    /**
     * Section views keyed by each view's section constant, plus key 154 for the VehicleView
     * created in onCreateView. onPause and onDestroy forward to key 154 only when that entry
     * exists, which is only after an online onCreateView.
     */
    private SparseArray<LoadableView> mViews = new SparseArray<>();

    /**
     * Set to this in onCreate and returned by getInstance; it stays null before onCreate.
     */
    private DashboardFragment instance = null;
    public DashboardFragment getInstance() {
        return instance;
    }
    /**
     * Guards the ratings check so that it runs at most once per fragment instance; it is set only
     * after a dashboard with a usable trip count is present.
     */
    private boolean ratingsPopupDisplayed = false;

    private DriveabilityScorePresenter driveabilityScorePresenter;
    private DistractedDrivingScorePresenter distractedDrivingScorePresenter;

    /**
     * Day thresholds for calculatePolicyInfo: 0 days means the program has not started; 1 to 5
     * days (this limit) give a projected discount shown as N/A; 6 to 180 days
     * (PROJECTED_DISCOUNT_LIMIT) show the projected percentage; more than 180 days show a renewal
     * discount. For example, 42 days with discount "12" gives "12%" under the projected title.
     */
    protected static int PARTICIPATIPON_DISCOUNT_LIMIT = 5;
    protected static int PROJECTED_DISCOUNT_LIMIT = 180;
    /**
     * Separator for the "r,g,b" gradient strings from the app profile, which setupView parses.
     */
    private static final String COMMA = ",";


    /**
     * Caches the activity here so that the getContext override has a value before onCreate builds
     * the managers.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    /**
     * Builds the managers and presenters once per fragment instance. The Realm must be opened
     * before getAppProfile, because that lookup takes mRealmUI. requireNonNull(getContext())
     * relies on onAttach, which runs before onCreate, having set mActivity.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        instance = this;

        // Managers that will communicate with the server
        mDashboardManager = new DashboardManager();
        mPreferenceManager = new PreferenceManager(Objects.requireNonNull(getContext()));
        mApiService = ApiService.getInstance(getContext());
        mRealmUI = RealmHelper.getRealm(getContext());
        if(AppType.isVantageUBI())
            mTagManager = UBIApplication.getInstance().getTagManager();
        mAppProfileInfo = AppProfileManager.getInstance(getContext()).getAppProfile(mRealmUI);
        voucher = mPreferenceManager.getVoucher();

        // Presenters that will contain the logic for updating
        // the views for DD and DriveAbility
        driveabilityScorePresenter = new DriveabilityScorePresenter(this);
        // Both presenters receive this fragment; their results come back through the DDListener
        // and DriveabilityScoreListener callbacks below.
        distractedDrivingScorePresenter = new DistractedDrivingScorePresenter(this);

    }

    /**
     * Forwards the pause to the VehicleView stored under key 154, which exists only if
     * onCreateView ran while online.
     */
    @Override
    public void onPause() {
        if (mViews.get(154) != null) {
            ((VehicleView) mViews.get(154)).onPause();
        }
        super.onPause();
    }

    /**
     * Sets up the view in a fixed order: register for Google API callbacks, check connectivity,
     * bind views, apply app-type tweaks and the smart-tag state, then either toast offline or
     * build the sections and start user-info loading. The toolbar and the development-environment
     * flag are set in both cases.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Register for Google API client callbacks
        UBIApplication.getGoogleApiHelper().initGoogleApiClientCallback(this);


        // getSystemService may return null, so activeNetwork stays null and isConnected becomes
        // false; a missing network is treated the same as being offline.
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // Init bound views from layout
        View rootView = inflater.inflate(R.layout.dashboard_fragment_octo, container, false);
        // Binds the @BindView fields to rootView. Every bound-view access below depends on this
        // call running first.
        ButterKnife.bind(this, rootView);

        // For this app type, the time tile title reads as days. setupDashboardIntro later puts the
        // total day count into mDashboardTime.
        if(AppType.isTrueLane())
            if(mTimeTitle != null)
                mTimeTitle.setText(getString(R.string.days));
        if(dScoreText != null)
            dScoreText.setAllCaps(true);

        // The status icon is hidden as INVISIBLE for one app type and shown for the other.
        // updateImageTagButton turns INVISIBLE back to VISIBLE whenever it sets an image.
        if(AppType.isGlimpse()) {
            if(mTagConnectionStatusIcon != null) {
                mTagConnectionStatusIcon.setVisibility(View.INVISIBLE);
            }
        }
        if(AppType.isVantage()) {
            if(mTagConnectionStatusIcon != null) {
                mTagConnectionStatusIcon.setVisibility(View.VISIBLE);
            }
        }

        // Tag handling runs only when the saved voucher type equals the literal below. The
        // receiver is registered first so that connection changes after this point reach
        // onActionReceiver, and then the current state is read directly from the BLE service.
        if( mPreferenceManager.getVoucherType() != null ) {
            if( mPreferenceManager.getVoucherType().equals("vantage") ) {
                registerBroadcastReceiver(this, makeGattUpdateIntentFilter());

                if(mTagManager != null && mTagManager.getBluetoothLeService() != null) {
                    tagConnected = mTagManager.getBluetoothLeService().areThereAnyConnectedDevices();

                    // Three icon states depend on the connection and on whether a last-connected
                    // value is recorded (an empty string means never). Connected with a record
                    // shows the connected icon; not connected without a record shows
                    // never-connected; not connected with a record shows disconnected. Connected
                    // with an empty record matches no branch and leaves the icon as it was.
                    if (tagConnected && !Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                        // The tag-paired preference makes the congratulation tooltip appear only
                        // on the first connected load; after it is set to true, later loads only
                        // update the icon.
                        if (!mPreferenceManager.getTagPaired()) {
                            mPreferenceManager.setTagPaired(true);
                            final SimpleTooltip tooltip = new SimpleTooltip.Builder(getActivity())
                                    .anchorView(mTagConnectionStatusIcon)
                                    .text("Congratulations!\n The smart tag successfully connected. \n You are ready to start trips")
                                    .gravity(Gravity.BOTTOM)
                                    .maxWidth(R.dimen.simpletooltip_max_width)
                                    .padding(R.dimen.simpletooltip_padding)
                                    .margin(R.dimen.simpletooltip_margin)
                                    .modal(true)
                                    .contentView(R.layout.tooltip_custom, R.id.tagStatusIconText)
                                    .transparentOverlay(true)
                                    .onDismissListener(tooltip1 -> System.out.println("dismiss " + tooltip1))
                                    .build();
                            tooltip.show();
                            // Runs for 5000 ms with 1000 ms ticks that do nothing, so the modal
                            // tooltip closes itself about five seconds after showing. The
                            // isShowing check covers the case where the user has already dismissed
                            // it.
                            new CountDownTimer(5000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    if (tooltip.isShowing())
                                        tooltip.dismiss();
                                }
                            }.start();
                        }
                        updateImageTagButton(R.drawable.tag_dashboard_connected);
                    } else if (!tagConnected && Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                        updateImageTagButton(R.drawable.tag_neverconnected);
                    } else if (!tagConnected && !Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                        updateImageTagButton(R.drawable.tag_dashboard_disconnected);
                    }
                }



            }
        }

        if(AppType.isTrueLane()) {
            if (logo != null) {
                logo.setVisibility(View.VISIBLE);
            }
        }

        // When offline, only a toast is shown: no sections are created and no request is sent, so
        // onResume's offline branch is what fills the intro from the Realm cache.
        if (!isConnected) {
            Toast.makeText(getContext(), getString(R.string.error_no_connectivity), Toast.LENGTH_LONG).show();
        } else {
            // clearView resets mViews before the sections are registered again, so a recreated
            // view starts from a fresh map. Recent trips are added first, then trends, vehicle
            // (key 154) and small cards.
            clearView();
            loadRecentTrips();
            mViews.put(TrendsView.SECTION_TRENDS, new TrendsView(getContext(), this, mMainContainer));
            mViews.put(154, new VehicleView(getContext(), this, mMainContainer));
            mViews.put(SmallCardsView.SECTION_TIPS, new SmallCardsView(getContext(), this, mMainContainer));
            // setupView draws the cached dashboard if one exists for the voucher, or shows the
            // loading overlay until getMainContent hides it.
            setupView();
            // Picks the user-info request by app type. Only getUserInfo also starts
            // getDdEventsCount; on the other path, the dashboard chain is started by onResume.
            if(!AppType.isVantageUBI() && !AppType.isGlimpseUBI()) {
                getUserInfo();
            } else {
                getGlimpseUserInfo();
            }
        }
        setupToolbar();
        if (DevEnvPresenter.INSTANCE.showDevEnv()) {
            DevEnvView.INSTANCE.setEnvironmentFlag(envFlag, Objects.requireNonNull(getContext()));
        }

        // Return view
        return rootView;
    }


    /**
     * The recent-trips view reports whether it loaded any trips. The "view all" button is shown
     * only when it did, and it is GONE otherwise.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        recent_trips.setOnLoadListener(hasTrips -> {
            if(hasTrips) {
                viewAllTrip.setVisibility(View.VISIBLE);
            } else {
                viewAllTrip.setVisibility(View.GONE);
            }
        });

        // Request notification permission on Android 13+
        checkNotificationPermission();
    }

    /**
     * Stays true until the app is found not to be exempt from battery optimization and the system
     * request is launched. If the app is already exempt, the check runs again on each resume.
     */
    boolean showBatteryOptimizationPopup = true;

    /**
     * Runs on each return to the screen. It refreshes tag icons and toolbar state, warns about
     * power saving and missing Play services, and then either draws cached data offline or starts
     * the DD-first load chain online. After that come the Google API connect, the ratings check
     * and a delayed battery-optimization prompt.
     */
    @Override
    public void onResume() {
        super.onResume();

        UsageAnalytics.setScreen(Objects.requireNonNull(getActivity()), "Dashboard", null);

        // Only the two disconnected icon states are refreshed here. The connected icon comes from
        // onCreateView or from a GATT broadcast.
        if(mTagManager != null && mTagManager.getBluetoothLeService() != null) {
            tagConnected = mTagManager.getBluetoothLeService().areThereAnyConnectedDevices();

            if(!tagConnected && Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                updateImageTagButton(R.drawable.tag_neverconnected);
            } else if(!tagConnected && !Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                updateImageTagButton(R.drawable.tag_dashboard_disconnected);
            }

        }

        ((MainActivity) getMainActivity()).updateAlertsCountBadge(0);
        ((MainActivity) getMainActivity()).disableToolbarTitle();

        if (getView() != null) {
            ViewCompat.requestApplyInsets(getView());
        }

        // Warn the user when power saving mode is on
        PowerManager powerManager = (PowerManager) Objects.requireNonNull(getContext()).getSystemService(Context.POWER_SERVICE);
        // isPowerSaveMode is wrapped in a try so that any exception it throws is only printed and
        // does not stop onResume.
        if (powerManager != null) {
            try {
                if (powerManager.isPowerSaveMode()) {
                    Toast.makeText(getContext(), "Power Saving Mode is on, your trips will not be recorded properly", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Check for GooglePlayServices
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
            // Shown whenever Play services is not SUCCESS. OK tries to open the Play services
            // store page, and if no activity can handle that intent, the dialog is simply
            // dismissed.
            AlertDialog.Builder b = new AlertDialog.Builder(getContext());
            b.setTitle(R.string.error_google_play_title);
            b.setMessage(R.string.error_google_play);
            b.setPositiveButton("OK", (dialogInterface, i) -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                } catch (ActivityNotFoundException anfe) {
                    dialogInterface.dismiss();
                }
            });
            b.create();
            b.show();
        }

        // Connect GoogleApiClient
        UBIApplication.getGoogleApiHelper().initGoogleApiClientCallback(this);


        // Connectivity is checked again on each resume because the network may have changed while
        // the screen was away.
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(getContext(), getString(R.string.error_no_connectivity), Toast.LENGTH_LONG).show();
            // Reads the cached record into a local, so the dashboard field keeps whatever the last
            // network response set. With no cache, the loading overlay stays up.
            DashboardInfo dashboard = mDashboardManager.getDashboardInfoByIdVoucher(mRealmUI, voucher);

            if(dashboard != null) {
                setupView();
                setupDashboardIntro(dashboard);
            } else {
                showLoadingView();
            }
        } else {
            // Starts the chain getDdEventsCount, then the DD callbacks, then getDashboardContent.
            // It is skipped while a dashboard request is already in flight.
            if (!gettingDashboardContent) {
                getDdEventsCount();
            }
        }

        // Connects the shared Google API helper only if it is not already connected, so repeated
        // resumes do not reconnect.
        if (!UBIApplication.getGoogleApiHelper().isConnected()) {
            UBIApplication.getGoogleApiHelper().connect();
        }

        // Reads the dashboard field, which is set only by a successful getDashboardContent. On a
        // first resume it is usually still null, so the check then returns until a later resume.
        checkIfShouldDisplayRatingsPopup();

        if (showBatteryOptimizationPopup) {
            // The 200 ms delay and the isVisible check keep the system prompt from starting while
            // the fragment is not visible. The API level check (M and up) matches the
            // battery-optimization settings action used here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isVisible()) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean isIgnoringBatteryOptimization = ApplicationUtils.isIgnoringBatteryOptimization(mActivity);
                            if(!isIgnoringBatteryOptimization){
                                // Cleared before the settings screen starts, so the prompt is
                                // requested at most once per fragment instance even if the user
                                // declines.
                                showBatteryOptimizationPopup = false;
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                startActivity(intent);
                            }
                        }
                    }
                }
            }, 200);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Both are cancelled only if they were created; cancelling a Timer also stops its future
        // tasks.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


    /**
     * Registers six actions: GATT disconnected and connected, PIN value correct, Bluetooth adapter
     * state changes, firmware version and battery level. onActionReceiver handles each one, and
     * the adapter state action does nothing there.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_PIN_VALUE_CORRECT");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("TAG_FIRMWARE_VERSION");
        intentFilter.addAction("TAG_BATTERY_LEVEL");
        return intentFilter;
    }

    /**
     * GATT disconnected sets tagConnected to false, and PIN correct or GATT connected set it to
     * true; each then shows the tag tooltip. Firmware and battery broadcasts carry their value as
     * a string extra, which is saved to preferences without changing the UI.
     */
    @Override
    public void onActionReceiver(Intent intent) {
        if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(intent.getAction())) {
            tagConnected = false;
            showTagInfo();
        } else {
            if ("com.example.bluetooth.le.ACTION_PIN_VALUE_CORRECT".equals(intent.getAction())
                    || "com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(intent.getAction())) {
                tagConnected = true;
                showTagInfo();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {

            } else if ("TAG_FIRMWARE_VERSION".equals(intent.getAction())) {
                String firmwareVersion = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                mPreferenceManager.setTagFirmwareVersion(firmwareVersion);
            } else if ("TAG_BATTERY_LEVEL".equals(intent.getAction())) {
                String batteryLevel = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                mPreferenceManager.setTagBatteryLevel(batteryLevel);
            }
        }
    }

    /**
     * Registers the receiver only once: while mGattUpdateReceiver is non-null, further calls do
     * nothing. An IllegalArgumentException from registration is logged.
     */
    @Override
    public void registerBroadcastReceiver( GattUpdateInterface activityInterface, IntentFilter intentFilter) {
        if( mGattUpdateReceiver == null ) {
            try {
                mGattUpdateReceiver = new GattUpdateReceiver(activityInterface);
                Objects.requireNonNull(this.getContext()).registerReceiver(mGattUpdateReceiver, intentFilter);
            } catch (IllegalArgumentException e) {
                Log.i("Bluetooth LE", "ERROR while register broadcast receiver Dashboard");
            }
        }
    }

    /**
     * Called from onDestroy on every path. The platform throws IllegalArgumentException for a
     * receiver that is not registered, and that exception is logged here instead of being thrown.
     */
    @Override
    public void unregisterBroadcastReceiver() {
        try {
            Objects.requireNonNull(this.getContext()).unregisterReceiver(mGattUpdateReceiver);
            mGattUpdateReceiver = null;
            Log.i("Bluetooth LE", "Unregister broadcast receiver Dashboard");
        } catch (IllegalArgumentException e) {
            Log.i("Bluetooth LE", "ERROR while unregister broadcast receiver dashboard");
        }
    }

    /**
     * Each icon update also makes an INVISIBLE icon VISIBLE, so the first tag state change reveals
     * the icon. A GONE icon stays hidden.
     */
    private void updateImageTagButton(int imageResource) {
        if(mTagConnectionStatusIcon != null) {
            if(mTagConnectionStatusIcon.getVisibility() == View.INVISIBLE) {
                mTagConnectionStatusIcon.setVisibility(View.VISIBLE);
            }
            mTagConnectionStatusIcon.setImageResource(imageResource);
        }
    }

    /**
     * Chooses the icon and text using the same three-way rule as onCreateView, then shows a modal
     * tooltip that closes itself after five seconds. If the tag is connected but no last-connected
     * value is recorded, the icon is left as it was and the tooltip text stays empty. Any
     * exception, for example from getString after the fragment is detached, is only printed.
     */
    private void showTagInfo() {
        try {
            String text = "";

            if(tagConnected && !Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                text = getString(R.string.activityTag_displayInfoConnected, mPreferenceManager.getTagSerial());
                updateImageTagButton(R.drawable.tag_dashboard_connected);
            } else if(!tagConnected && Objects.equals(mPreferenceManager.getTagLastConnected(), "")) {
                updateImageTagButton(R.drawable.tag_neverconnected);
                text = getString(R.string.activityTag_neverConnected);
            } else if(!tagConnected && !Objects.equals(mPreferenceManager.getTagLastConnected(),"")) {
                updateImageTagButton(R.drawable.tag_dashboard_disconnected);
                text = getString(R.string.activityTag_displayInfoNotConnected);
            }

            final SimpleTooltip tooltip = new SimpleTooltip.Builder(getActivity())
                    .anchorView(mTagConnectionStatusIcon)
                    .text(text)
                    .gravity(Gravity.BOTTOM)
                    .maxWidth(R.dimen.simpletooltip_max_width)
                    .padding(R.dimen.simpletooltip_padding)
                    .margin(R.dimen.simpletooltip_margin)
                    .modal(true)
                    .contentView(R.layout.tooltip_custom,R.id.tagStatusIconText)
                    .transparentOverlay(true)
                    .onDismissListener(tooltip1 -> System.out.println("dismiss " + tooltip1))
                    .build();
            tooltip.show();
            new CountDownTimer(5000,1000) {
                @Override
                public void onTick(long l) {

                }
                @Override
                public void onFinish() {
                    if (tooltip.isShowing())
                        tooltip.dismiss();
                }
            }.start();

        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Detaches section views from the main container and replaces mViews with an empty map. The
     * new map is what onCreateView fills again.
     */
    private void clearView() {

        for (int i = 0; i < mViews.size(); i++) {
            if(mMainContainer != null) {
                mMainContainer.removeView(mViews.get(i));
            }
        }
        mViews = new SparseArray<>();
    }


    /**
     * Registers the bound recent-trips view as a section, giving it the container and the swipe
     * layout. The layout listener calls onScrollChanged once after the first layout and then
     * removes itself, so it fires only once.
     */
    private void loadRecentTrips() {
        RecentTripsView view = recent_trips;
        view.setup(getContext(), this, mMainContainer, mSwipeRefreshLayout);
        mViews.put(RecentTripsView.SECTION_RECENT_TRIPS, view);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScrollChanged();

                mViews.get(RecentTripsView.SECTION_RECENT_TRIPS).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Shows the effective-date explanation in a themed dialog; the Ok button only closes it.
     */
    @Optional
    @OnClick(R.id.dashboard_intro_policy_start_date)
    public void onPolicyInfoClicked(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.hartford_truelane_effective_date_desc));

        builder.setPositiveButton("Ok", (arg0, arg1) -> {
        });
        builder.show();
    }

    /**
     * These flags are set by calculatePolicyInfo and read by drivingInfoClicked to pick the
     * tooltip. days stays -1 until a numeric day count has been parsed.
     */
    boolean participationDiscount = false;
    boolean projectedDiscount = false;
    boolean renewalDiscount = false;
    int days = -1;

    /**
     * Builds a tooltip from an inflated layout. A bold title TextView is added to its
     * RelativeLayout, and the body text comes from the discount flags. The tooltip is anchored
     * under the score info text.
     */
    @Optional
    @OnClick(R.id.dashboard_fragment_intro_score_more_info)
    public void drivingInfoClicked(){
        StringBuilder discountText = new StringBuilder();

        LayoutInflater mInflater = (LayoutInflater) Objects.requireNonNull(getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toolTipView = mInflater.inflate(R.layout.dashboard_hartford_participation_tooltip,null,false);
        RelativeLayout layout = toolTipView.findViewById(R.id.tooltip_view);
        SimpleTooltip tooltip = null;
        String tooltipTitle = "";
        String tooltipText = "";

        TextView text = new TextView(getContext());
        LinearLayout.LayoutParams mTextViewTitleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        text.setLayoutParams(mTextViewTitleLayoutParams);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextColor(this.getResources().getColor(R.color.theme_blue_light));
        text.setPadding(30,10,0,0);

        LinearLayout.LayoutParams mTextViewParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mTextViewParams1.setMargins(30, 10, 0, 0);
        text.setLayoutParams(mTextViewParams1);
        UsageAnalytics.logEvent("select_content", "Dashboard", "Discount Info");
            // Flags are checked in this order. In the projected case, days above the participation
            // limit (6 to 180) get the 6_180 text, while 5 or fewer, including 0 and the -1
            // default, get the plain projected text. With no flag set, the default title and
            // projected text are used.
            if(participationDiscount) {
                tooltipTitle = getString(R.string.dashboard_participation_discount);
                tooltipText = getResources().getString(R.string.truelane_participation_discount);

            } else if(projectedDiscount) {
                tooltipTitle = getString(R.string.dashboard_projected_discount);
                if(days > PARTICIPATIPON_DISCOUNT_LIMIT)
                    tooltipText = getResources().getString(R.string.truelane_projected_discount_6_180);
                else
                    tooltipText = getResources().getString(R.string.truelane_projected_discount);
            } else if(renewalDiscount) {
                tooltipTitle = getString(R.string.dashboard_renewal_discount);
                tooltipText = getResources().getString(R.string.truelane_renewal_discount);
            } else {
                tooltipTitle = getString(R.string.dashboard_default_discount);
                tooltipText = getResources().getString(R.string.truelane_projected_discount);
                discountText.append(getString(R.string.dashboard_default_discount));
            }
            text.setText(tooltipTitle);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setLineSpacing(0, 3);
            layout.addView(text);

        tooltip = new SimpleTooltip.Builder(getActivity())
                .anchorView(mDrivingInfo)
                .gravity(Gravity.BOTTOM)
                .modal(true)
                .contentView(toolTipView, R.id.participationInfoToolTip)
                .text(tooltipText)
                .arrowDrawable(R.drawable.triangle)
                .transparentOverlay(true)
                .onDismissListener(simpleTooltip -> {
                })
                .build();
        tooltip.show();
    }

    /**
     * Maps the day count and discount to the score text, its title, the program-start banner and
     * the discount flags. Parse errors, such as a non-numeric day count or an effective date that
     * is null or in another format, go to the catch, which leaves the UI and flags as they were.
     */
    private void calculatePolicyInfo(String numberOfDays, String discount){

        String effectiveDate = mPreferenceManager.getEffectiveDate();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

        try {
            // An empty or "N/A" day count goes to the final else: score N/A, projected title,
            // banner GONE.
            if (!TextUtils.isEmpty(numberOfDays) && !numberOfDays.equals("N/A")) {
                days = Integer.parseInt(numberOfDays);
                // Zero days means the program has not started. Whole calendar days until the
                // effective date are counted from the start of each day, so an effective date of
                // tomorrow at 23:00 still gives 1, which shows "starts in 1 day". 2 or more use
                // the plural text, and 0 or less hide the banner as INVISIBLE.
                if (days == 0) {
                    Date effectiveDateFormatted = sdf.parse(effectiveDate);
                    DateTime effective = new DateTime(effectiveDateFormatted.getTime());
                    DateTime now = DateTime.now();
                    Days programDays = Days.daysBetween(now.withTimeAtStartOfDay(), effective.withTimeAtStartOfDay());
                    int daysDiff = programDays.getDays();
                    if (mScoreTextView != null)
                        mScoreTextView.setText(R.string.na);
                    if (dScoreText != null)
                        dScoreText.setText(R.string.dashboard_projected_discount);
                    participationDiscount = false;
                    projectedDiscount = true;
                    renewalDiscount = false;

                    if(daysDiff < 0) {
                        if(mHartfordProgramStartDate != null)
                            mHartfordProgramStartDate.setVisibility(View.INVISIBLE);
                    } else if(daysDiff == 0){
                        if(mHartfordProgramStartDate != null)
                            mHartfordProgramStartDate.setVisibility(View.INVISIBLE);
                    } else if(daysDiff == 1){
                        if(mHartfordProgramStartDate != null)
                            mHartfordProgramStartDate.setVisibility(View.VISIBLE);
                        if(mPolicyStartDate != null)
                            mPolicyStartDate.setText(String.format(Locale.getDefault(),"%s %d %s", getString(R.string.programStartsIn), daysDiff, getString(R.string.day)));
                    } else {
                        if(mHartfordProgramStartDate != null)
                            mHartfordProgramStartDate.setVisibility(View.VISIBLE);
                        if(mPolicyStartDate != null)
                            mPolicyStartDate.setText(String.format(Locale.getDefault(),"%s %d %s", getString(R.string.programStartsIn), daysDiff, getString(R.string.days_exclamation)));
                    }
                } else if (days <= PARTICIPATIPON_DISCOUNT_LIMIT) {
                    // Days from 1 to 5, and also any negative count, hide the banner and show N/A
                    // under the projected title.
                    if(mHartfordProgramStartDate != null)
                        mHartfordProgramStartDate.setVisibility(View.GONE);
                    if(dScoreText != null)
                        dScoreText.setText(R.string.dashboard_projected_discount);
                    if(mScoreTextView != null)
                        mScoreTextView.setText(R.string.na);
                    participationDiscount = false;
                    projectedDiscount = true;
                    renewalDiscount = false;
                } else if (days <= PROJECTED_DISCOUNT_LIMIT) {
                    // Days from 6 to 180 show the discount as a percentage, for example "12"
                    // becomes "12%", and record it as an analytics user property.
                    if(mHartfordProgramStartDate != null)
                        mHartfordProgramStartDate.setVisibility(View.GONE);
                    if(mScoreTextView != null)
                        mScoreTextView.setText(discount.concat("%"));
                    if(dScoreText != null)
                        dScoreText.setText(R.string.dashboard_projected_discount);
                    projectedDiscount = true;
                    participationDiscount = false;
                    renewalDiscount = false;
                    UsageAnalytics.setUserProperty("discount", discount);
                } else {
                    // More than 180 days switch the title to the renewal discount and set only
                    // renewalDiscount.
                    if(mScoreTextView != null)
                        mScoreTextView.setText(discount.concat("%"));
                    if(mHartfordProgramStartDate != null)
                        mHartfordProgramStartDate.setVisibility(View.GONE);
                    renewalDiscount = true;
                    participationDiscount = false;
                    projectedDiscount = false;
                    if(dScoreText != null)
                        dScoreText.setText(R.string.dashboard_renewal_discount);
                    UsageAnalytics.setUserProperty("discount", discount);
                }
            } else {
                if (mHartfordProgramStartDate != null)
                    mHartfordProgramStartDate.setVisibility(View.GONE);
                if (mScoreTextView != null)
                    mScoreTextView.setText(R.string.na);
                if (dScoreText != null)
                    dScoreText.setText(R.string.dashboard_projected_discount);
                participationDiscount = false;
                projectedDiscount = true;
                renewalDiscount = false;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs the tap, then opens the same breakdown dialog as the score text listeners set in
     * onDistractedDrivingSuccess.
     */
    @Optional
    @OnClick(R.id.distracted_frame)
    public void distractedInfoClicked(){
        UsageAnalytics.logEvent("select_content", "Dashboard", "Distracted Info");
        showDistractedInfo();
    }

    /**
     * Each category score is a weighted count: low times 1, medium times 2, high times 3. For
     * example, hands-free low 2, medium 1, high 1 gives 2 + 2 + 3 = 7. A category is counted only
     * if its parent value is non-null, and a null distractedInfo gives zeros in every category.
     */
    private void showDistractedInfo(){
        float handsfreeScore = 0;
        float hanheldScore = 0;
        float handlingScore = 0;
        if(distractedInfo != null) {
            if(distractedInfo.getHandsfree() != null) {
                if(distractedInfo.getHandsFreeLow() != null) {
                    // The low count is taken as a float, while medium and high go through intValue
                    // first, so any fractional part of those two is dropped before weighting.
                    handsfreeScore = handsfreeScore + distractedInfo.getHandsFreeLow().floatValue();
                }
                if(distractedInfo.getHandsFreeMedium() != null) {
                    handsfreeScore = handsfreeScore + (distractedInfo.getHandsFreeMedium().intValue() * 2.0f);
                }
                if(distractedInfo.getHandsFreeHigh() != null) {
                    handsfreeScore = handsfreeScore + (distractedInfo.getHandsFreeHigh().intValue() * 3.0f);
                }
            }
            if(distractedInfo.getHandheld() != null) {
                if(distractedInfo.getHandHeldLow() != null) {
                    hanheldScore = hanheldScore + distractedInfo.getHandHeldLow().floatValue();
                }
                if(distractedInfo.getHandHeldMedium() != null) {
                    hanheldScore = hanheldScore + (distractedInfo.getHandHeldMedium().intValue() * 2.0f);
                }
                if(distractedInfo.getHandHeldHigh() != null) {
                    hanheldScore = hanheldScore + (distractedInfo.getHandHeldHigh().intValue() * 3.0f);
                }
            }
            if(distractedInfo.getHandling() != null) {
                if(distractedInfo.getHandlingLow() != null) {
                    handlingScore = handlingScore + distractedInfo.getHandlingLow().floatValue();
                }
                if(distractedInfo.getHandlingMedium() != null) {
                    handlingScore = handlingScore + (distractedInfo.getHandlingMedium().intValue() * 2.0f);
                }
                if(distractedInfo.getHandlingHigh() != null) {
                    handlingScore = handlingScore + (distractedInfo.getHandlingHigh().intValue() * 3.0f);
                }
            }

        }
        // The Triple order is hands-free, handheld, handling. setDriveabilityScoreUI builds the
        // same dialog with three zeros.
        MoreInfoDialog moreInfoDialog = new MoreInfoDialog(Objects.requireNonNull(getContext()), true,
                new Triple<>(handsfreeScore, hanheldScore, handlingScore));
        //Call the MoreInfoDialog
        moreInfoDialog.showDialog();
    }

    /**
     * Sets the intro layout's height to the display height. The cast assumes that mIntroLayout
     * sits inside a LinearLayout parent.
     */
    private void setDashboardLayoutSize() {
        Point size = new Point();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getSize(size);
        int height = size.y;
        LinearLayout.LayoutParams linearParams = null;
        if(mIntroLayout != null) {
            linearParams = (LinearLayout.LayoutParams) mIntroLayout.getLayoutParams();
        }
        if(linearParams != null) {
            linearParams.height = height;
        }
    }

    /**
     * Configures the host toolbar as a transparent overlay with the navigation drawer, with no
     * title. The cast assumes that the host is MainActivity.
     */
    protected void setupToolbar() {
        ((MainActivity) getMainActivity()).disableToolbarTitle();
        ((MainActivity) getMainActivity()).showNavigationDrawer();
        ((MainActivity) getMainActivity()).setTransparent();

        ((MainActivity) getMainActivity()).enableLayoutToolbarOverlay();
    }

    /**
     * Applies the profile gradient, wires the tag icon and pull to refresh, then draws the cached
     * dashboard or the loading overlay. The gradient is applied only if both strings split into
     * exactly three parts. For example, "12,34,56" becomes Color.rgb(12,34,56) and passes through
     * the ColorUtils helpers before Color.parseColor. A non-numeric part throws
     * NumberFormatException, which is not caught here.
     */
    private void setupView() {
        /// Background
        if(mBackgroundColor != null)
            mBackgroundColor.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), android.R.color.transparent));
        if (mAppProfileInfo != null) {
            if (!TextUtils.isEmpty(mAppProfileInfo.getLightGradient()) &&
                    !TextUtils.isEmpty(mAppProfileInfo.getDarkGradient())) {

                // Light color
                String[] lightColorStr = mAppProfileInfo.getLightGradient().split(COMMA);
                if (lightColorStr.length == 3) {
                    int mRedLight = Integer.parseInt(lightColorStr[0]);
                    int mGreenLight = Integer.parseInt(lightColorStr[1]);
                    int mBlueLight = Integer.parseInt(lightColorStr[2]);

                    // Dark color
                    String[] darkColorStr = mAppProfileInfo.getDarkGradient().split(COMMA);
                    if (darkColorStr.length == 3) {
                        int mRedDark = Integer.parseInt(darkColorStr[0]);
                        int mGreenDark = Integer.parseInt(darkColorStr[1]);
                        int mBlueDark = Integer.parseInt(darkColorStr[2]);

                        int lightGradColor = Color.parseColor(
                                ColorUtils.getAlphaHexColor(
                                        ColorUtils.getHexColorString(
                                                Color.rgb(mRedLight, mGreenLight, mBlueLight))));
                        int darkGradColor = Color.parseColor(
                                ColorUtils.getAlphaHexColor(
                                        ColorUtils.getHexColorString(
                                                Color.rgb(mRedDark, mGreenDark, mBlueDark))));

                        applyGradient(mAppBgGradient, lightGradColor, darkGradColor);

                    }
                }
            }
        }

        // Show the smart tag status when the icon is tapped
        if (mTagConnectionStatusIcon != null) {
            // Lets the user bring back the tag tooltip at any time; the tooltip reflects the
            // current tagConnected value.
            mTagConnectionStatusIcon.setOnClickListener(v -> showTagInfo());
        }

        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.theme_blue_sky));
        // Pull to refresh restarts the whole chain from getDdEventsCount. The spinner is stopped
        // in getDashboardContent's success path and in its failure callback.
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setOnRefreshListener(this::getDdEventsCount);

        // Reads the voucher again from preferences and looks up the cached record into locals,
        // leaving the fields unchanged.
        String voucher = mPreferenceManager.getVoucher();
        DashboardInfo dashboard = mDashboardManager.getDashboardInfoByIdVoucher(mRealmUI, voucher);

        if(dashboard != null) {
            setupDashboardIntro(dashboard);
        } else {
            showLoadingView();
        }

        // Reached from onResume's offline branch, which calls setupView, so the short toast
        // follows the long one shown there.
        if (!isConnected) {
            setupToolbar();
            Toast.makeText(getContext(), getString(R.string.error_no_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the dashboard, converts it to a Realm record, stamps it with ddCount and saves it.
     * Then, unless the body code is an error, it updates the location, redraws the intro and
     * requests recent trips. The in-flight flag is cleared at the end of both callbacks.
     */
    private void getDashboardContent() {
        gettingDashboardContent = true;

        mApiService.getDashboard(new Callback<DashboardResult>() {
            @Override
            public void onResponse(Call<DashboardResult> call, Response<DashboardResult> response) {
                // If the fragment is detached or the HTTP status is not successful, only startFlow
                // runs: no UI is updated and nothing is saved.
                if (getActivity() == null || !isAdded() || !response.isSuccessful()) {
                    startFlow();
                } else if (response.body() != null && response.body().getData() != null){


                    // The record is saved before the body code is checked, so a response with code
                    // "500" or "401" still replaces the cached dashboard.
                    dashboard = RealmConverter.convertNetworkDashboardToDBDashboard(response.body());
                    if(dashboard != null) {
                        dashboard.setDDTotal(String.valueOf(ddCount));
                    }
                    mDashboardManager.saveDashboardInfo(mRealmUI, dashboard);

                    // The application code inside the body is compared as a string; "500" and
                    // "401" both go to startFlow and skip drawing.
                    if (response.body().getCode().equals("500")) {
                        startFlow();
                    } else if (response.body().getCode().equals("401")) {
                        startFlow();
                    } else {
                        if (dashboard != null) {
                            // When the absolute score is missing and the driveability UI is off,
                            // the score shows the oneHundred string; with the driveability UI, the
                            // score comes from setDriveabilityScoreUI.
                            if(dashboard.getAbsoluteScore() == null && !AppType.isDriveabilityUI()) {
                                if (mScoreTextView != null)
                                    mScoreTextView.setText(getString(R.string.oneHundred));
                            } // else Driveability score
                            // The location is updated only when both values are non-empty. An
                            // "N/A" in either one stores "0" for both, in UserProfile and in
                            // preferences.
                            if(!TextUtils.isEmpty(dashboard.getLatitude()) && !TextUtils.isEmpty(dashboard.getLongitude())) {
                                if(!dashboard.getLatitude().equals("N/A") && !dashboard.getLongitude().equals("N/A")) {
                                    UserProfile.setLatitude(dashboard.getLatitude());
                                    UserProfile.setLongitude(dashboard.getLongitude());
                                    mPreferenceManager.setLastLat(dashboard.getLatitude());
                                    mPreferenceManager.setLastLong(dashboard.getLongitude());
                                } else {
                                    UserProfile.setLatitude("0");
                                    UserProfile.setLongitude("0");
                                    mPreferenceManager.setLastLat("0");
                                    mPreferenceManager.setLastLong("0");
                                }
                            }
                            setupDashboardIntro(dashboard);

                            // The trips request starts only after the intro is drawn;
                            // getMainContent uses the dashboard field just assigned to choose its
                            // start date.
                            getMainContent();

                            if(mSwipeRefreshLayout != null)
                                mSwipeRefreshLayout.setRefreshing(false);

                        }
                    }
                }
                gettingDashboardContent = false;
            }

            @Override
            public void onFailure(Call<DashboardResult> call, Throwable t) {
                Toast.makeText(getContext(), "Could not connect to the server", Toast.LENGTH_SHORT).show();

                if(mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                gettingDashboardContent = false;
                getMainContent();
            }
        });

    }
    /**
     * For drivers, copies the saved token and user id into UserProfile. It does nothing if the
     * fragment is detached or the host is not a driver.
     */
    public void startFlow() {
        if(getActivity() != null && isAdded()) {
            if(((MainActivity) getActivity()).isDriver()) {
                String userId = mPreferenceManager.getUserId();
                UserProfile.setToken(mPreferenceManager.getToken());
                UserProfile.setId(userId);
            }
        }
    }

    /**
     * Starts the user-info request and also the DD-first dashboard chain, unless a dashboard
     * request is already running.
     */
    public void getUserInfo(){
        GetTADUserInfo.INSTANCE.getTADUserInfoCall(this, Objects.requireNonNull(getContext()));
        if(!gettingDashboardContent) {
            getDdEventsCount();
        }
    }

    /**
     * Requests user info only; the result comes back through onGetUserInfoSuccess or
     * onGetUserInfoFailure.
     */
    public void getGlimpseUserInfo(){
        GetGlimpseUserInfo.INSTANCE.getGlimpseUserInfoCall(this, Objects.requireNonNull(getContext()));
    }

    /**
     * Returns true when the view spans the bottom edge of the screen. For example, with a 1920 px
     * screen, a top at 1800 and a height of 300: 1800 ≤ 1920 and 2100 ≥ 1920, so it returns true.
     * A top of exactly 0 returns false.
     */
    private boolean isViewTheLastVisible(View viewToCheck){
        if (getActivity() == null) {
            return false;
        }

        int[] viewLocation = new int[2];
        viewToCheck.getLocationOnScreen(viewLocation);

        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        int heightScreen = screenSize.y;

        return viewLocation[1] <= heightScreen &&
                viewLocation[1] + viewToCheck.getHeight() >= heightScreen &&
                viewLocation[1] != 0;
    }

    /**
     * Requests page 1 of trips from a start date through the current time and passes the result to
     * the recent-trips view. The start comes from UserProfile.getPastDate with 7, based on the
     * dashboard's time-of-position or, when that is missing or "N/A", on the current date.
     */
    private void getMainContent() {

        Date currentDate = new Date();

        String startIsoDate;
        if (dashboard == null || TextUtils.isEmpty(dashboard.getTimeOfPos()) || dashboard.getTimeOfPos().equals("N/A")) {
            startIsoDate = UserProfile.dateToString(UserProfile.getPastDate(UserProfile.dateToString(currentDate), 7));
        } else {
            startIsoDate = UserProfile.dateToString(UserProfile.getPastDate(dashboard.getTimeOfPos(), 7));
        }

        // Ending date is always current day
        Calendar c = Calendar.getInstance();
        // The end time is formatted in GMT with the same pattern as the start date, so both sides
        // of the range share a time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentIsoDate = df.format(c.getTime());

        String mPage = String.valueOf(1);    // Current page we will be requesting

        // Uses the bound recent-trips view directly instead of looking it up in mViews, so the
        // callback still has a target after clearView.
        LoadableView view = recent_trips;

        mApiService.getTrips(startIsoDate, currentIsoDate, mPage, new Callback<TripSummaryResult>() {
            @Override
            public void onResponse(Call<TripSummaryResult> call, Response<TripSummaryResult> response) {
                // Only a successful HTTP status hides the loading overlay and passes the body to
                // the view; any other status leaves the overlay as it is.
                if (response.isSuccessful()) {
                    hideLoadingView();
                    if (view != null) {
                        view.loadDataUsingResult(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<TripSummaryResult> call, Throwable t) {
                // A failure whose message is "timeout" only hides the overlay, so the view keeps
                // its earlier content. Any other failure also calls loadFailure on the view.
                if (!"timeout".equals(t.getMessage())) {
                    hideLoadingView();
                    if (view != null) {
                        view.loadFailure();
                    }
                } else {
                    hideLoadingView();
                }
            }
        });
    }

    public void loadTrends(String startIsoDate, String currentIsoDate, String voucher, String type){
        loadTrendsFromServer(startIsoDate, currentIsoDate, voucher, type);

    }

    /**
     * Runs one request per type: "score" and "events" each start two requests, and "stats" starts
     * one. The first request for score and events loads the trend chart, and the second only sets
     * its summary text. An unknown type sends nothing. Failures are ignored, and each view is
     * looked up in mViews when its response arrives.
     */
    public void loadTrendsFromServer(String startIsoDate, String currentIsoDate, String voucher, String type) {

        switch (type) {
            case "score":
                // The score and event requests end at UserProfile.getCurrentDate(), not at
                // currentIsoDate; only the stats request uses that parameter.
                mApiService.getScoreTrends(voucher, startIsoDate, UserProfile.getCurrentDate(), new Callback<TrendsScoreResult>() {
                    @Override
                    public void onResponse(Call<TrendsScoreResult> call, Response<TrendsScoreResult> response) {
                        // An HTTP 401 starts StartupActivity in a new task. Because 401 is not a
                        // success, the isSuccessful branch below then does nothing.
                        if(response.code() == 401) {
                            Intent intent = new Intent(getApplication(), StartupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (response.isSuccessful()) {
                            LoadableView view = mViews.get(TrendsView.SECTION_TRENDS);
                            if (view != null && response.body() != null && response.body().getData() != null) {
                                view.loadTrendData(response.body(), "score");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TrendsScoreResult> call, Throwable t) {

                    }
                });
                // Fills only the event summary text of the trends view; the try around
                // setEventText keeps a failure there out of the callback.
                mApiService.getEventTrends(voucher, startIsoDate, UserProfile.getCurrentDate(), new Callback<TrendsEventResult>() {
                    @Override
                    public void onResponse(Call<TrendsEventResult> call, Response<TrendsEventResult> response) {
                        if(response.code() == 401) {
                            Intent intent = new Intent(getApplication(), StartupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (response.isSuccessful()) {
                            LoadableView view = mViews.get(TrendsView.SECTION_TRENDS);
                            if (response.body() != null && view != null && response.body().getData() != null) {
                                try {
                                    view.setEventText(response.body().getData().getEvents());
                                } catch (Exception e) {
                                    // Ignore failures while setting the event text
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TrendsEventResult> call, Throwable t) {

                    }
                });
                break;
            case "events":
                mApiService.getEventTrends(voucher, startIsoDate, UserProfile.getCurrentDate(), new Callback<TrendsEventResult>() {
                    @Override
                    public void onResponse(Call<TrendsEventResult> call, Response<TrendsEventResult> response) {
                        if(response.code() == 401) {
                            Intent intent = new Intent(getApplication(), StartupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (response.isSuccessful()) {
                            LoadableView view = mViews.get(TrendsView.SECTION_TRENDS);
                            if (view != null) {
                                view.loadTrendData(response.body(), "events");
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<TrendsEventResult> call, Throwable t) {

                    }
                });
                // Fills only the score summary text, and only when the body, its data and the
                // score list are all non-null.
                mApiService.getScoreTrends(voucher, startIsoDate, UserProfile.getCurrentDate(), new Callback<TrendsScoreResult>() {
                    @Override
                    public void onResponse(Call<TrendsScoreResult> call, Response<TrendsScoreResult> response) {
                        if(response.code() == 401) {
                            Intent intent = new Intent(getApplication(), StartupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (response.isSuccessful()) {
                            LoadableView view = mViews.get(TrendsView.SECTION_TRENDS);
                            if (view != null && response.body() != null && response.body().getData() != null
                                    && response.body().getData().getScores() != null) {
                                view.setScoreText(response.body().getData().getScores());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TrendsScoreResult> call, Throwable t) {

                    }
                });

                break;
            case "stats":
                // Stats is the only type that passes currentIsoDate as the end date.
                mApiService.getStatsTrends(voucher, startIsoDate, currentIsoDate, new Callback<TrendsStatsResult>() {
                    @Override
                    public void onResponse(Call<TrendsStatsResult> call, Response<TrendsStatsResult> response) {
                        if(response.code() == 401) {
                            Intent intent = new Intent(getApplication(), StartupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (response.isSuccessful()) {
                            LoadableView view = mViews.get(TrendsView.SECTION_TRENDS);
                            if (view != null) {
                                view.loadDataUsingResult(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TrendsStatsResult> call, Throwable t) {

                    }
                });
                break;

        }
    }

    /**
     * mActivity is set in onAttach and not cleared anywhere in this class, so after the first
     * attach every getContext call here returns that activity.
     */
    @Override
    public Context getContext() {
        return mActivity;
    }

    /**
     * Fills the intro tiles from one dashboard record: the discount and policy state, the event
     * total, distance with its unit, trips and days. It returns early when the time-of-position
     * value is empty.
     */
    private void setupDashboardIntro(DashboardInfo dashboard) {

        if(dashboard != null) {
            mDashboardMiles.setText("0");


            String score;

            // The record's discount is the default value. With score flag "2", a non-empty
            // discount value saved by getDdEventsCount replaces it. An empty record discount uses
            // "10".
            if(!TextUtils.isEmpty(dashboard.getDiscount())) {
                score = dashboard.getDiscount();

                // Driveability score
                if (Objects.equals(mPreferenceManager.getScoreFlag(), "2")) {
                    if (!Objects.equals(mPreferenceManager.getDiscountValue(), "") && mPreferenceManager.getDiscountValue() != null) {
                        score = mPreferenceManager.getDiscountValue();
                    }
                }
            } else {
                score = "10";
            }

            String totalDays = dashboard.getTotalDays();
            calculatePolicyInfo(totalDays, score );

            // For example, acceleration "1", braking "3", speeding "2", night "N/A" and DD total
            // "4" give 10, or 9 when acceleration is skipped. A value that is neither numeric nor
            // "N/A" throws NumberFormatException, which is not caught here.
            int totalEvent = 0;

            // Acceleration events are left out of the total when AppType.isTrueLane(). Braking,
            // speeding, night and DD counts are always added, and the DD count comes from ddCount
            // (kept by showDistractedDrivingScore), stored in getDashboardContent.
            if (!AppType.isTrueLane()) {
                if (dashboard.getAcceleration() != null && !dashboard.getAcceleration().equals("N/A")) {
                    totalEvent = totalEvent + Integer.parseInt(dashboard.getAcceleration());
                }
            }

            if (dashboard.getBraking() != null && !dashboard.getBraking().equals("N/A")) {
                totalEvent = totalEvent + Integer.parseInt(dashboard.getBraking());
            }

            if (dashboard.getSpeeding() != null && !dashboard.getSpeeding().equals("N/A")) {
                totalEvent = totalEvent + Integer.parseInt(dashboard.getSpeeding());
            }

            if (dashboard.getNight() != null && !dashboard.getNight().equals("N/A")) {
                totalEvent = totalEvent + Integer.parseInt(dashboard.getNight());
            }

            if (dashboard.getDDTotal() != null && !dashboard.getDDTotal().equals("N/A")) {
                totalEvent = totalEvent + Integer.parseInt(dashboard.getDDTotal());
            }

            if(mDashboardEvents != null)
                mDashboardEvents.setText(String.valueOf(totalEvent));

            // Set unit distance value and unit distance display
            if (mPreferenceManager.getDistanceUnit().equalsIgnoreCase("K")) {
                if(mDashboarUnitDisplay != null)
                    mDashboarUnitDisplay.setText(Objects.requireNonNull(getContext()).getString(R.string.dashboard_unit_display_km));
            } else {
                if(mDashboarUnitDisplay != null)
                    mDashboarUnitDisplay.setText(Objects.requireNonNull(getContext()).getString(R.string.dashboard_unit_display_mile));
            }
            // The total distance is divided by 1000 for kilometres or by 1609 for miles and
            // rounded to whole units. For example, "12500" in kilometres gives 12.5, which shows
            // as "13". "N/A" shows "0", and a null distance leaves the "0" set at the top.
            if (dashboard.getTotalDistance() != null) {
                    if(!dashboard.getTotalDistance().equals("N/A")){
                        if(mPreferenceManager.getDistanceUnit().equalsIgnoreCase("K")) {
                            if (mDashboardMiles != null)
                                mDashboardMiles.setText(String.format(Locale.US, "%.0f", Float.parseFloat(dashboard.getTotalDistance()) / 1000));
                        } else {
                            if (mDashboardMiles != null)
                                mDashboardMiles.setText(String.format(Locale.US, "%.0f", Float.parseFloat(dashboard.getTotalDistance()) / 1609));
                        }
                        if(!AppType.isTrueLane()) {
                            if (mDashboardTime != null) {
                                // The total duration is taken as seconds and shown as whole hours;
                                // for example, 5400 becomes 1.5, which shows as "2hr".
                                float total_duration = Float.parseFloat(dashboard.getTotalDuration());
                                total_duration = total_duration / 3600;
                                String timeStr = String.format(Locale.US, "%.0f", total_duration) + "hr";
                                mDashboardTime.setText(timeStr);
                            }
                        }
                        // In miles, getTotalDistance must be an integer string here, even though
                        // the lines above accept decimals. mDashboardMiles has no null check on
                        // this path.
                        if (!mPreferenceManager.getDistanceUnit().equalsIgnoreCase("K")) {
                            if((Integer.parseInt(dashboard.getTotalDistance()))/1609 < 1) {
                                mDashboardMiles.setText("0");
                            } else {
                                mDashboardMiles.setText(String.valueOf((Integer.parseInt(dashboard.getTotalDistance()))/1609));
                            }
                        }
                    } else {
                        if(mDashboardMiles != null)
                            mDashboardMiles.setText("0");
                    }

            }

            // Trips and days are copied as the server's strings; a null or "N/A" value shows "0".
            if (dashboard.getTotalTrips() != null && !dashboard.getTotalTrips().equals("N/A")) {
                if(mDashboardTrips != null)
                    mDashboardTrips.setText(dashboard.getTotalTrips());
            } else {
                if(mDashboardTrips != null)
                    mDashboardTrips.setText("0");
            }
            if (dashboard.getTotalDays() != null && !dashboard.getTotalDays().equals("N/A")) {
                if(mDashboardTime != null) {
                    String timeString = dashboard.getTotalDays();
                    mDashboardTime.setText(timeString);
                }
            } else {
                if(mDashboardTime != null)
                    mDashboardTime.setText("0");
            }

            if (TextUtils.isEmpty(dashboard.getTimeOfPos())) {
                return;
            }

            if(!dashboard.getTimeOfPos().equals("N/A")) {
                UserProfile.getPastDate(dashboard.getTimeOfPos(), 7);
                UserProfile.getPastDate(dashboard.getTimeOfPos(), -1);
            }
        }
    }


    /**
     * Shows the ratings dialog at most once per fragment instance, and only when the trip count is
     * usable and no rating was submitted for this voucher. The first prompt needs 5 trips; after
     * that, it needs 10 more than the count stored at the last prompt. For example, a stored count
     * of 7 needs at least 17 trips.
     */
    private void checkIfShouldDisplayRatingsPopup(){
        if(dashboard != null && dashboard.getTotalTrips() != null && !dashboard.getTotalTrips().equals("N/A")) {
            if(ratingsPopupDisplayed) {
                return; // the popup is only checked once per fragment instance
            } else {
                ratingsPopupDisplayed = true;
            }

            int tripsThisUser = Integer.parseInt(dashboard.getTotalTrips());

            SharedPreferences ratingsPrefs = Objects.requireNonNull(getContext()).getSharedPreferences("SharedVouchers", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ratingsPrefs.edit();

            //Check if user has used the app on this view in the past and save their number of trips if not

            if(!ratingsPrefs.contains(mPreferenceManager.getVoucher())) { //Determines if this is a first time user
                // Keeps the trip count from the first time this voucher was seen, under the
                // voucher itself as the key; this method does not read that value again.
                editor.putInt(mPreferenceManager.getVoucher(), tripsThisUser);
                editor.apply();
            }

            // Sets the last-prompt count to 0 when it is missing. apply updates the in-memory
            // preferences at once, so the read just below already sees the 0.
            if(ratingsPrefs.getInt("tripsAtLastRatingsPrompt"+mPreferenceManager.getVoucher(), -1) == -1) {
                editor.putInt("tripsAtLastRatingsPrompt"+mPreferenceManager.getVoucher(), 0);
                editor.apply();
            }

            //get the number of trips the user had at the last ratings prompt and decide if it should be shown
            int tripsAtRatingsSubmit = ratingsPrefs.getInt("tripsAtLastRatingsPrompt"+mPreferenceManager.getVoucher(), -1);

            if(!ratingsPrefs.getBoolean("ratingSubmitted"+mPreferenceManager.getVoucher(), false) && tripsAtRatingsSubmit != -1 && tripsThisUser >= (tripsAtRatingsSubmit == 0 ? 5 : tripsAtRatingsSubmit + 10) ) { //check if user should show the popup
                RatingsDialogView ratingsDialogView = new RatingsDialogView(getContext(), ratingsPrefs, mPreferenceManager);
                ratingsDialogView.setTotalTrips(tripsThisUser);
                ratingsDialogView.showRatings();
            }

        }
    }

    public void resetToolbarPosition() {
        ((MainActivity)Objects.requireNonNull(getActivity())).resetToolbarPosition();
    }

    /**
     * Closes the Realm first, then lets the vehicle view release its resources while the fragment
     * is still added, then unregisters the GATT receiver. An IllegalStateException from the
     * vehicle view is ignored.
     */
    @Override
    public void onDestroy() {

        mDashboardManager.closeRealm(mRealmUI);

        if(isAdded()) {
            if (mViews.get(154) != null) { // VEHICLE_VIEW_CASE
                try {
                    ((VehicleView) mViews.get(154)).onDestroy();
                } catch (IllegalStateException e) {
                    // Ignore this
                }
            }
        }
        unregisterBroadcastReceiver();
        super.onDestroy();
    }

    /**
     * Passed to the save calls in the score callbacks, so every write shares the UI Realm that
     * onDestroy closes.
     */
    public Realm getRealm() {
        return mRealmUI;
    }
    @Override
    public void onScrollChanged() {

    }

    public void showLoadingView() {
        ((MainActivity) getMainActivity()).showLoadingView();
    }

    /**
     * Checks the host for null before the cast; showLoadingView above does not check.
     */
    public void hideLoadingView() {
        if (getMainActivity() != null) {
            ((MainActivity) getMainActivity()).hideLoadingView();
        }
    }

    @Override
    public void onGoogleApiClientConnected(Location location) {

    }

    /**
     * With score flag "2", it also fetches the discount value and saves it to preferences for
     * setupDashboardIntro. That request is not ordered with the DD chain, so if it returns after
     * the intro is drawn, the older saved value stays on screen until the next draw. The DD
     * request then continues the chain through this fragment's listener callbacks.
     */
    public void getDdEventsCount() {
        String scoreFlag = mPreferenceManager.getScoreFlag();
        if (Objects.equals(scoreFlag, "2")) {
            try {
                ApiService.getInstance(getContext()).getDDScoreResultDriveAbility(new Callback<ScoreResult>() {
                    @Override
                    public void onResponse(Call<ScoreResult> call, Response<ScoreResult> response) {

                        if (response.body() != null && response.body().getSCORE_RESPONSE() != null) {
                            Integer discount = response.body().getSCORE_RESPONSE().getDISCOUNT();
                            if (discount != null) {
                                mPreferenceManager.setDiscountValue(discount.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ScoreResult> call, Throwable t) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        GetDistractedDriving.INSTANCE.getDistractedDrivingEvents(this, mApiService);
    }

    /**
     * Stores the result for the info dialog and hands it to the presenter. It also makes both
     * distracted-score texts open the breakdown dialog.
     */
    @Override
    public void onDistractedDrivingSuccess(DDScore result){

        distractedInfo = result;
        scoreUpdated = true;
        distractedDrivingScorePresenter.setDistractedDrivingInfo(result);

        if(mDistractedTextView != null)
            mDistractedTextView.setOnClickListener(view -> showDistractedInfo());
        if(distractedScoreMoreInfoTextView != null)
            distractedScoreMoreInfoTextView.setOnClickListener(view -> showDistractedInfo());

    }

    /**
     * Before any success, it falls back to the cached DD score for the voucher, shown with a "%"
     * suffix, or to the presenter's default values. It then requests the dashboard on every path,
     * so a DD failure does not stop the chain.
     */
    @Override
    public void onDistractedDrivingFailure() {
        if(!scoreUpdated && isAdded()) {
            DDScoreInfo dDScoreInfo = mDashboardManager.getDDScoreByIdVoucher(mRealmUI, voucher);
            if(dDScoreInfo != null) {
                String distracted = String.valueOf(dDScoreInfo.getScore());
                if(!TextUtils.isEmpty(distracted)) {
                    if(mDistractedTextView != null)
                        mDistractedTextView.setText(distracted.concat("%"));
                    getDashboardContent();
                    return;
                }
            }
            distractedDrivingScorePresenter.setDistractedDrivingInfoDefault();
        }
        getDashboardContent();
    }
    /**
     * Shows or stores the DD score, saves the count and record, then continues the chain. On the
     * driveability UI, the next step is the driveability score, whose showDriveabilityScore
     * requests the dashboard; otherwise the dashboard is requested here directly.
     */
    @Override
    public void showDistractedDrivingScore(String distractedScore, int distractedCount, DDScoreInfo result) {

        if(AppType.isDriveabilityUI()) {
            distractedDrivingScore = distractedScore;
        } else {
            if(mDistractedTextView != null && isAdded()) {
                mDistractedTextView.setText(distractedScore.concat(getString(R.string.percent)));
            }
        }
        UsageAnalytics.setUserProperty("distracted_score", distractedScore);
        ddCount = distractedCount;
        mDashboardManager.saveDDScoreInfo(getRealm(), result);

        if(AppType.isDriveabilityUI()) {
            GetDriveabilityScore.INSTANCE.getDriveabilityScore(this, mApiService, voucher);
        } else {
            getDashboardContent();
        }
    }

    /**
     * Hands the raw score to the presenter, which builds the view info.
     */
    @Override
    public void onDriveabilityScoreSuccess(DriveabilityScore driveabilityScore) {
        driveabilityScorePresenter.setDriveabilityViewInfo(driveabilityScore);
    }

    /**
     * Saves the score info, draws it, and then requests the dashboard, which completes the chain
     * for the driveability UI.
     */
    @Override
    public void showDriveabilityScore(DriveabilityDashbordScoreInfo info) {

        mDashboardManager.saveDriveabilityScoreInfo(getRealm(), info);
        setDriveabilityScoreUI(info);

        getDashboardContent();
    }

    /**
     * Falls back to the presenter's default info; unlike showDriveabilityScore, it does not
     * request the dashboard itself.
     */
    @Override
    public void onDriveabilityScoreFailure() {
        driveabilityScorePresenter.setDriveabilityViewInfoDefault();
    }

    /**
     * An overall score of "-" also sets the distracted text to "-", removes its click listener and
     * makes the frame open an all-zero breakdown dialog. Any other score shows the distracted
     * score stored by showDistractedDrivingScore, with "%".
     */
    public void setDriveabilityScoreUI(DriveabilityDashbordScoreInfo info) {
        if(mScoreTextView != null)
            mScoreTextView.setText(info.getOverAllScore());
        if(info.getOverAllScore().equals("-")) {
            if(mDistractedTextView != null) {
                mDistractedTextView.setText("-");
                mDistractedTextView.setOnClickListener(null);
            }
            if(mDistractedFrame != null) {
                mDistractedFrame.setOnClickListener(view -> new MoreInfoDialog(Objects.requireNonNull(getContext()), true,
                        new Triple<>(0f, 0f, 0f))
                        .showDialog());
            }
        } else {
            if(isAdded() && mDistractedTextView != null)
                mDistractedTextView.setText(distractedDrivingScore + "%");
        }
    }

    /**
     * Passes the result to the presenter that matches its runtime type; any object that is not a
     * GlimpseUserResult is cast to TadUserResponse. Terminal association then runs only if the
     * phone-state permission is already granted. It uses the ALERT mode for the isTrueLane app
     * type when the user did not just log in, and NONE otherwise.
     */
    @Override
    public void onGetUserInfoSuccess(Object userInfo){
        if(userInfo instanceof GlimpseUserResult) {
            // GLIMPSE / UBI - User Info
            GlimpseUserInfoPresenter.INSTANCE.setUserInfo((GlimpseUserResult) userInfo);
        } else {
            // TAD User Info
            TadUserInfoPresenter.INSTANCE.setUserInfo((TadUserResponse) userInfo);
        }

        // Check the device ID
        if(ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Presenter will handle the logic for determining if an alert
            // should be shown to the user.
            if(AppType.isTrueLane()  && !mPreferenceManager.getJustLoggedIn())
                TerminalAssociationPresenter.INSTANCE.handler(getContext(), TerminalAssociationUI.ALERT);
            else
                TerminalAssociationPresenter.INSTANCE.handler(getContext(), TerminalAssociationUI.NONE);

        }
    }

    @Override
    public void onGetUserInfoFailure(){
    }

    /**
     * Empty on purpose, so back presses on the dashboard do nothing.
     */
    @Override
    public void onBackPressed() {
        // Disable default back-button behaviour
    }

    @Override
    public void onVoucherClosed() {

    }

    /**
     * Resets the host toolbar position before opening the trips list, because this screen uses the
     * toolbar as an overlay.
     */
    @OnClick(R.id.dashboard_fragment_my_trips_button)
    public void onMyTripsClick() {
        resetToolbarPosition();
        MyTripsActivity.start(getMainActivity());
    }

    /**
     * Notification permission exists as a runtime permission only from API 33 (TIRAMISU), so older
     * versions skip the request.
     */
    private void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getMainActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                askPermissions(Manifest.permission.POST_NOTIFICATIONS, 12);
            }
        }
    }

    /**
     * The request is made on the host activity, so the result goes to that activity's
     * onRequestPermissionsResult and not to this fragment.
     */
    private void askPermissions(String permissionString, int requestCode) {
        if (ContextCompat.checkSelfPermission(getMainActivity(), permissionString) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getMainActivity(), new String[]{permissionString}, requestCode);
        }
    }
}
