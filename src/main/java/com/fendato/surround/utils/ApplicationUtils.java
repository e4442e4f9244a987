package com.fendato.surround.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.fendato.surround.R;
import com.fendato.surround.core.UBIApplication;

/**
 * Class responsible to handle which verifications needed to
 * application action/state according to the context and screen flow
 */

public class ApplicationUtils {

    private static ApplicationUtils instance;

    /**
     * Every construction overwrites the shared instance with the newest object.
     */
    public ApplicationUtils() {
        instance = this;
    }

    /**
     * When no instance exists, the constructor stores itself, so later calls return that same
     * object.
     */
    public static ApplicationUtils getInstance() {
        if (instance == null) {
            return new ApplicationUtils();
        }
        return instance;
    }

    /**
     * Identifier of this phone as sent to and compared with the server's serial number. It is
     * the per-installation id, so it stays the same for as long as the app stays installed.
     */
    public String getPhoneId(Context context) {
        return Installation.id(context);
    }

    /**
     * True when the build properties are those of an emulator image.
     */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Writes a diagnostic line to the device log under the given tag.
     */
    public static void setBugfenderLog(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * True when the app is exempt from battery optimisation (Doze). Before Android 6 there is no
     * such optimisation, so the answer is true.
     */
    public static boolean isIgnoringBatteryOptimization(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
    }

    /**
     * Method responsible to verify if some service is already running
     *
     * @param context      of application
     * @param serviceClass
     * @return true if serviceClass is already running
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        // A null context yields false instead of a lookup.
        if (context == null) return false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list without a cap. Matching uses the fully
        // qualified class name. Since Android 8, getRunningServices reports only the caller's own
        // services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method responsible to get app base url according to the environment stored in preferences:
     * <p>
     * -1 -> base_url_test
     * 0 -> base_url_uat
     * otherwise -> base_url_prod
     *
     * @return base url of the selected environment
     */
    public static String getBaseUrl() {
        UBIApplication app = UBIApplication.getInstance();
        // Any stored value other than -1 or 0 selects production, including unexpected ones.
        int environ = app.getPreferences().getEnvironment();

        if (environ == -1) {
            return app.getContext().getString(R.string.base_url_test);
        } else if (environ == 0)
            return app.getString(R.string.base_url_uat);
        return app.getContext().getString(R.string.base_url_prod);
    }
}
