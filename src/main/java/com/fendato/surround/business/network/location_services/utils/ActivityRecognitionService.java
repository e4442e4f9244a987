package com.fendato.surround.business.network.location_services.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.utils.ApplicationUtils;

/**
 * IntentService for handling incoming intents that carry activity recognition results.
 */
public class ActivityRecognitionService extends IntentService {

    private static final int MINIMUM_IN_VEHICLE_CONFIDENCE_TO_START_LOCATION_SERVICE = 40;

    /**
     * Action of the local broadcast sent when an activity has been recognized.
     */
    public static final String ACTIVITY_RECOGNIZED_BROADCAST = ActivityRecognitionService.class.getName() + ".ACTIVITY_RECOGNIZED_BROADCAST";
    /**
     * A extra key used to send the recognized activity in the broadcast.
     */
    public static final String RECOGNIZED_ACTIVITY_EXTRA = ActivityRecognitionService.class.getName() + ".RECOGNIZED_ACTIVITY_EXTRA";

    /**
     * A extra key used to send the recognized activity confidence in the broadcast.
     */
    public static final String RECOGNITION_CONFIDENCE_EXTRA = ActivityRecognitionService.class.getName() + ".RECOGNITION_CONFIDENCE_EXTRA";


    private static final String WORKER_THREAD_NAME
            = ActivityRecognitionService.class.getName() + ".Worker_Thread";


    private static final String TAG = ActivityRecognitionService.class.getSimpleName();
    private static int count = 0;
    private volatile LocalBroadcastManager localBrMng;

    public boolean started = false;

    public ActivityRecognitionService() {
        // Set the label for the service's background thread
        super(WORKER_THREAD_NAME);
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localBrMng = LocalBroadcastManager.getInstance(this);
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    /**
     * Called when a new activity detection update is available.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // If the intent contains an update
        if (ActivityRecognitionResult.hasResult(intent)) {
            // Get the update
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

            // Get the most probable activity
            DetectedActivity mostProbableActivity = result.getMostProbableActivity();

            // Confirm if a trip is active
            boolean checkTripActive = UBIApplication.getInstance().getTripPreferences().getActiveTripId() != null;
            // Get the confidence % (probability)
            int confidence = mostProbableActivity.getConfidence();

            String activityLogStr = "Motion type: " + mostProbableActivity.getType() + " ("
                    + getDetectedActivityType(mostProbableActivity.getType()) + ")"
                    + " - Confidence: " + confidence + " tripInProgress: " + checkTripActive
                    + ". Location services running: " + isMyLocationServiceRunning();

            Log.d(TAG, activityLogStr);

            Toast.makeText(this, activityLogStr, Toast.LENGTH_SHORT).show();

            // If the confidence is more than X% and is InVehicle and location services arent running.
            if (mostProbableActivity.getType() == DetectedActivity.IN_VEHICLE
                    && confidence >= MINIMUM_IN_VEHICLE_CONFIDENCE_TO_START_LOCATION_SERVICE
                    && !isMyLocationServiceRunning()) {
                startLocationService(mostProbableActivity, confidence);
            } else {

                // Notify the list of clients that the activity has been updated
                Intent localIntent = new Intent(ACTIVITY_RECOGNIZED_BROADCAST);
                localIntent.putExtra(RECOGNIZED_ACTIVITY_EXTRA, mostProbableActivity.getType());
                localIntent.putExtra(RECOGNITION_CONFIDENCE_EXTRA, confidence);
                localBrMng.sendBroadcast(localIntent);

            }
        }

    }


    private boolean isMyLocationServiceRunning() {
        return ApplicationUtils.isMyServiceRunning(this, LocationService.class);

    }


    private void startLocationService(DetectedActivity mostProbableActivity, int confidence) {
        try {
            Intent startIntent = new Intent(this, LocationService.class);
            startIntent.putExtra(RECOGNIZED_ACTIVITY_EXTRA, mostProbableActivity.getType());
            startIntent.putExtra(RECOGNITION_CONFIDENCE_EXTRA, confidence);
            Toast.makeText(this, "LocationService is started - Vehicle!", Toast.LENGTH_SHORT).show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                this.startForegroundService(startIntent);

            } else {
                this.startService(startIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "LocationService could not be started", e);
        }
    }

    /**
     * Gets a string describing a detected activity type.
     *
     * @param detectedActivityType The detected activity types
     * @return A string representation of the detected activity types
     */
    private String getDetectedActivityType(int detectedActivityType) {
        switch (detectedActivityType) {
            case DetectedActivity.ON_BICYCLE:
                return "On Bicycle";
            case DetectedActivity.ON_FOOT:
                return "On Foot";
            case DetectedActivity.RUNNING:
                return "Running";
            case DetectedActivity.IN_VEHICLE:
                return "Vehicle";
            case DetectedActivity.STILL:
                return "Still";
            case DetectedActivity.UNKNOWN:
                return "Unknown";
            case DetectedActivity.WALKING:
                return "Walking";
            case DetectedActivity.TILTING:
                return "Tilting";
            default:
                return "No Type";
        }
    }

}
