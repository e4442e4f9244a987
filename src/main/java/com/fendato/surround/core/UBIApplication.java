/*
 * Sets up the app process once and then gives app-wide services one shared access point. onCreate
 * configures a named FirebaseApp with a key chosen by build type. It then initializes Joda-Time
 * and Realm, stores the instance and application context, and caches the version code. It also
 * sets up Branch, analytics and usage analytics, and on first run connects to the install referrer
 * service. The synchronized getters build their services lazily from the context stored in
 * onCreate, so they need onCreate to have run first. As an activity lifecycle listener it tracks
 * the resumed activity, which checkForPermission needs before it can show a location permission
 * dialog.
 */
package com.fendato.surround.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendato.surround.BuildConfig;
import com.fendato.surround.TLNative;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.location_services.api.LocationApiService;
import com.fendato.surround.business.network.location_services.persistence.TripPreferences;
import com.fendato.surround.business.network.location_services.utils.ActivityRecognitionBackgroundService;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.business.network.location_services.utils.LocationService;
import com.fendato.surround.business.network.location_services.utils.NotificationController;
import com.fendato.surround.dev.environment.presenter.DevEnvPresenter;
import com.fendato.surround.dev.environment.views.DevEnvView;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingManager;
import com.fendato.surround.presentation.help.UBIGoogleApiHelper;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.tags.manager.TagManager;
import com.fendato.surround.usageanalytics.UsageAnalytics;

import io.branch.referral.Branch;
import io.branch.referral.BranchApp;
import io.realm.Realm;

import net.danlew.android.joda.JodaTimeAndroid;

public class UBIApplication extends BranchApp implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Stays at Integer.MAX_VALUE until onCreate reads the package versionCode, and keeps that
     * value if the package lookup throws NameNotFoundException.
     */
    private volatile int appVersionCode = Integer.MAX_VALUE; // cached app version code, never use it directly, use getAppVersionCode() instead;
    private static UBIGoogleApiHelper ubiGoogleApiHelper;
    private NotificationController notificationController;
    private static UBIApplication sInstance;
    /**
     * The application context set in onCreate; every lazy getter below passes it to its
     * constructor, so a getter called before onCreate passes null.
     */
    private static Context mContext;
    private TripPreferences tripPreferences;
    private LocationApiService locationApiService;
    PreferenceManager mPreferenceManager;
    private TagManager mTagManager;
    /**
     * The activity currently in the resumed state, or null when none is; only onActivityResumed
     * and onActivityPaused change it.
     */
    private Activity mCurrentActivity;

    /**
     * Kept as a field so the anonymous listener below can end the same connection it started.
     */
    InstallReferrerClient referrerClient;

    FirebaseAnalytics firebaseAnalytics = null;

    public static synchronized UBIApplication getInstance() {
        if (null == sInstance) {
            sInstance = new UBIApplication();
        }
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String apiKey = null;

        // Only the debug, release and candidate build types get a key; any other build type leaves
        // apiKey null and skips both Firebase setup and Crashlytics.
        switch (BuildConfig.BUILD_TYPE) {
            case "debug":
                apiKey = TLNative.getFBApiKeyDebug();
                break;
            case "release":
                apiKey = TLNative.getFBApiKeyRelease();
                break;
            case "candidate":
                apiKey = TLNative.getFBApiKeyCandidate();
                break;
        }

        if (apiKey != null) {
                FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setApiKey(apiKey)
                        .build(),"trueLane");
            // Crash collection is switched on only on a real device, so crashes on emulators are
            // not collected.
            if(!ApplicationUtils.isEmulator()){
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            }
        }

        //Initialize Joda-Time and Realm.
        JodaTimeAndroid.init(this);
        // Realm must be initialized here, before any code that opens a Realm instance runs.
        Realm.init(this);
        // From here on getInstance returns this running application object.
        sInstance = this;
// initialize our preference utility
        try {
            // Any exception in this block is only printed, so onCreate goes on to the steps after
            // it.
            mContext = getApplicationContext();
            mPreferenceManager = new PreferenceManager(mContext);
            registerActivityLifecycleCallbacks(this);
            ubiGoogleApiHelper = new UBIGoogleApiHelper(UBIApplication.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // This reads the deprecated int versionCode field; getAppVersionCode returns the value
            // cached here.
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The shake handler that opens the developer environment view is installed only when the
        // presenter allows it.
        if(DevEnvPresenter.INSTANCE.showDevEnv()) DevEnvView.INSTANCE.shakeHandler(getContext());

        Branch.getAutoInstance(this);
        Branch.disableLogging();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // configure usage analytics with the application context
        UsageAnalytics.setup(getContext());

        // The first-run flag is cleared only in the OK branch, so a FEATURE_NOT_SUPPORTED or
        // SERVICE_UNAVAILABLE response leaves it true and the referrer connection is tried again
        // on the next launch.
        if(mPreferenceManager.getFirstRun())
        {

            referrerClient = InstallReferrerClient.newBuilder(this).build();

            try {

                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        switch (responseCode) {
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                try {

                                    // The referrer details are never read; a successful connection
                                    // only marks the first run as done.
                                    mPreferenceManager.setFirstRun(false);

                                    referrerClient.endConnection();
                                } catch (Exception ignore) {

                                }
                                break;

                            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                // API not available on the current Play Store app.
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                // Connection couldn't be established.
                                break;
                        }
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns null until onCreate has reached the line that creates the analytics instance.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
      return firebaseAnalytics;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The last resumed activity wins, so moving from screen A to screen B leaves B here.
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check means pausing an activity that is not the current one leaves the
        // reference alone.
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Builds the helper again whenever the static field is null; onCreate normally sets it up
     * first.
     */
    public UBIGoogleApiHelper getGoogleApiHelperInstance() {
        if (ubiGoogleApiHelper == null) {
            ubiGoogleApiHelper = new UBIGoogleApiHelper(UBIApplication.this);
        }
        return ubiGoogleApiHelper;
    }

    public static UBIGoogleApiHelper getGoogleApiHelper() {
        return UBIApplication.getInstance().getGoogleApiHelperInstance();
    }

    /**
     * Every trim level, however mild, disconnects the Google API client before the superclass
     * handles the callback.
     */
    @Override
    public void onTrimMemory(int level) {

        //Disconnect client when memory is trim.
        getGoogleApiHelper().disconnect();
        super.onTrimMemory(level);
    }

    /**
     * Unlike the cached mPreferenceManager, this returns a new PreferenceManager on every call,
     * built on the stored application context.
     */
    public PreferenceManager getPreferences() {
        synchronized (this) {
            return new PreferenceManager(getContext());
        }
    }

    public TripPreferences getTripPreferences() {
        // The same synchronized lazy pattern is used in the next three getters, so concurrent
        // first calls create only one instance.
        synchronized (this) {
            if (tripPreferences == null) {
                tripPreferences = new TripPreferences(mContext);
            }
            return tripPreferences;
        }
    }

    public LocationApiService getLocationApiService() {
        synchronized (this) {
            if (locationApiService == null) {
                locationApiService = new LocationApiService(mContext);
            }
            return locationApiService;
        }
    }

    public NotificationController getNotificationController() {
        synchronized (this) {
            if (notificationController == null) {
                notificationController = new NotificationController(mContext);
            }
            return notificationController;
        }
    }

    public TagManager getTagManager() {
        synchronized (this) {
            if (mTagManager == null) {
                mTagManager = TagManager.getInstance(mContext);
            }
            return mTagManager;
        }
    }

    /**
     * @return current app version code
     */
    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Precondition: context must be a MainActivity, because the cast below throws
     * ClassCastException for any other context.
     */
    public void logout(Context context) {
        // Delete everything except username and first-time permission flag.
        final String userName = mPreferenceManager.getUserName();
        final boolean firstTimePermission = mPreferenceManager.getFirstTimePermission();
        // The user name and permission flag are read before this clear and written back after it,
        // so they are kept while all other preferences are wiped.
        getPreferences().clear();
        mPreferenceManager.setUserName(userName);
        mPreferenceManager.setFirstTimePermission(firstTimePermission);
        mPreferenceManager.setLoggedIn(false);
        ApiService.reset();

        DistractedDrivingManager.getInstance(context).stopMonitoring();
        ActivityRecognitionBackgroundService.Companion.actionLogOut(context);
        // Monitoring, activity recognition and the location service are all stopped before the UI
        // moves to the startup screen.
        stopService(new Intent(this, LocationService.class));

        // Close the main screen and return to the startup screen.

        ((MainActivity)context).finish();

        // Runs after the main screen is finished, so the startup screen becomes the visible
        // screen.
        StartupActivity.start(context);
    }

    public void checkForPermission() {

        // A request is made only when the permission is missing and an activity is resumed; with
        // no resumed activity the call does nothing.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && mCurrentActivity != null) {

            // The result comes back to that activity's onRequestPermissionsResult with request
            // code 9.
            ActivityCompat.requestPermissions(mCurrentActivity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    9);
        }
    }

    /**
     * This interface provides a method for
     * implementing and handling with Google APIService
     * events.
     */
    public interface IGoogleApiClient {

        void onGoogleApiClientConnected(Location location);
    }

}
