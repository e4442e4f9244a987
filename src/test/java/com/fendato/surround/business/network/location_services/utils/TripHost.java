package com.fendato.surround.business.network.location_services.utils;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.fendato.surround.Screen;
import com.fendato.surround.business.network.location_services.persistence.TripPreferences;
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingAPIManager;
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingManager;
import com.fendato.surround.utils.DDModule.DDCall;
import com.fendato.surround.utils.DDModule.DDHandling;
import com.fendato.surround.utils.DDModule.DDLockWake;
import com.fendato.surround.utils.DDModule.DDManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.StandInServer;

/**
 * The host's side of trip recording: the permissions the user granted, LocationService started as
 * ActivityDetectionReceiver starts it for a recognised drive, a drive fed to the device's location
 * service (one GPS fix a second, the clock moving on with it) and Play services' activity results.
 * Tests that need the device's wall clock to follow the drive run the location services package
 * instrumented (see {@link #followDeviceClock()}).
 */
public final class TripHost {

    public static final String VOUCHER = "5001";

    public final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locations = app.getSystemService(LocationManager.class);
    private double latitude = 45.4642;
    private final double longitude = 9.19;

    public TripHost() {
        freshDistractionWatchers();
    }

    /**
     * The distracted-driving parts are singletons kept for the process's life, holding the first
     * context they were given (its preferences: voucher, token). Each test is a fresh install in a
     * fresh process, so they start anew here, as AppTest does for ApiService.
     */
    public static void freshDistractionWatchers() {
        try {
            clear(DistractedDrivingManager.class, "DDMInstance");
            clear(DistractedDrivingAPIManager.class, "instance");
            clear(DDManager.class, "instance");
            clear(DDCall.class, "instance");
            clear(DDHandling.class, "instance");
            clear(DDLockWake.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Lets System.currentTimeMillis of instrumented app classes show today's time, moving with the looper's clock. */
    public static void followDeviceClock() {
        // Instant.now: System.currentTimeMillis in this (instrumented) package is the looper's clock
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    /** Granted by the user, and the install-time ones the manifest asks for. */
    public TripHost grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        return this;
    }

    /** The start ActivityDetectionReceiver makes for an in-vehicle result. */
    public ServiceController<LocationService> startRecording() {
        Intent start = new Intent(app, LocationService.class);
        start.putExtra(ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA, DetectedActivity.IN_VEHICLE);
        start.putExtra(ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA, 100);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        Screen.settle(200);
        return service;
    }

    /** One fix heading north at this speed (m/s), then one second passes. */
    public void fix(float speed) {
        latitude += speed / 111_195.0;
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setSpeed(speed);
        l.setBearing(0);
        l.setAccuracy(5);
        l.setAltitude(12);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public void fixes(int seconds, float speed) {
        for (int i = 0; i < seconds; i++) {
            fix(speed);
            if (i % 30 == 29) {
                Screen.settle(20);   // lets packet replies come back
            }
        }
    }

    /** Time passes without fixes. */
    public static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Play services' activity result, as it reaches ActivityDetectionReceiver. */
    public void recognised(int activity, int confidence) {
        Intent result = new ActivityRecognitionResult(new DetectedActivity(activity, confidence), System.currentTimeMillis(),
                SystemClock.elapsedRealtime()).putInto(new Intent(ActivityDetectionReceiver.ACTIVITY_DETECTION_UPDATE));
        app.sendBroadcast(result.setClass(app, ActivityDetectionReceiver.class));
        Screen.settle(50);
    }

    public boolean tripRunning() {
        return new TripPreferences(app).getStatus();
    }

    /** The trip packets the back end received so far. */
    public static List<String> packets() {
        List<String> out = new ArrayList<>();
        for (String r : StandInServer.start().state().requests()) {
            if (r.startsWith("PUT /glimpse/submitTrip/" + VOUCHER + " ")) {
                out.add(r);
            }
        }
        return out;
    }
}
