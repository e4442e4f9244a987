/*
 * Records vehicle trips on Android from fused location fixes and activity-recognition results,
 * decides when a trip starts and ends, and uploads the trip points to a backend. onStartCommand
 * registers receivers and connects the Play services client, whose onConnected requests location
 * updates at one-second intervals. Each fix passes through onLocationChangedHelper, which filters
 * it, keeps a rolling queue of fixes, averages their speed, and starts a trip once that average
 * reaches 5.5 m/s. During a trip, sendTripPointsRunnable posts the stored points every 30 s.
 * Speed, activity, silence, notification answers and broadcasts all end trips through finishTrip,
 * which hands off to stopTripPointReportingHelper and shutDownServiceHelper.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.location_services.api.ApiCall;
import com.fendato.surround.business.network.location_services.api.LocationApiService;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPoint;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.business.network.location_services.api.data.request.trip.specified.TripSpecifiedBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.api.response.ProfileApiResponse;
import com.fendato.surround.business.network.location_services.model.OctoLocation;
import com.fendato.surround.business.network.location_services.persistence.SaveDirtyTripDataThread;
import com.fendato.surround.business.network.location_services.persistence.TripPreferences;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.manager.LoginManager;
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.tags.manager.TagManager;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.ApplicationUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The service implements the GoogleApiClient callbacks itself, so a successful connection is what
 * triggers the fused location request, and a suspended or failed connection triggers another
 * connect attempt.
 */
public class LocationService extends Service implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The fully qualified class name is used as the tag for logcat and the remote log calls, and
     * also to name the wake lock.
     */
    private static final String TAG = LocationService.class.getName();
    // Segment types of trip points
    private static final int TRIP_START = 1;
    /**
     * TRIP_START and TRIP_END are written into segmentType. TRIP_START goes on the first point of
     * the first packet of a trip, and TRIP_END on the last point of the final packet.
     */
    private static final int TRIP_END = 3;
    /**
     * Once no fix has arrived for this long, noLocationUpdatesCheckerRunnable ends the trip or
     * shuts down, unless activity and average speed still suggest the device is moving.
     */
    private static final long END_TRIP_IF_LOCATION_UPDATE_NOT_RECEIVED_IN = 2 * 60 * 1000; // 2 minutes
    /**
     * Beyond this silence the checker ends the trip or shuts down whatever activity and speed say.
     */
    private static final long END_TRIP_IF_LOCATION_UPDATE_NOT_RECEIVED_IN_SAFEGUARD = 8 * 60 * 1000; // 8 minutes
    public static final long BACKEND_TRIP_POINT_DISCARD_TIME_LIMIT = 7170000L;
    /**
     * Compared against the rolling average of Location speeds, which are in m/s, so a trip starts
     * at about 19.8 km/h.
     */
    private static final float START_TRIP_THRESHOLD = 5.5F;
    /**
     * During a trip, an average above 3.0 m/s (10.8 km/h) cancels a pending end. At or below it,
     * the end countdowns in checkIfTripShouldBeEndedHelper can begin.
     */
    private static final float END_TRIP_THRESHOLD = 3.0f;
    /**
     * Used only when no trip is running: a confident on-foot, bicycle, still or unknown activity
     * with an average below 2.5 m/s shuts the service down.
     */
    private static final float END_TRIP_THRESHOLD_FOR_ON_FOOT_AND_ON_BICYCLE = (float) 2.5;
    /**
     * waitToEndTrip shows the continue-trip prompt at once when the time left before the prompt is
     * at most this value, and otherwise schedules it.
     */
    private static final long SHOW_CONTINUE_TRIP_NOTIFICATION_BEFORE_SECONDS = 20 * 1000; // 20 seconds
    private static final long TWENTY_SECONDS = 20 * 1000; // 20 seconds
    private static final long FOUR_MINUTES = 4 * 60 * 1000; // 4 minutes
    /**
     * An 8-minute wait, used when the end countdown starts while the activity is in-vehicle,
     * bicycle or still.
     */
    private static final long FOUR_EIGHTY_SECONDS = 8 * 60 * 1000; // 8 minutes
    private static final long ONE_MINUTE = 60 * 1000; // 1 minute
    private static final long THIRTY_SECONDS = 30 * 1000; // 30 seconds
    private static final long TIME_GIVEN_TO_GET_THE_FIRST_LOCATION_UPDATE = 20 * 1000; // 20 seconds
    private static final long TIME_FRAME_FOR_AVERAGE_SPEED_OVER_FEW_MINUTES = 4 * 60 * 1000; // 4 minutes
    /**
     * Fixes buffered before a trip starts are pruned once their fix time is more than one minute
     * behind the wall clock.
     */
    private static final long TIME_FRAME_OF_LOCATIONS_RECORDED_BEFORE_THE_TRIP_STARTED_TO_ADD_TO_TRIP = 60 * 1000; // 1 minute
    /**
     * Ten seconds does several jobs: the checker's polling interval, the delay before the first
     * send of a trip, the back-off when a send is already in flight, and the retry delay for
     * failed final packets.
     */
    private static final long CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME = 10 * 1000; // 10 seconds
    /**
     * A speedless fix more than 10 s or 300 m after the previous queued fix still gets a computed
     * speed. That fix is still kept out of the trip points.
     */
    private static final float MANUAL_SPEED_CALC_MAX_TIME = 10 * 1000; // 10 seconds
    private static final float MANUAL_SPEED_CALC_MAX_DISTANCE = 300; // 300 meters
    /**
     * With the location filter enabled, fixes whose accuracy radius exceeds 100 m are discarded
     * before anything else is updated.
     */
    private static final float MAX_ACCEPTED_LOCATION_ACCURACY = 100; // 100 meters
    private static final long TEN_SECONDS = 10 * 1000; // 10 seconds

    /**
     * Static packet counter. startTrip resets it to 0 and every packet build pre-increments it, so
     * the first packet of a trip carries packetCount 1.
     */
    public static Integer tripPointPacketCounter;

    /**
     * Prevents duplicate requestLocationUpdates calls. It is set only after the permission check
     * passes and cleared only when updates are removed.
     */
    private boolean fusedLocationUpdatesRequested;
    private LocalBroadcastManager localBrMng;
    private Handler handler;
    private LocationManager locationManager;
    private GoogleApiClient googleApiClient;
    private GcmNetworkManager gcmNetworkManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * elapsedRealtime at which the current end-of-trip wait began, with 0 meaning no wait is
     * running. Repeated waitToEndTrip calls keep the original value, so later waits can be
     * shortened by the time already spent.
     */
    private long startedWaitingToEndTripTimestamp;
    /**
     * True while an end countdown is committed. In that state sendTripPointsToService holds
     * packets back, and checkIfTripShouldBeEndedHelper returns early instead of restarting timers.
     */
    private boolean waitingToFinishTrip;
    /**
     * Whether the first point of the current trip has already been stamped TRIP_START.
     * onStartCommand resets it, so after a restart the next packet built marks its first point as
     * a start.
     */
    private Boolean startTripFlagSet;
    /**
     * Set when the user answers NO to the continue prompt. It suppresses automatic end checks, and
     * it makes endTripRunnable wait one more minute instead of finishing.
     */
    private boolean isTripContinued;
    /**
     * Guards the one-time receiver registration in onStartCommand and the matching unregister in
     * onDestroy.
     */
    private boolean hasReceivedFirstOnStartCommand;

    private ApiService mApiService;
    private LocationApiService locationApiService;

    private TagManager mTagManager;

    private TripPreferences tripPreferences;
    /**
     * Last position seen moving faster than 1 m/s, or the first fix examined when none is set.
     * Slower fixes are snapped onto it so that a stationary phone does not draw a jittery trail.
     * Trip start resets it.
     */
    private Location lastMovingLocation;

    /**
     * Set by the stop broadcast and passed as a flag in the finished-trip body used for persisting
     * trips that started dirty.
     */
    private boolean isStoppedManually;

    /**
     * Re-entry guard for startTrip. It is set before the trip is registered and cleared in
     * onStartTripHandlerResponse.
     */
    private boolean isCallStartTripInProgress;
    PreferenceManager mPreferenceManager;
    /**
     * True once sending has been scheduled for the current trip. When a trip is stored but this is
     * false, onLocationChangedHelper rebuilds the packet and restarts the sender.
     */
    private boolean isTimerStarted;
    /**
     * The starting value of -1 matches no DetectedActivity constant compared below, so until the
     * first recognition result no activity-based rule applies.
     */
    private int currentRecognizedActivityType = -1;
    /**
     * Latest confidence as a percentage, compared against thresholds of 40, 50, 60 and 70 in the
     * activity rules.
     */
    private int currentRecognizedActivityConfidence;
    private NotificationController notificationController;
    /**
     * The first fix without a speed component is discarded. Later speedless fixes go into the
     * location queue only.
     */
    private boolean hasDroppedFirstLocationForManualSpeedCalculation;
    /**
     * Set by the first finishTrip call. While it is set, location handling stops, a second
     * finishTrip call only shuts down, and failed uploads are retried. startTrip and a successful
     * retry clear it.
     */
    private boolean isFinishingTheTrip;
    /**
     * Allows one submit request at a time. It is set when a packet is built and cleared on each
     * response or failure path that the callbacks handle.
     */
    private boolean tripPointSendingInProgress;
    /**
     * The packet container reused for the whole trip: mobile info, trip id, packet count and the
     * points of the packet being sent. Success handling and retries read this field.
     */
    private TripPointParent tripPointParent;
    private ProfileApiResponse profile;
    Context mContext;
    /**
     * True while a final packet is being resent after failures. retryCounter counts consecutive
     * failures while finishing, up to the cap in onFailure.
     */
    private Boolean retryingPacket = false;
    private int retryCounter = 0;
    private DistractedDrivingManager ddManager;
    private boolean isInForeground;
    private UBIApplication application;
    /**
     * Static, so that only one restart receiver is registered per process no matter how many
     * service instances come and go.
     */
    private static RestartServiceReceiver restartServiceReceiver;

    /**
     * Runs once per service instance. On Android O and later it enters the foreground immediately,
     * which a service started with startForegroundService must do within a short deadline. It then
     * collects application singletons, takes a partial wake lock that is held until onDestroy, and
     * disables the NetworkChangeReceiver component while the service runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtils.setBugfenderLog(TAG, "ON CREATE");
        application = UBIApplication.getInstance();
        mContext = application.getContext();
        notificationController = application.getNotificationController();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(),
                    notificationController.buildLocationServiceForegroundNotification());
            isInForeground = true;
        }

        mPreferenceManager = application.getPreferences();
        mApiService = ApiService.getInstance(this);

        ddManager = DistractedDrivingManager.getInstance(mContext);
        locationApiService = application.getLocationApiService();
        profile = mPreferenceManager.getProfileData(locationApiService);
        hasReceivedFirstOnStartCommand = false;
        tripPreferences = application.getTripPreferences();
        localBrMng = LocalBroadcastManager.getInstance(this);
        // A Handler built without a looper posts to the thread running onCreate, which for a
        // service is the main thread. The runnables below therefore share fields with the
        // receivers without locking.
        handler = new Handler();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        gcmNetworkManager = GcmNetworkManager.getInstance(this);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LocationService.class.getName() + "_WakeLock");
        // acquire() without a timeout keeps the CPU awake until onDestroy releases the lock.
        wakeLock.acquire();

        ComponentName receiver = new ComponentName(this, NetworkChangeReceiver.class);
        PackageManager pm = getPackageManager();

        // DONT_KILL_APP keeps the process alive while the component state changes. onDestroy sets
        // the component back to its default state.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        ApplicationUtils.setBugfenderLog(TAG, "ON CREATE (END)");
    }

    /**
     * Called for every start request, including restarts by the system. Each call re-enters the
     * foreground, reloads the profile and calls login. When logged in, the first call sets up
     * receivers, restores or clears trip state, connects Play services and starts the silence
     * checker. Any call may also carry activity-recognition extras, which are fed to
     * onActivityRecognizedHelper.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        ApplicationUtils.setBugfenderLog(TAG, "ON START COMMAND");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(),
                    notificationController.buildLocationServiceForegroundNotification());
        }

        // This runs on every start command, even in the middle of a trip, so the next packet built
        // after a restart stamps TRIP_START again on its first point.
        startTripFlagSet = false;

        mTagManager = application.getTagManager();

        locationApiService = application.getLocationApiService();
        profile = mPreferenceManager.getProfileData(locationApiService);

        // login is called with a null second argument and its outcome is not awaited. The check
        // below reads the stored logged-in flag.
        LoginManager.INSTANCE.login(getApplicationContext(), null);

        // While logged out the service stops itself right after the foreground call.
        if (mPreferenceManager.getLoggedIn()) {
            // Cached tag acceleration values are cleared and distracted-driving monitoring is
            // started on every logged-in start command, not only the first.
            mTagManager.clearCachedTagAccelValues();
            ddManager.startMonitoring();

            getSystemService(NOTIFICATION_SERVICE);
            try {
                profile.getFullName();
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // One-time setup for this service instance. onDestroy clears the flag, so a new
            // instance repeats it.
            if (!hasReceivedFirstOnStartCommand) {
                // The notification YES and NO actions are registered on the context as not
                // exported. The trip, activity and logout actions below go through
                // LocalBroadcastManager. One receiver object handles all of them.
                ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(NotificationController.Companion.getNO_ACTION()), ContextCompat.RECEIVER_NOT_EXPORTED);
                ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(NotificationController.Companion.getYES_ACTION()), ContextCompat.RECEIVER_NOT_EXPORTED);

                hasReceivedFirstOnStartCommand = true;

                localBrMng.registerReceiver(broadcastReceiver, new IntentFilter(STOP_TRIP_BROADCAST));
                localBrMng.registerReceiver(broadcastReceiver, new IntentFilter(START_TRIP_BROADCAST));
                localBrMng.registerReceiver(broadcastReceiver, new IntentFilter("ActivityDetectionReceiver.ACTIVITY_RECOGNIZED_BROADCAST"));
                localBrMng.registerReceiver(broadcastReceiver, new IntentFilter("ACTIVITY_LOG_OUT"));

                // Because the field is static, a receiver registered by an earlier instance is
                // reused and is not registered twice.
                if (restartServiceReceiver == null) {
                    restartServiceReceiver = new RestartServiceReceiver();
                    localBrMng.registerReceiver(restartServiceReceiver, new IntentFilter(LocationService.RESTART_SERVICE_RECEIVER));
                }

                // A stored status of true means a trip was in progress when the service last
                // stopped, so recording resumes in the foreground.
                if (tripPreferences.getStatus()) {
                    startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(),
                            notificationController.buildLocationServiceForegroundNotification());

                    // Push the last location update time forward by half a check interval so a restart
                    // while a trip is in progress doesn't look like missing location updates.
                    tripPreferences.setLastLocationUpdateReceivedAt(tripPreferences.getLastLocationUpdateReceivedAt() + CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME / 2);

                    // A companion foreground service is started alongside. Any exception from
                    // starting it is swallowed and the trip resumes regardless.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(new Intent(this, TrickForegroundService.class));
                        } else {
                            startService(new Intent(this, TrickForegroundService.class));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // With no stored trip, leftover trip data is wiped and the silence clock
                    // starts now. The checker then measures its 2 and 8 minute limits from this
                    // moment.
                    tripPreferences.clear();
                    tripPreferences.setLastLocationUpdateReceivedAt(SystemClock.elapsedRealtime());
                }

                // The client is built only when Play services reports SUCCESS. Otherwise
                // googleApiClient stays null, no fused updates are ever requested, and the silence
                // checker eventually shuts the service down.
                int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

                if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
                    googleApiClient = new GoogleApiClient.Builder(this)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();

                    googleApiClient.connect();
                }

                Log.d(TAG, "onStartCommand() :: isGooglePlayServicesAvailable = " + isGooglePlayServicesAvailable);

                handler.removeCallbacks(noLocationUpdatesCheckerRunnable);
                // The first silence check runs after 20 s and then repeats every 10 s. Removing
                // any pending copy first keeps only one checker scheduled.
                handler.postDelayed(noLocationUpdatesCheckerRunnable, TIME_GIVEN_TO_GET_THE_FIRST_LOCATION_UPDATE);

                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                if (locationManager != null) {
                    List<String> providers = locationManager.getProviders(true);

                    if (providers != null && providers.size() != 0) {
                        StringBuilder providersListAsStringBuilder = new StringBuilder(200);
                        boolean first = true;

                        for (String provider : providers) {
                            if (!first) {
                                providersListAsStringBuilder.append(", ");
                            }

                            providersListAsStringBuilder.append(provider);
                            first = false;
                        }
                    }
                }

                // On the first start, activity extras are applied only when no trip is stored.
                // Later starts apply them whatever the trip status. The detection and transition
                // extra pairs are handled the same way.
                if (!tripPreferences.getStatus() && intent != null && intent.hasExtra("ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA") && intent.hasExtra("ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA")) {
                    int confidence = intent.getIntExtra("ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                    int tentativeActivityType = intent.getIntExtra("ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                    onActivityRecognizedHelper(tentativeActivityType, confidence);
                } else if (!tripPreferences.getStatus() && intent != null && intent.hasExtra("ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA") && intent.hasExtra("ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA")) {
                    int confidence = intent.getIntExtra("ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                    int tentativeActivityType = intent.getIntExtra("ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                    onActivityRecognizedHelper(tentativeActivityType, confidence);
                }


            } else if (intent != null && intent.hasExtra("ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA") && intent.hasExtra("ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA")) {
                int confidence = intent.getIntExtra("ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                int tentativeActivityType = intent.getIntExtra("ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                onActivityRecognizedHelper(tentativeActivityType, confidence);
            } else if (intent != null && intent.hasExtra("ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA") && intent.hasExtra("ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA")) {
                int confidence = intent.getIntExtra("ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                int tentativeActivityType = intent.getIntExtra("ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                onActivityRecognizedHelper(tentativeActivityType, confidence);
            }

            // A start intent is re-sent as a local broadcast, extras included, so that
            // broadcastReceiver performs the manual start.
            if (intent != null && intent.getAction() != null && intent.getAction().equals(START_TRIP_BROADCAST)) {
                localBrMng.sendBroadcast(intent);
                Log.d(TAG, "startTrip manually!");
            }
        } else {
            stopSelf();
        }

        ApplicationUtils.setBugfenderLog(TAG, "ON START COMMAND (END)");

        // START_STICKY asks the system to recreate the service after its process is killed,
        // possibly with a null intent. That is why every use of intent above checks for null.
        return START_STICKY;
    }

    /**
     * Undoes the setup of onCreate and onStartCommand. onTaskRemoved also calls it directly, so
     * each step must tolerate running twice: unregister calls sit in try blocks, the wake lock is
     * checked before release, and stopping location updates checks its own flag.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");

        try {
            localBrMng.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The context-registered receiver exists only after the first logged-in start command,
        // hence the guard. The local unregister above is tried regardless, with any exception
        // caught.
        if (hasReceivedFirstOnStartCommand) {
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        // The flag and the wait timestamp are reset so that a later start command on this instance
        // repeats registration and sees no end countdown in progress.
        hasReceivedFirstOnStartCommand = false;
        startedWaitingToEndTripTimestamp = 0;
        handler.removeCallbacks(sendTripPointsRunnable);
        handler.removeCallbacks(endTripRunnable);
        handler.removeCallbacks(oneMinuteWaitToEndTripRunnable);
        handler.removeCallbacks(noLocationUpdatesCheckerRunnable);
        handler.removeCallbacks(showContinueTripNotificationRunnable);
        ComponentName receiver = new ComponentName(this, NetworkChangeReceiver.class);
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
        stopFusedLocationUpdatesHelper();

        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        moveToBackgroundHelper();
        super.onDestroy();
    }

    /**
     * Runs when the app's task is removed. If a trip is in progress, it enqueues periodic work
     * tagged to restart the location service, then tears the service down through onDestroy.
     * Finally it broadcasts RESTART_SERVICE_RECEIVER with a flag saying whether a trip was
     * running.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        ApplicationUtils.setBugfenderLog(TAG, "ON TASK REMOVED");

        if (tripPreferences.getStatus()) {
            // Fifteen minutes is the shortest period WorkManager accepts for periodic work.
            PeriodicWorkRequest myWork = new PeriodicWorkRequest.Builder(MyGcmTaskService.class, 15, TimeUnit.MINUTES)
                    .setInputData(
                            new Data.Builder()
                                    .putString("TAG", ".TASK_TAG_RESTART_LOCATION_SERVICE")
                                    .build()
                    )
                    .build();

            Log.e("DEBUG", "LOCATION SERVICE -> ANDROID 13");
            ApplicationUtils.setBugfenderLog("LocationService", "ANDROID 13");

            WorkManager.getInstance().enqueue(myWork);
        }

        // isTimerStarted and isCallStartTripInProgress are cleared before teardown so that a
        // recreated flow schedules sending and allows a start again.
        Intent broadcastIntent = new Intent(RESTART_SERVICE_RECEIVER);
        isTimerStarted = false;
        isCallStartTripInProgress = false;

        // onDestroy is called directly rather than through stopSelf, so this call alone does not
        // stop the service. localBrMng stays usable for the broadcast below.
        onDestroy();

        // Trip status is still readable because onDestroy does not clear tripPreferences. The
        // restart receiver learns from this extra whether a trip was in progress.
        if (tripPreferences.getStatus()) {
            broadcastIntent.putExtra(LocationService.RESTART_SERVICE_EXTRA, true);
        } else {
            broadcastIntent.putExtra(LocationService.RESTART_SERVICE_EXTRA, false);
        }

        localBrMng.sendBroadcast(broadcastIntent);
        ApplicationUtils.setBugfenderLog(TAG, "ON TASK REMOVED (END)");
    }

    /**
     * The service supports starting only; returning null refuses binding.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reached after every successful connect. Because of the requested flag, a reconnect does not
     * register a second update request.
     */
    @Override
    public void onConnected(Bundle bundle) {
        requestFusedLocationUpdatesHelper();
    }

    /**
     * Reconnects only when the client is neither connected nor already connecting, so repeated
     * callbacks do not stack connect calls.
     */
    @Override
    public void onConnectionSuspended(int arg0) {
        if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        }

        Log.d(TAG, "onConnectionSuspended() :: arg0 = " + arg0);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        }

        Log.d(TAG, "onConnectionFailed() :: result = " + result);
    }

    /**
     * Polls for missing fixes. Example with no fix ever arriving and no recognized activity (type
     * -1): the first run at 20 s reschedules every 10 s. The first run after 2 minutes of silence
     * fails the activity test and shuts down, or finishes a stored trip. A vehicle, bicycle,
     * tilting or unknown activity with an average above 3 m/s keeps polling until the 8-minute
     * limit.
     */
    private Runnable noLocationUpdatesCheckerRunnable = new Runnable() {
        @Override
        public void run() {
            // While a trip is finishing, the checker neither acts nor reschedules, so it stops for
            // good.
            if (!isFinishingTheTrip) {
                long timeSinceLastLocationUpdate = SystemClock.elapsedRealtime() - tripPreferences.getLastLocationUpdateReceivedAt();
                if (timeSinceLastLocationUpdate > END_TRIP_IF_LOCATION_UPDATE_NOT_RECEIVED_IN_SAFEGUARD) {
                    if (tripPreferences.getStatus()) {
                        finishTrip();
                    } else {
                        shutDownServiceHelper();
                    }
                } else if (timeSinceLastLocationUpdate > END_TRIP_IF_LOCATION_UPDATE_NOT_RECEIVED_IN) {
                    // A silence of 2 to 8 minutes is tolerated only while the activity still looks
                    // like travel and the stored average speed is above the end threshold.
                    if ((currentRecognizedActivityType == DetectedActivity.IN_VEHICLE || currentRecognizedActivityType == DetectedActivity.ON_BICYCLE || currentRecognizedActivityType == DetectedActivity.TILTING || currentRecognizedActivityType == DetectedActivity.UNKNOWN) && (tripPreferences.getAverageSpeed() > END_TRIP_THRESHOLD)) {
                        handler.postDelayed(this, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);
                    } else {
                        if (tripPreferences.getStatus()) {
                            finishTrip();
                        } else {
                            shutDownServiceHelper();
                        }
                    }
                } else {
                    handler.postDelayed(this, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);
                }
            }
        }
    };

    /**
     * Reschedules itself before sending, so the 30 s cadence continues whatever happens to this
     * send. A stored trip with a dirty start passes the check so that sendTripPointsToService can
     * call startTrip.
     */
    private Runnable sendTripPointsRunnable = new Runnable() {
        @Override
        public void run() {
            if (tripPreferences.getStatus() && ((tripPreferences.getActiveTripId() != null || tripPreferences.getDirtyStart()))) {
                handler.postDelayed(this, THIRTY_SECONDS);
                sendTripPointsToService();
                Log.d(TAG, "sendTripPointsRunnable: 30 seconds");
            } else {
                handler.removeCallbacks(this);
                Log.d(TAG, "Something went wrong with setting the handler, no trip points will be sent");
            }
        }
    };

    /**
     * Fires when an end countdown expires. An average back at the start threshold keeps the trip
     * going and clears the prompt. A NO answer buys one more minute. Otherwise the trip finishes.
     */
    private Runnable endTripRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "endTripRunnable.run() Average Speed = " + tripPreferences.getAverageSpeed());

            waitingToFinishTrip = false;
            startedWaitingToEndTripTimestamp = 0;

            if (tripPreferences.getAverageSpeed() >= START_TRIP_THRESHOLD) {
                notificationController.clearContinueTripNotification();
                Log.d(TAG, "endTripRunnable.run() :: Continuing the trip due to average speed increase.");
            } else {
                if (isTripContinued) {
                    Log.d(TAG, "endTripRunnable.run() :: Continuing the trip due to the user asking us to do so.");
                    handler.postDelayed(oneMinuteWaitToEndTripRunnable, ONE_MINUTE);
                } else {
                    finishTrip();
                }
            }
        }
    };

    /**
     * Resends the shared tripPointParent, which after finishTrip holds the final packet, with the
     * current voucher as bearer token.
     */
    private Runnable retryPacketRunnable = new Runnable() {
        @Override
        public void run() {
            sendTripPoints(mPreferenceManager.getVoucher(), tripPointParent);
            Log.d(TAG, "retry Packet");
        }
    };

    private Runnable showContinueTripNotificationRunnable = new Runnable() {
        @Override
        public void run() {
            notificationController.showContinueTripNotification(getString(R.string.notification_message_trip_status), getString(R.string.notification_message_did_you_finished_trip));
        }
    };

    /**
     * After the extra minute it starts a forced 30 s wait. In waitToEndTrip, 30 000 − 20 000 = 10
     * 000 ms is at most 20 s, so the prompt shows at once and the trip ends 30 s later unless the
     * speed recovers.
     */
    private Runnable oneMinuteWaitToEndTripRunnable = new Runnable() {
        @Override
        public void run() {
            isTripContinued = false;
            waitToEndTrip(true, THIRTY_SECONDS);
            Log.d(TAG, "oneMinuteWaitToEndTripRunnable: 30 seconds");
        }
    };

    /**
     * Scheduled four minutes after a start broadcast. Clearing the flag re-enables the automatic
     * end rules and the idle shutdown in onActivityRecognizedHelper, which both skip
     * broadcast-started trips.
     */
    private Runnable startManualTripRunnable = new Runnable() {
        @Override
        public void run() {
            tripPreferences.setStartedFromBroadcast(false);
        }
    };

    /**
     * Action and extra names for intents exchanged through LocalBroadcastManager. The values must
     * match on both the sending and the receiving side.
     */
    public static final String STOP_TRIP_BROADCAST = "hartfordTruelane_STOP_TRIP_BROADCAST";
    public static final String START_TRIP_BROADCAST = "hartfordTruelane_START_TRIP_BROADCAST";

    public static final String NOTIFICATION_ACTION_BROADCAST = "hartfordTruelane_NOTIFICATION_ACTION_BROADCAST";

    public static final String IS_TRIP_FINISHED_EXTRA = "hartfordTruelane_IS_TRIP_FINISHED_EXTRA";
    public static final String NEW_TRIP_START_EXTRA = "hartfordTruelane_NEW_TRIP_START_EXTRA";
    public static final String TRIP_TYPE_EXTRA = "hartfordTruelane_TRIP_TYPE_EXTRA";

    public static final String TRIP_FINISHED_EXTRA = "hartfordTruelane_TRIP_FINISHED_EXTRA";
    public static final String TRIP_STARTED_BROADCAST = "hartfordTruelane_TRIP_STARTED_BROADCAST";
    public static final String TRIP_FINISHED_BROADCAST = "hartfordTruelane_TRIP_FINISHED_BROADCAST";
    public static final String SEND_LOCATION_BROADCAST = "hartfordTruelane_SEND_LOCATION_BROADCAST";
    public static final String LOCATION_EXTRA = "hartfordTruelane_LOCATION_EXTRA";

    public static final String RESTART_SERVICE_EXTRA = "hartfordTruelane_RESTART_SERVICE_EXTRA";
    public static final String RESTART_SERVICE_RECEIVER = "hartfordTruelane_RESTART_SERVICE_RECEIVER";


    /**
     * Builds the trip id. Calendar.getInstance uses the device's default time zone, so the
     * reference instant depends on it, and Math.abs makes clocks set before the reference count
     * too. Example: 90 000 s elapsed gives 90 000 / 60 = 1500. Two trips started within the same
     * minute get the same marker. Only when fewer than 1000 ms have elapsed does res become 0 and
     * a random value from 0 to 999 get returned.
     */
    private int getUniqueTripMarker() {
        // Minutes elapsed since a fixed reference date; a random number is used when less than a second has passed.
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, 2017);
        calendar.set(Calendar.MONTH, Calendar.JUNE);
        calendar.set(Calendar.DAY_OF_MONTH, 21);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date dateWeReferOurInitialCalculationsTo = calendar.getTime();

        long millisSinceReference = currentDate.getTime() - dateWeReferOurInitialCalculationsTo.getTime();
        millisSinceReference = Math.abs(millisSinceReference);
        SecureRandom random = new SecureRandom();
        int randomMarker = random.nextInt(1000);
        int res = (int) (Math.abs(millisSinceReference) / 1000);

        if (res > 0) {
            return res / 60;
        } else {
            return randomMarker;
        }
    }

    /**
     * Starts a trip. Per-trip fields are reset and a new packet container is created with fresh
     * mobile info and a new marker id on every call, even when a start is already under way.
     * Registration runs only when no start is in progress: foreground, default type and start
     * body, distracted-driving detection, the active trip id, then onStartTripHandlerResponse.
     */
    private void startTrip() {
        ApplicationUtils.setBugfenderLog(TAG, "START TRIP");
        tripPointPacketCounter = 0;
        tripPointParent = new TripPointParent();
        tripPointParent.mobileInfo = new StartTripBody(mContext);
        isFinishingTheTrip = false;
        retryingPacket = false;
        tripPointParent.phoneIdTrip = String.valueOf(getUniqueTripMarker());

        // Points left from an earlier trip are dropped so the first packet contains only this
        // trip's points.
        tripPreferences.clearCurrentTripPoints();
        if (!isCallStartTripInProgress) {
            isCallStartTripInProgress = true;

            if (!isInForeground) {
                startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(),
                        notificationController.buildLocationServiceForegroundNotification());
                isInForeground = true;

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(new Intent(this, TrickForegroundService.class));
                    } else {
                        startService(new Intent(this, TrickForegroundService.class));
                    }
                } catch (Exception e) {
                }
            }

            // A start broadcast may already have stored its own type and start body. The defaults
            // fill them in only when nothing is stored.
            if (tripPreferences.getType() == null) {
                tripPreferences.setType("AUTOMATIC");
            }
            if (tripPreferences.getStartBody() == null) {
                tripPointParent.mobileInfo.type = "";
                tripPreferences.setStartBody(tripPointParent.mobileInfo);
            }

            // The app type decides which distracted-driving detection starts. One variant is given
            // the packet container as an argument.
            if (AppType.isTrueLane()) {
                ddManager.startDistractedDrivingDetectionGlimpse(tripPointParent);
            } else {
                ddManager.startDistractedDrivingDetection();
            }

            tripPreferences.setActiveTripId(tripPointParent.phoneIdTrip);
            onStartTripHandlerResponse();

            UsageAnalytics.logEvent("trip_start", "trip_id", tripPointParent.phoneIdTrip);
            // The in-flight send flag is reset only for these two app types.
            if (AppType.isGlimpse() || AppType.isTrueLane()) {
                tripPointSendingInProgress = false;
            }
        }
        ApplicationUtils.setBugfenderLog(TAG, "START TRIP (END)");
    }

    /**
     * The first call ends the trip. It stops the periodic sender, builds the final packet, uploads
     * it or persists it, then resets state and shuts down through stopTripPointReportingHelper. A
     * call arriving while the trip is already finishing only clears cached tag values and shuts
     * the service down.
     */
    private void finishTrip() {
        ApplicationUtils.setBugfenderLog(TAG, "FINISH TRIP");
        Log.d(TAG, "finishTrip");
        if (!isFinishingTheTrip) {
            isFinishingTheTrip = true;
            String tripId;
            handler.removeCallbacks(sendTripPointsRunnable);

            waitingToFinishTrip = false;
            tripId = tripPreferences.getActiveTripId();
            UsageAnalytics.logEvent("trip_finish", "trip_id", tripPreferences.getActiveTripId());
            if (tripPointParent != null) {
                // The final packet takes the next packet number after the last periodic one.
                tripPointParent.packetCount = ++tripPointPacketCounter;

                if (tripPointParent.tripPoints == null) {
                    tripPointParent.tripPoints = new ArrayList<>();
                }

                // trimWalking works on a copy of the list, and the copy then replaces the packet's
                // list.
                ArrayList<TripPointBody> tripPoints = new ArrayList<>(tripPointParent.tripPoints);
                TripPointHelper.INSTANCE.trimWalking(tripPoints);
                tripPointParent.tripPoints = tripPoints;
                Iterator<TripPointBody> iterator = tripPointParent.tripPoints.iterator();

                // Remove the slow points at the start of the trip
                TripPointBody point;
                // Points below 3 m/s are dropped from the front until the first faster point.
                // Example: speeds 0.5, 2.9, 4.0, 1.0 leave 4.0 and 1.0.
                while (iterator.hasNext()) {
                    point = iterator.next();
                    if (point.speed < 3) {
                        iterator.remove();
                    } else {
                        break;
                    }
                }
                // When nothing survives, the last successfully sent point is reused so the final
                // packet still carries an end point.
                if (tripPointParent.tripPoints.size() == 0 && tripPreferences.currentLastPoint != null) {
                    //no trip points around, use last point
                    tripPointParent.tripPoints.add(tripPreferences.currentLastPoint);
                }

                if (tripPointParent.tripPoints != null && tripPointParent.tripPoints.size() > 0) {
                    // The last remaining point is marked TRIP_END before the packet leaves.
                    tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).segmentType = TRIP_END;
                    tripPreferences.clearCurrentTripPoints();
                    mTagManager.clearCachedTagAccelValues();
                    TripSpecifiedBody tripSpecifiedBody = new TripSpecifiedBody("FINISHED", null, null, isStoppedManually, null);

                    if (tripPointParent.tripPoints != null && tripPointParent.tripPoints.size() > 0) {
                        // A trip whose start was dirty is handed to a background thread together
                        // with its start body, type and finished status instead of being posted as
                        // a packet.
                        if (tripPreferences.getDirtyStart()) {
                            persistDirtyTripData(tripId, tripPreferences.getStartBody(),
                                    tripPreferences.getType(), new TripPoint(tripPointParent.tripPoints), tripSpecifiedBody);
                        } else {
                            sendTripPoints(mPreferenceManager.getVoucher(), tripPointParent);
                            startTripFlagSet = false;
                        }

                    } else
                        Log.d(TAG, "Didn't send any points");
                }
            } else {
                // With no container in this service instance, a fresh one is built with a new
                // marker id. It holds only the last sent point, marked TRIP_END, or no points at
                // all, and is sent whether or not it has points.
                tripPointParent = new TripPointParent();
                tripPointParent.mobileInfo = new StartTripBody(mContext);
                tripPointParent.phoneIdTrip = String.valueOf(getUniqueTripMarker());
                tripPointParent.mobileInfo.type = "";
                tripPointParent.tripPoints = new ArrayList<>();
                if (tripPreferences.currentLastPoint != null) {
                    //no trip points around, use last point
                    tripPointParent.tripPoints.add(tripPreferences.currentLastPoint);
                    tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).segmentType = TRIP_END;
                }
                sendTripPoints(mPreferenceManager.getVoucher(), tripPointParent);
            }

            // Runs right after the send is queued, without waiting for the response. Trip state is
            // therefore cleared and the service stopped while the upload is in flight.
            stopTripPointReportingHelper();
        } else {
            // finishTrip was called again while the trip was already finishing, so only the tag
            // cache is cleared and the service shut down.
            mTagManager.clearCachedTagAccelValues();
            shutDownServiceHelper();
        }
        ApplicationUtils.setBugfenderLog(TAG, "FINISH TRIP (END)");
    }

    /**
     * Replaces the foreground notification with an ongoing notification that cannot be cleared and
     * opens MainActivity in a new, cleared task. shutDownServiceHelper calls it just before
     * leaving the foreground.
     */
    private void showInitialNotification() {
        NotificationController notificationController = UBIApplication.getInstance().getNotificationController();
        Intent regularLaunch = new Intent(this, MainActivity.class);

        regularLaunch.setAction(Intent.ACTION_MAIN);
        regularLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, regularLaunch, PendingIntent.FLAG_MUTABLE);

        Notification notification = notificationController.foregroundServiceNotification(this, getResources().getString(R.string.notification_name), pendingIntent);
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        startForeground(NotificationController.Companion.getLOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID(), notification);
    }

    /**
     * Schedules the end of a trip after timeInMillis, with the continue prompt 20 s before.
     * Examples: 480 000 schedules the prompt at 460 000 and the end at 480 000, and sets
     * waitingToFinishTrip only if forced. 30 000 gives 10 000, so the flag is set and the prompt
     * shows now. Passing 2 000 gives −18 000, which also shows it now.
     */
    private void waitToEndTrip(boolean forceWait, long timeInMillis) {
        ApplicationUtils.setBugfenderLog(TAG, "WAIT TO END TRIP");
        // Math.min always picks timeInMillis − 20 000 here, which becomes negative for waits
        // shorter than 20 s.
        long timeToWaitBeforeShowingNotification = Math.min(timeInMillis - TWENTY_SECONDS, timeInMillis);

        // Any earlier countdown and prompt are cancelled, so at most one end timer is pending.
        handler.removeCallbacks(endTripRunnable);
        handler.removeCallbacks(showContinueTripNotificationRunnable);

        if (forceWait || timeToWaitBeforeShowingNotification <= SHOW_CONTINUE_TRIP_NOTIFICATION_BEFORE_SECONDS) {
            waitingToFinishTrip = true;
        }

        if (timeToWaitBeforeShowingNotification <= SHOW_CONTINUE_TRIP_NOTIFICATION_BEFORE_SECONDS) {
            notificationController.showContinueTripNotification(getString(R.string.notification_message_trip_status), getString(R.string.notification_message_did_you_finished_trip));
        } else {
            handler.postDelayed(showContinueTripNotificationRunnable, timeToWaitBeforeShowingNotification);
        }

        handler.postDelayed(endTripRunnable, timeInMillis);

        // Only the first wait records its start time, so shortened later waits measure from the
        // original start.
        if (startedWaitingToEndTripTimestamp == 0) {
            startedWaitingToEndTripTimestamp = SystemClock.elapsedRealtime();
        }
        ApplicationUtils.setBugfenderLog(TAG, "WAIT TO END TRIP (END)");
    }

    /**
     * Cancels a pending end and its prompt and clears the wait state, so later slowdowns start a
     * fresh countdown.
     */
    private void stopWaitingToEndTrip() {
        ApplicationUtils.setBugfenderLog(TAG, "STOP WAITING TO END TRIP");
        handler.removeCallbacks(endTripRunnable);
        handler.removeCallbacks(showContinueTripNotificationRunnable);

        startedWaitingToEndTripTimestamp = 0;
        waitingToFinishTrip = false;
        ApplicationUtils.setBugfenderLog(TAG, "STOP WAITING TO END TRIP (END)");
    }

    /**
     * Builds the next periodic packet from the stored points. A dirty start triggers startTrip
     * instead. When a request is already in flight, the send is pushed back by 10 s. Points built
     * while waiting to end the trip are not sent and stay stored for a later packet, since only a
     * successful response removes them.
     */
    private void sendTripPointsToService() {
        ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS TO SERVICE");
        if (!tripPreferences.getDirtyStart()) {
            if (tripPointSendingInProgress) {
                handler.removeCallbacks(sendTripPointsRunnable);
                handler.postDelayed(sendTripPointsRunnable, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);
                Log.d(TAG, "sendTripPointsToService: tripPointSendingInProgress - true");
            } else {
                if (tripPointParent != null) {
                    tripPointSendingInProgress = true;
                    // The counter increases even when the packet ends up empty or held back:
                    // counter 3 becomes 4 with nothing sent.
                    tripPointParent.packetCount = ++tripPointPacketCounter;
                    ArrayList<TripPointBody> points = new ArrayList<>(tripPreferences.getCurrentTripPoints());
                    // Sort the points ascending by time, oldest first
                    TripPointHelper.INSTANCE.sortAscending(points);
                    tripPointParent.tripPoints = points;

                    if (tripPointParent.tripPoints.size() > 0) {
                        // Only the first non-empty packet of a trip gets a start marker on its
                        // oldest point.
                        if (!startTripFlagSet) {
                            tripPointParent.tripPoints.get(0).segmentType = TRIP_START;
                            startTripFlagSet = true;
                        }
                        if (!waitingToFinishTrip) {
                            sendTripPoints(mPreferenceManager.getVoucher(), tripPointParent);
                        } else {
                            tripPointSendingInProgress = false;
                        }
                    } else {
                        // An empty packet releases the in-flight flag at once because no request
                        // is made.
                        tripPointSendingInProgress = false;
                    }
                }
            }
        } else {
            startTrip();
        }
        ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS TO SERVICE (END)");
    }

    /**
     * Posts one packet asynchronously through a Retrofit instance built for this call, with the
     * voucher as bearer token plus the user id and token. Every caller in this class passes the
     * tripPointParent field, so the argument and the field used in the callbacks are the same
     * object.
     */
    private void sendTripPoints(String bearerToken, TripPointParent tripPointParentToSend) {
        ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS");
        // A separate Retrofit instance is built for sending trip points
        Retrofit retrofit = new Retrofit.Builder().baseUrl(com.fendato.surround.utils.ApplicationUtils.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).client(mApiService.getHttpClient(mContext)).build();
        ApiCall api = retrofit.create(ApiCall.class);

        Call<JsonElement> call = api.submitTrip(bearerToken, tripPointParentToSend, mPreferenceManager.getUserId(),
                mPreferenceManager.getToken());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS ON RESPONSE");
                String code = "";
                String status = "";

                JsonElement jResponse = response.body();

                // A missing body, such as an error response with no parsed payload, only releases
                // the in-flight flag. The points stay stored for the next send.
                if (jResponse == null) {
                    tripPointSendingInProgress = false;
                    return;
                }

                JsonObject jResponseObject = jResponse.getAsJsonObject();
                // Quotes are stripped from the JSON string forms. If either field is absent, code
                // stays empty and the response falls through to the final branch.
                if ((jResponseObject.get("code") != null) && (jResponseObject.get("status") != null)) {
                    code = jResponseObject.get("code").toString().replace("\"", "");
                    status = jResponseObject.get("status").toString().replace("\"", "");
                }
                Log.d(TAG, "Response after sending trip points - code: " + code);

                // A 401 releases the in-flight flag only while the user is still logged in.
                if (code.equals("401")) {
                    if (mPreferenceManager.getLoggedIn()) {
                        tripPointSendingInProgress = false;
                    }
                } else if (code.equals("200") && status.equals("success")) {
                    // A success after a retry ends the retry cycle and clears the finishing flag.
                    if (retryingPacket) {
                        retryingPacket = false;
                        isFinishingTheTrip = false;
                        handler.removeCallbacks(retryPacketRunnable);
                        tripPointSendingInProgress = false;
                    }

                    retryCounter = 0;
                    tripPointSendingInProgress = false;

                    // The last sent point is copied field by field into currentLastPoint.
                    // finishTrip falls back to it when it has no points left.
                    if (tripPointParent.tripPoints.size() > 0) {
                        TripPointBody temporary = new TripPointBody();
                        temporary.longitude = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).longitude;
                        temporary.latitude = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).latitude;
                        temporary.altitude = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).altitude;
                        temporary.dateFrom = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).dateFrom;
                        temporary.heading = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).heading;
                        temporary.horizontalAccuracy = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).horizontalAccuracy;
                        temporary.segmentType = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).segmentType;
                        temporary.speed = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).speed;
                        temporary.timeStamp = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).timeStamp;
                        temporary.tagAcceleration = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).tagAcceleration;
                        temporary.timezone = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).timezone;
                        temporary.verticalAccuracy = tripPointParent.tripPoints.get(tripPointParent.tripPoints.size() - 1).verticalAccuracy;
                        tripPreferences.currentLastPoint = temporary;
                    } else if (tripPreferences.getCurrentTripPoints() != null && tripPreferences.getCurrentTripPoints().size() > 0) {
                        // With an empty packet, the newest stored point is remembered instead.
                        TripPointBody temporary = new TripPointBody();
                        temporary.longitude = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).longitude;
                        temporary.latitude = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).latitude;
                        temporary.altitude = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).altitude;
                        temporary.dateFrom = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).dateFrom;
                        temporary.heading = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).heading;
                        temporary.horizontalAccuracy = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).horizontalAccuracy;
                        temporary.segmentType = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).segmentType;
                        temporary.speed = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).speed;
                        temporary.timeStamp = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).timeStamp;
                        temporary.tagAcceleration = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).tagAcceleration;
                        temporary.timezone = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).timezone;
                        temporary.verticalAccuracy = ((TripPointBody) tripPreferences.getCurrentTripPoints().get(tripPreferences.getCurrentTripPoints().size() - 1)).verticalAccuracy;
                        tripPreferences.currentLastPoint = temporary;
                    }


                    // Only the points that were just sent leave the store. Points added after the
                    // packet was built stay for the next send.
                    tripPreferences.removeCurrentTripPoints(tripPointParent.tripPoints);

                    // Mobile info is only sent along with the packet holding the trip start point
                    for (
                            TripPointBody tripPointBody : tripPointParent.tripPoints) {
                        // The container is reused for the whole trip, so clearing these fields
                        // after the start packet succeeds removes them from every later packet.
                        if (tripPointBody.segmentType == TRIP_START) {
                            tripPointParent.mobileInfo.platform = null;
                            tripPointParent.mobileInfo.appVersion = null;
                            tripPointParent.mobileInfo.osVersion = null;
                            tripPointParent.mobileInfo.mobileModel = null;
                            tripPointParent.mobileInfo.carrier = null;

                            break;
                        }
                    }
                } else if (code.equals("400")) {
                    // A 400 abandons reporting: trip state is cleared and the service shuts down.
                    tripPointSendingInProgress = false;
                    stopTripPointReportingHelper();
                } else if (code.equals("500")) {
                    tripPointSendingInProgress = false;
                } else {
                    tripPointSendingInProgress = false;
                }
                ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS ON RESPONSE (END)");
            }

            // Example of the retry cap: failures 1 to 10 each post a resend 10 s later. The 11th
            // failure resets the counter and cancels pending resends, so at most ten resends
            // follow the first attempt.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS ON FAILURE: " + t.toString());
                Log.d(TAG, "isFinishingTheTrip: " + isFinishingTheTrip);
                Log.d(TAG, "Trip Points Failed. Reason why is:  " + t.toString());
                // Failures are retried only while finishing. Each of the first 10 failures
                // schedules a resend after 10 s, and the counter resets after more than 10
                // failures or on success. Outside finishing, the points simply wait for the next cycle.
                if (isFinishingTheTrip) {
                    retryCounter++;

                    if (retryCounter <= 10) {
                        retryingPacket = true;
                        tripPointSendingInProgress = false;
                        handler.postDelayed(retryPacketRunnable, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);
                    }

                    if (retryCounter > 10) {
                        retryingPacket = false;
                        tripPointSendingInProgress = false;
                        retryCounter = 0;
                        handler.removeCallbacks(retryPacketRunnable);
                    }

                } else {
                    tripPointSendingInProgress = false;
                }
                ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS ON FAILURE (END)");
            }
        });
        ApplicationUtils.setBugfenderLog(TAG, "SEND TRIP POINTS (END)");
    }

    /**
     * Handles the notification answers, manual start and stop, activity updates and logout. YES
     * ends the trip now, NO keeps it going, and a new-trip start broadcast begins a trip and
     * disables automatic ending for four minutes.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null && action.equals(NotificationController.Companion.getYES_ACTION())) {
                ApplicationUtils.setBugfenderLog(TAG, "YES ACTION");
                // The pending countdown is cancelled before finishing so that endTripRunnable
                // cannot run finishTrip a second time.
                stopWaitingToEndTrip();
                finishTrip();
                notificationController.clearContinueTripNotification();

            } else if (action != null && action.equals(NotificationController.Companion.getNO_ACTION())) {
                ApplicationUtils.setBugfenderLog(TAG, "NO ACTION");

                stopWaitingToEndTrip();
                isTripContinued = true;
                notificationController.clearContinueTripNotification();
            } else if (action != null && action.equals(START_TRIP_BROADCAST)) {
                ApplicationUtils.setBugfenderLog(TAG, "START TRIP BROADCAST");
                // The extra defaults to false, so a start broadcast without it only stores the
                // type and start body.
                boolean isNewTrip = intent.getBooleanExtra(NEW_TRIP_START_EXTRA, false);
                // Set startedFromBroadcast with false if !isNewTrip;
                tripPreferences.setStartedFromBroadcast(isNewTrip);
                // Senders must include a StartTripBody under TRIP_TYPE_EXTRA, because its type is
                // read without a null check.
                StartTripBody startTripBody = intent.getParcelableExtra(TRIP_TYPE_EXTRA);
                tripPreferences.setType(startTripBody.type);
                tripPreferences.setStartBody(startTripBody);
                // The four-minute timer is posted whether or not a trip starts, and it clears
                // startedFromBroadcast in either case.
                handler.postDelayed(startManualTripRunnable, FOUR_MINUTES);
                if (tripPreferences.getStartedFromBroadcast()) {
                    startTrip();
                }
            } else if (action != null && action.equals(STOP_TRIP_BROADCAST)) {
                ApplicationUtils.setBugfenderLog(TAG, "STOP TRIP BROADCAST");
                boolean shouldFinishTrip = intent.getBooleanExtra(IS_TRIP_FINISHED_EXTRA, false);
                // The manual-stop flag is set even when the broadcast does not ask for the trip to
                // finish. It remains set until trip state is reset.
                isStoppedManually = true;
                if (shouldFinishTrip) {
                    finishTrip();
                }
            } else if (action != null && action.equals("ActivityDetectionReceiver.ACTIVITY_RECOGNIZED_BROADCAST")) {
                ApplicationUtils.setBugfenderLog(TAG, "ACTIVITY RECOGNIZED BROADCAST");
                int confidence = intent.getIntExtra("ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                int tentativeActivityType = intent.getIntExtra("ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                onActivityRecognizedHelper(tentativeActivityType, confidence);
            } else if (action != null && action.equals("ActivityTransitionReceiver.ACTIVITY_RECOGNIZED_BROADCAST")) {
                int confidence = intent.getIntExtra("ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA", 0);
                int tentativeActivityType = intent.getIntExtra("ActivityTransitionReceiver.RECOGNIZED_ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                onActivityRecognizedHelper(tentativeActivityType, confidence);
            } else if (action != null && action.equals("ACTIVITY_LOG_OUT")) {
                ApplicationUtils.setBugfenderLog(TAG, "ACTION LOG OUT");
                // startTripFlagSet is true only after a packet with a start marker was built in
                // this service instance, so a trip with no packet yet is dropped with the cleared
                // preferences rather than finished.
                if (startTripFlagSet) {
                    finishTrip();
                }
                tripPreferences.clear();
                stopSelf();
            }
        }
    };

    /**
     * Marks the trip as live: the dirty start is cleared, status becomes true, the start guard is
     * released and the first send is scheduled in 10 s. It then broadcasts TRIP_STARTED.
     */
    private void onStartTripHandlerResponse() {
        ApplicationUtils.setBugfenderLog(TAG, "onStartTripHandlerResponse");
        lastMovingLocation = null;
        tripPreferences.setDirtyStart(false);
        tripPreferences.setStatus(true);
        isTimerStarted = true;
        isCallStartTripInProgress = false;
        handler.removeCallbacks(sendTripPointsRunnable);
        handler.postDelayed(sendTripPointsRunnable, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);

        localBrMng.sendBroadcast(new Intent(TRIP_STARTED_BROADCAST));

        Log.d(TAG, "onStartTripHandlerResponse");
        ApplicationUtils.setBugfenderLog(TAG, "onStartTripHandlerResponse (END)");
    }

    /**
     * Ends trip reporting. It stops distracted-driving detection, cancels the trip runnables,
     * clears the stored trip id, status, speed and flags, broadcasts TRIP_FINISHED and shows the
     * finish notification. It then shuts down. finishTrip and a 400 response both call it.
     */
    private void stopTripPointReportingHelper() {
        ApplicationUtils.setBugfenderLog(TAG, "stopTripPointReportingHelper");
        Log.d(TAG, "GLIMPSE TRIP POINTS finishTrip() :: call stopDistractedDrivingDetection");
        ddManager.stopDistractedDrivingDetection();
        handler.removeCallbacks(oneMinuteWaitToEndTripRunnable);
        handler.removeCallbacks(noLocationUpdatesCheckerRunnable);
        handler.removeCallbacks(showContinueTripNotificationRunnable);
        tripPreferences.setActiveTripId(null);
        tripPreferences.setLastTripPoints(null);
        tripPreferences.setStatus(false);
        handler.removeCallbacks(sendTripPointsRunnable);
        tripPreferences.setAverageSpeed(0);
        isStoppedManually = false;
        isTripContinued = false;
        isTimerStarted = false;
        tripPreferences.setDirtyStart(false);
        Intent intent = new Intent(TRIP_FINISHED_BROADCAST);
        intent.putExtra(TRIP_FINISHED_EXTRA, true);
        localBrMng.sendBroadcast(intent);

        notificationController.showFinishTripNotification(getResources().getString(R.string.notification_message_trip_status), getResources().getString(R.string.notification_message_end_trip));

        // The activity-recognition service is stopped only when automatic detection is off and
        // both stored permission values equal 1.
        if (mPreferenceManager != null && !mPreferenceManager.isAutomaticTripDetection() && mPreferenceManager.getPhonePermission() == 1 && mPreferenceManager.getLocationPermission() == 1)
            stopService(new Intent(this, ActivityRecognitionBackgroundService.class));
        shutDownServiceHelper();
        ApplicationUtils.setBugfenderLog(TAG, "stopTripPointReportingHelper (END)");
    }

    /**
     * Order matters: the replacement notification goes up first, location updates and the client
     * stop, the location queue is cleared, and then the service leaves the foreground and stops
     * itself, which leads to onDestroy.
     */
    private void shutDownServiceHelper() {
        ApplicationUtils.setBugfenderLog(TAG, "shutDownServiceHelper");
        Log.d(TAG, "shutDownServiceHelper");
        showInitialNotification();
        stopFusedLocationUpdatesHelper();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        tripPreferences.clearLocations();
        moveToBackgroundHelper();
        stopSelf();
        ApplicationUtils.setBugfenderLog(TAG, "shutDownServiceHelper (END)");
    }

    /**
     * Defaults the type to AUTOMATIC and writes it into the start body, building a new body when
     * none is stored. The save then runs on a new SaveDirtyTripDataThread so the caller does not
     * wait for it.
     */
    private void persistDirtyTripData(String previousTripId, StartTripBody tripStartData, String type, TripPoint trip, TripSpecifiedBody end) {
        if (type == null) {
            type = "AUTOMATIC";
        }
        if (tripStartData == null) {
            tripStartData = new StartTripBody(mContext);
            tripStartData.type = type;
        } else {
            tripStartData.type = type;
        }

        SaveDirtyTripDataThread saveTripDataThread = new SaveDirtyTripDataThread(locationApiService, tripStartData, trip, end, previousTripId);
        saveTripDataThread.start();
    }

    /**
     * Handles each fix. It drops inaccurate fixes, gives speedless fixes a computed speed, and
     * zeroes speed on tiny moves. Before a trip the fix is buffered; once a trip runs the buffer
     * is replayed. The optional filter and interpolation follow, then a broadcast and storage. A
     * rolling average then decides starts and ends, restarts sending after a restart, and records
     * the trip point.
     */
    private void onLocationChangedHelper(OctoLocation locationFix) {
        ApplicationUtils.setBugfenderLog(TAG, "onLocationChangedHelper");
        // Distracted-driving detection gets every fix before the finishing check, including fixes
        // that are later discarded.
        ddManager.saveOffLatestLocationUpdate(locationFix.getLocation());
        if (isFinishingTheTrip) {
            ApplicationUtils.setBugfenderLog(TAG, "onLocationChangedHelper - isFinishingTheTrip");
            return;
        }

        if (mPreferenceManager.isLocationFilterEnabled()) {
            // Example: with the filter on, a fix with 150 m accuracy returns here before the
            // heartbeat update below, so a stream of only poor fixes looks like silence to the
            // checker.
            if (locationFix.getLocation().getAccuracy() > MAX_ACCEPTED_LOCATION_ACCURACY) {
                ApplicationUtils.setBugfenderLog(TAG, "onLocationChangedHelper - MAX_ACCEPTED_LOCATION_ACCURACY");
                return;
            }
        }

        Vector<OctoLocation> locationFixQueue = tripPreferences.getLocations();
        // Location fixes without a speed component get a speed calculated from the previous fix;
        // such fixes are only added to the location queue and not as trip points.
        // The first of them is dropped.

        boolean addLocationFixToLocationQueueButNotAsTripPoint = false;

        if (!locationFix.getLocation().hasSpeed()) {
            ApplicationUtils.setBugfenderLog(TAG, "onLocationChangedHelper - no speed component");
            if (locationFixQueue.size() > 0) {
                OctoLocation previousLocationFix = locationFixQueue.get(locationFixQueue.size() - 1);
                float measuredDistance = previousLocationFix.getLocation().distanceTo(locationFix.getLocation());
                long measuredTime = locationFix.getTime() - previousLocationFix.getTime();

                if (measuredDistance > MANUAL_SPEED_CALC_MAX_DISTANCE || measuredTime > MANUAL_SPEED_CALC_MAX_TIME) {
                    // long jump: not used as a trip point
                    float speed = measuredDistance * 1000 / measuredTime;
                    locationFix.getLocation().setSpeed(speed);

                    addLocationFixToLocationQueueButNotAsTripPoint = true;
                } else if (measuredDistance == 0 || measuredTime == 0) {
                    // no movement or no time passed: the speed is left as it is
                } else {
                    // Distance in metres times 1000 over milliseconds gives m/s: 50 m covered in 5
                    // 000 ms sets 10 m/s.
                    float speed = measuredDistance * 1000 / measuredTime;
                    locationFix.getLocation().setSpeed(speed);
                    addLocationFixToLocationQueueButNotAsTripPoint = true;
                }
            } else {
                // With an empty queue there is nothing to compute a speed from, so the fix only
                // becomes a queue candidate.
                addLocationFixToLocationQueueButNotAsTripPoint = true;
            }
        }

        boolean tripInProgress = tripPreferences.getStatus();

        if (locationFixQueue.size() > 0) {
            OctoLocation tmpLocationFix = locationFixQueue.get(locationFixQueue.size() - 1);

            // Reported motion without displacement counts as standing still. A fix 0.1 m from the
            // last queued one that reports 1.2 m/s gets speed 0.
            if (locationFix.getLocation().distanceTo(tmpLocationFix.getLocation()) <= 0.25f && locationFix.getLocation().getSpeed() >= 0.4f) {
                locationFix.getLocation().setSpeed(0);
            }
        }

        // Location fixes recorded shortly before the trip start are added to the trip once it is in progress.
        Vector<OctoLocation> preStartTripLocations = tripPreferences.getPreStartTripLocations();

        // The first fix handled during a trip flushes the buffered pre-start fixes. Example with
        // speeds 0.3, 0.5, 2.0, 0.8: the first becomes the anchor, and the second is snapped onto
        // it. The third becomes the anchor and turns on the start flag, so it and the snapped
        // fourth become trip points, while the first two are dropped.
        if (tripInProgress) {
            if (preStartTripLocations.size() > 0) {
                Boolean setStartFlag = false;

                for (OctoLocation preStartTripLocation : preStartTripLocations) {
                    try {
                        // Only speed, latitude and longitude are copied into the new anchor, not
                        // the full fix.
                        if (preStartTripLocation.getLocation().getSpeed() > 1 || lastMovingLocation == null) {
                            Location tmp = new Location("");
                            tmp.setSpeed(preStartTripLocation.getLocation().getSpeed());
                            tmp.setLatitude(preStartTripLocation.getLocation().getLatitude());
                            tmp.setLongitude(preStartTripLocation.getLocation().getLongitude());
                            lastMovingLocation = tmp;

                            if (lastMovingLocation.getSpeed() > 1 && !setStartFlag) {
                                setStartFlag = true;
                            }
                        } else {
                            preStartTripLocation.getLocation().setSpeed(0);
                            preStartTripLocation.getLocation().setLatitude(lastMovingLocation.getLatitude());
                            preStartTripLocation.getLocation().setLongitude(lastMovingLocation.getLongitude());
                        }

                        if (setStartFlag) {
                            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - setStart");
                            tripPreferences.addCurrentTripPoint(new TripPointBody(preStartTripLocation.getLocation()));
                        }
                    } catch (Exception e) {
                        ApplicationUtils.setBugfenderLog(TAG, "tripInProgress: " + Log.getStackTraceString(e));
                        e.printStackTrace();
                    }
                }

                // The buffer is emptied after one replay, so later fixes in the trip skip this
                // block.
                tripPreferences.clearPreStartTripLocations();
            }
        } else {
            // Before a trip, every accepted fix is buffered, and entries whose fix time lags the
            // wall clock by more than one minute are removed.
            tripPreferences.addPreStartTripLocation(locationFix);
            // Remove pre trip start location fixes older than 1 minute
            ArrayList<OctoLocation> locationFixesToRemove = new ArrayList<>(1);
            Iterator<OctoLocation> rt = preStartTripLocations.iterator();
            OctoLocation tmpLocationFix;

            while (rt.hasNext()) {
                tmpLocationFix = rt.next();

                if (System.currentTimeMillis() - tmpLocationFix.getTime() > TIME_FRAME_OF_LOCATIONS_RECORDED_BEFORE_THE_TRIP_STARTED_TO_ADD_TO_TRIP) {
                    locationFixesToRemove.add(tmpLocationFix);
                }
            }

            tripPreferences.removePreStartTripLocations(locationFixesToRemove);
        }

        // This is the heartbeat the silence checker reads. Fixes dropped earlier for accuracy, or
        // while finishing, do not count.
        tripPreferences.setLastLocationUpdateReceivedAt(SystemClock.elapsedRealtime());

        // Speedless fixes stop here. After the very first, which is dropped, they join the queue
        // and so feed later averages, but they are never broadcast or stored as trip points.
        if (addLocationFixToLocationQueueButNotAsTripPoint) {
            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - addLocationFixToLocationQueueButNotAsTripPoint");
            if (hasDroppedFirstLocationForManualSpeedCalculation) {
                tripPreferences.addLocation(locationFix);
            } else {
                hasDroppedFirstLocationForManualSpeedCalculation = true;
            }

            return;
        }


        // The filtered fix starts as the same object, so snapping below also changes locationFix.
        OctoLocation filteredLocationFix = locationFix;

        if (mPreferenceManager.isLocationFilterEnabled()) {
            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - location filter enabled");
            // Slow fixes are pinned to the last moving position with speed 0. A fix at 0.6 m/s
            // takes the previous anchor's coordinates, while one at 1.5 m/s becomes the new
            // anchor.
            if (filteredLocationFix.getLocation().getSpeed() > 1 || lastMovingLocation == null) {
                Location tmp = new Location("");
                tmp.setLatitude(filteredLocationFix.getLocation().getLatitude());
                tmp.setLongitude(filteredLocationFix.getLocation().getLongitude());
                lastMovingLocation = tmp;
            } else {
                filteredLocationFix.getLocation().setSpeed(0);
                filteredLocationFix.getLocation().setLatitude(lastMovingLocation.getLatitude());
                filteredLocationFix.getLocation().setLongitude(lastMovingLocation.getLongitude());
            }

            // A fix is dropped here when the helper flags its speed as unrealistic, or its jump or
            // acceleration from the last queued fix.
            if (TripLocationHelper.Companion.isSpeedUnrealistic(filteredLocationFix.getLocation())) {
                return;
            }

            if (locationFixQueue.size() > 0) {
                if (TripLocationHelper.Companion.isJump(filteredLocationFix.getLocation(), locationFixQueue.lastElement().getLocation()) || TripLocationHelper.Companion.isAccelerationUnrealistic(filteredLocationFix.getLocation(), locationFixQueue.lastElement().getLocation())) {
                    return;
                }
            }

            // The helper receives a copy of the queue and returns the entries to drop. They are
            // removed from both the queue and the stored locations.
            ArrayList<OctoLocation> temporaryListOfLocationFixes = new ArrayList<OctoLocation>(locationFixQueue);
            ArrayList<OctoLocation> locationsToRemoveToPreventZigzag = TripLocationHelper.Companion.getLocationsToRemoveToPreventZigzag(filteredLocationFix, temporaryListOfLocationFixes);
            locationFixQueue.removeAll(locationsToRemoveToPreventZigzag);
            tripPreferences.removeLocations(locationsToRemoveToPreventZigzag);

            // The speed correction compares the raw fix with the newest queued fix and returns the
            // fix to use from here on.
            if (locationFixQueue.size() > 0) {
                OctoLocation lastRawLocation = filteredLocationFix;
                OctoLocation lastCorrectedLocation = locationFixQueue.lastElement();
                filteredLocationFix = TripLocationHelper.Companion.correctErroneousSpeed(lastRawLocation, lastCorrectedLocation);
            }
        }

        // Interpolated fixes between the last queued fix and this one are added to the queue and
        // the store ahead of the current fix.
        if (mPreferenceManager.isLocationInterpolationEnabled()) {
            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - location interpolation enabled");

            if (locationFixQueue.size() > 0) {
                ArrayList<OctoLocation> interpolatedLocationFixes = TripLocationHelper.Companion.getInterpolatedLocations(filteredLocationFix, locationFixQueue.lastElement());
                locationFixQueue.addAll(interpolatedLocationFixes);

                for (OctoLocation li : interpolatedLocationFixes) {
                    tripPreferences.addLocation(li);
                }
            }
        }

        // Listeners receive the processed fix before it is stored.
        Intent intent = new Intent(SEND_LOCATION_BROADCAST);
        intent.putExtra(LOCATION_EXTRA, filteredLocationFix);
        localBrMng.sendBroadcast(intent);

        int maxLocationFixQueueSize = 10000;

        // Storage is capped by wiping it completely once it passes 10 000 entries. The current fix
        // is then added to the empty store.
        if (tripPreferences.getLocations().size() > maxLocationFixQueueSize) {
            tripPreferences.clearLocations();
        }

        tripPreferences.addLocation(filteredLocationFix);
        ArrayList<OctoLocation> locationsToRemove = new ArrayList<>(1);
        float avgSpeed = 0;

        // Once 10 or more fixes are queued, the oldest are trimmed until 11 remain and their
        // speeds are averaged. Example: 11 speeds summing to 66 give 6.0 m/s, which starts a trip
        // when none is running.
        if (locationFixQueue.size() >= 10) {
            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - locations.size() >= 10");
            while (locationFixQueue.size() > 11) {
                locationsToRemove.add(locationFixQueue.remove(0));
            }

            int currentLocationQueueSize = locationFixQueue.size();

            for (OctoLocation tmp : locationFixQueue) {
                avgSpeed += tmp.getLocation().getSpeed();
            }

            avgSpeed /= currentLocationQueueSize;

            if (tripInProgress) {
                if (avgSpeed > END_TRIP_THRESHOLD) {
                    stopWaitingToEndTrip();
                }
            } else {
                if (avgSpeed >= START_TRIP_THRESHOLD) {
                    startTrip();
                }
            }

            // tripInProgress was read before startTrip, so a trip started by this same fix is not
            // checked for ending here.
            checkIfTripShouldBeEndedHelper(tripInProgress, avgSpeed);
        }

        tripPreferences.removeLocations(locationsToRemove);
        // With fewer than 10 queued fixes, avgSpeed stays 0 and 0 is stored. That 0 is what the
        // silence checker and endTripRunnable then see.
        tripPreferences.setAverageSpeed(avgSpeed);

        // A stored trip that has no sender in this service instance, as after a restart, gets its
        // container rebuilt from the stored start body and trip id. Packets then continue under
        // that same id, and sending restarts in 10 s.
        if (tripInProgress && !isTimerStarted && !isCallStartTripInProgress) {
            ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - tripInProgress && !isTimerStarted && !isCallStartTripInProgress");
            isTimerStarted = true;
            if (tripPointParent == null) {
                // Rejoins the stored trip, so its packets go on under the same id.
                tripPointParent = new TripPointParent();
                tripPointParent.mobileInfo = tripPreferences.getStartBody();
                tripPointParent.phoneIdTrip = tripPreferences.getActiveTripId();
            }
            handler.removeCallbacks(sendTripPointsRunnable);
            handler.postDelayed(sendTripPointsRunnable, CHECK_IF_LOCATION_UPDATES_ARE_BEING_RECEIVED_TIME);
        }
        // Each fix that gets this far during a trip becomes a trip point. A constructor failure is
        // logged and skips only that point.
        if (tripInProgress) {
            try {
                ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - add current trip point");
                tripPreferences.addCurrentTripPoint(new TripPointBody(filteredLocationFix.getLocation()));
            } catch (Exception e) {
                ApplicationUtils.setBugfenderLog(TAG, "tripInProgress - add current trip point error: " + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
        ApplicationUtils.setBugfenderLog(TAG, "onLocationChangedHelper (END)");
    }

    /**
     * Stores the latest activity and confidence for the end rules and the silence checker. With no
     * trip running, an in-vehicle result above 50 enables tag caching and reconnects the client. A
     * confident on-foot, bicycle, still or unknown result with a low average shuts the service
     * down unless the trip came from a broadcast or the device is an emulator.
     */
    private void onActivityRecognizedHelper(int activityType, int confidence) {
        ApplicationUtils.setBugfenderLog(TAG, "onActivityRecognizedHelper");
        currentRecognizedActivityType = activityType;
        currentRecognizedActivityConfidence = confidence;

        boolean tripInProgress = tripPreferences.getStatus();
        float averageSpeed = tripPreferences.getAverageSpeed();

        if (!tripInProgress && currentRecognizedActivityType == DetectedActivity.IN_VEHICLE && currentRecognizedActivityConfidence > 50) {
            mTagManager.enableTagAccelCaching();
            if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
                googleApiClient.connect();
            }
        }

        checkIfTripShouldBeEndedHelper(tripInProgress, averageSpeed);

        if (!tripInProgress && (activityType == DetectedActivity.ON_FOOT || activityType == DetectedActivity.ON_BICYCLE || activityType == DetectedActivity.STILL || activityType == DetectedActivity.UNKNOWN) && confidence > 60 && !tripPreferences.getStartedFromBroadcast() && averageSpeed < END_TRIP_THRESHOLD_FOR_ON_FOOT_AND_ON_BICYCLE) {
            if (!ApplicationUtils.isEmulator()) {
                shutDownServiceHelper();
            }
            mTagManager.enableTagAccelCaching();
        }
        ApplicationUtils.setBugfenderLog(TAG, "onActivityRecognizedHelper (END)");
    }

    /**
     * Runs only for automatic trips that are neither continued by the user nor finishing. Walking
     * at 70 or above, or running above 70, ends the trip at once. An average above 3 m/s, or a
     * wait already committed, returns early. Vehicle, bicycle or still with no wait running start
     * the 8-minute wait. Other activities, including the initial -1 but not tilting or unknown,
     * start a 4-minute wait, or a 20 s wait for walking or running at 40 or above.
     */
    private void checkIfTripShouldBeEndedHelper(boolean tripInProgress, float averageSpeed) {
        ApplicationUtils.setBugfenderLog(TAG, "checkIfTripShouldBeEndedHelper");
        if (tripInProgress && !tripPreferences.getStartedFromBroadcast() && !isTripContinued && !isFinishingTheTrip) {
            if ((currentRecognizedActivityType == DetectedActivity.ON_FOOT || currentRecognizedActivityType == DetectedActivity.WALKING) && currentRecognizedActivityConfidence >= 70) {
                finishTrip();
                return;
            }

            if (currentRecognizedActivityType == DetectedActivity.RUNNING && currentRecognizedActivityConfidence > 70) {
                finishTrip();
                return;
            }

            if (averageSpeed > END_TRIP_THRESHOLD) {
                return;
            }

            if (waitingToFinishTrip) {
                // Already waiting to end the trip, so no timer is reset
                return;
            }

            // When the average is below 3 m/s the wait is marked as committed. With 480 000 ms,
            // waitToEndTrip schedules the prompt at 460 s and the end at 480 s.
            if ((currentRecognizedActivityType == DetectedActivity.IN_VEHICLE || currentRecognizedActivityType == DetectedActivity.ON_BICYCLE || currentRecognizedActivityType == DetectedActivity.STILL) && startedWaitingToEndTripTimestamp == 0) {
                if (averageSpeed < END_TRIP_THRESHOLD) {
                    waitingToFinishTrip = true;
                }

                waitToEndTrip(false, FOUR_EIGHTY_SECONDS);
                return;
            }

            if (currentRecognizedActivityType != DetectedActivity.IN_VEHICLE && currentRecognizedActivityType != DetectedActivity.ON_BICYCLE && currentRecognizedActivityType != DetectedActivity.TILTING && currentRecognizedActivityType != DetectedActivity.STILL && currentRecognizedActivityType != DetectedActivity.UNKNOWN) {
                long timeToWaitBeforeEndingTrip = FOUR_MINUTES;

                if ((currentRecognizedActivityType == DetectedActivity.ON_FOOT || currentRecognizedActivityType == DetectedActivity.WALKING) && currentRecognizedActivityConfidence >= 40) {
                    timeToWaitBeforeEndingTrip = TWENTY_SECONDS;

                    // Example: a 4-minute wait that began 15 s ago, followed by walking at 45,
                    // leaves max(20 000 − 15 000, 2 000) = 5 000 ms. After 30 s of waiting the
                    // floor of 2 000 ms applies.
                    if (startedWaitingToEndTripTimestamp > 0) {
                        // If we already passed some time waiting then we only have to wait the difference in time
                        timeToWaitBeforeEndingTrip = Math.max(TWENTY_SECONDS - (SystemClock.elapsedRealtime() - startedWaitingToEndTripTimestamp), 2000);
                    }
                    waitingToFinishTrip = true;
                } else if (currentRecognizedActivityType == DetectedActivity.RUNNING && currentRecognizedActivityConfidence >= 40) {
                    timeToWaitBeforeEndingTrip = TWENTY_SECONDS;

                    if (startedWaitingToEndTripTimestamp > 0) {
                        timeToWaitBeforeEndingTrip = Math.max(TWENTY_SECONDS - (SystemClock.elapsedRealtime() - startedWaitingToEndTripTimestamp), 2000);
                    }
                    waitingToFinishTrip = true;
                } else if (startedWaitingToEndTripTimestamp > 0) {
                    // When no walking or running is detected, an earlier countdown resumes from
                    // its original start: a wait that began 60 s ago leaves 180 000 ms.
                    timeToWaitBeforeEndingTrip = Math.max(FOUR_MINUTES - (SystemClock.elapsedRealtime() - startedWaitingToEndTripTimestamp), 2000);
                }

                waitToEndTrip(false, timeToWaitBeforeEndingTrip);
                ApplicationUtils.setBugfenderLog(TAG, "checkIfTripShouldBeEndedHelper (END)");
            }
        }
    }

    /**
     * Requests high-accuracy fixes every second, no faster than every 750 ms, with no minimum
     * displacement and batches delivered within a second. Without fine or coarse permission it
     * returns before setting the flag, so the next onConnected tries again.
     */
    private void requestFusedLocationUpdatesHelper() {
        ApplicationUtils.setBugfenderLog(TAG, "requestFusedLocationUpdatesHelper");
        if (!fusedLocationUpdatesRequested) {
            LocationRequest locationRequest = LocationRequest.create();

            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000);
            locationRequest.setFastestInterval(750);
            locationRequest.setMaxWaitTime(1000);
            locationRequest.setSmallestDisplacement(0);

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            fusedLocationUpdatesRequested = true;
            new FusedLocationProviderClient(this).requestLocationUpdates(locationRequest, fusedLocClb, null);
        }
        ApplicationUtils.setBugfenderLog(TAG, "requestFusedLocationUpdatesHelper (END)");
    }

    /**
     * Removal passes the same callback object, which is what identifies the request. The flag
     * stays set when the client is not connected.
     */
    private void stopFusedLocationUpdatesHelper() {
        if (googleApiClient != null && googleApiClient.isConnected() && fusedLocationUpdatesRequested) {
            new FusedLocationProviderClient(this).removeLocationUpdates(fusedLocClb);
            fusedLocationUpdatesRequested = false;
        }
    }

    /**
     * Passing true also removes the foreground notification, including the one
     * shutDownServiceHelper just posted.
     */
    private void moveToBackgroundHelper() {
        stopForeground(true);
        isInForeground = false;
    }

    /**
     * Only the newest fix of each delivered batch is processed, stamped with its own fix time.
     */
    private LocationCallback fusedLocClb = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            ApplicationUtils.setBugfenderLog(TAG, "onLocationResult");
            if (result != null) {
                Location last = result.getLastLocation();
                if (last != null) {
                    OctoLocation loc = new OctoLocation(last);
                    loc.setTimestamp(last.getTime());
                    onLocationChangedHelper(loc);
                }
            }
            ApplicationUtils.setBugfenderLog(TAG, "onLocationResult (END)");
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            if (null == locationAvailability) {
                Log.i(TAG, "fusedLocClb.onLocationAvailability() :: NULL");
            } else {
                Log.i(TAG, "fusedLocClb.onLocationAvailability() :: Is available = " + locationAvailability.isLocationAvailable());
            }

            // Unavailability alone is ignored. Recording stops only when the GPS provider is also
            // disabled: a running trip is finished, otherwise the service shuts down.
            if ((null == locationAvailability || !locationAvailability.isLocationAvailable())
                    && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.i(TAG, "fusedLocClb.onLocationAvailability() :: GPS provider was disabled. Stopping the trip recording.");
                Toast.makeText(mContext, "Location Services on the phone Disabled.", Toast.LENGTH_LONG).show();

                if (tripPreferences.getStatus()) {
                    finishTrip();
                } else {
                    shutDownServiceHelper();
                }
            }
        }
    };
}
