/*
 * WorkManager worker that reads a "TAG" string from its input data and, for a logged-in user,
 * restarts either LocationService or the activity-recognition background service. An unknown tag
 * or a logged-out user leaves the result at Result.retry(), so WorkManager runs the work again
 * later.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.ApplicationUtils;

public class MyGcmTaskService extends Worker {

    private static final String TAG = MyGcmTaskService.class.getName();
    /**
     * Values expected under the "TAG" input key; doWork compares them with equals, so the
     * scheduler must pass them exactly.
     */
    public static final String TASK_TAG_RESTART_LOCATION_SERVICE = ".TASK_TAG_RESTART_LOCATION_SERVICE";
    public static final String TASK_TAG_RESTART_ACTIVITY_RECOGNITION_BACKGROUND_SERVICE = ".TASK_TAG_RESTART_ACTIVITY_RECOGNITION_BACKGROUND_SERVICE";

    Context mContext = null;
    private UBIApplication application;
    PreferenceManager mPreferenceManager;


    public MyGcmTaskService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @Override
    public Result doWork() {
        ApplicationUtils.setBugfenderLog(TAG, "DO WORK");

        // Exceptions while fetching the application or building the preferences are ignored here.
        try {
            application = UBIApplication.getInstance();
            mPreferenceManager = new PreferenceManager(application.getContext());
        } catch (Exception e) {
        }

        // A missing "TAG" key gives null, which matches neither constant and so keeps the retry
        // result.
        String scheduledTag = getInputData().getString("TAG");
        // Default result
        Result result = Result.retry();

        if (TASK_TAG_RESTART_LOCATION_SERVICE.equals(scheduledTag) && mPreferenceManager.getLoggedIn()) {
            result = restartLocationServiceTask();
        } else {
            if (TASK_TAG_RESTART_ACTIVITY_RECOGNITION_BACKGROUND_SERVICE.equals(scheduledTag)
                    && mPreferenceManager.getLoggedIn()) {
                result = restartActivityRecognitionBackgroundServiceTask();
            }
        }

        ApplicationUtils.setBugfenderLog(TAG, "DO WORK (END): " + result);
        return result;
    }

    private Result restartLocationServiceTask() {
        ApplicationUtils.setBugfenderLog(TAG, "restartLocationServiceTask");
        // Nothing is started when no auth header is stored or the service is already running; both
        // cases still end in success.
        if(mPreferenceManager.getAuthHeader() != null && !ApplicationUtils.isMyServiceRunning(mContext, LocationService.class)) {
            ApplicationUtils.setBugfenderLog(TAG, "restartLocationServiceTask - start LocationService");
            try {
                Intent startIntent = new Intent(mContext, LocationService.class);


                // From Android O the service must be started with startForegroundService, after
                // which it has to call startForeground within the platform's time limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    mContext.startForegroundService(startIntent);

                } else {
                    mContext.startService(startIntent);
                }

            } catch (Exception e) {
                ApplicationUtils.setBugfenderLog(TAG, "restartLocationServiceTask - start LocationService failed: " + e);
                // A failed start returns retry so WorkManager tries again instead of reporting
                // success.
                return Result.retry();
            }
            ApplicationUtils.setBugfenderLog(TAG, "restartLocationServiceTask - start LocationService (END)");
        }

        ApplicationUtils.setBugfenderLog(TAG, "restartLocationServiceTask (END)");
        return Result.success();
    }


    private Result restartActivityRecognitionBackgroundServiceTask() {
        ApplicationUtils.setBugfenderLog(TAG, "restartActivityRecognitionBackgroundServiceTask");

        // Reads the automatic trip detection flag from a fresh PreferenceManager; when the flag is
        // off the task succeeds without starting anything.
        PreferenceManager prefs = new PreferenceManager(application.getContext());
        if (prefs.isAutomaticTripDetection()) {
            ActivityRecognitionBackgroundService.Companion.actionStart(mContext);
        }

        ApplicationUtils.setBugfenderLog(TAG, "restartActivityRecognitionBackgroundServiceTask (END)");
        return Result.success();
    }

}
