/*
 * Runs one end-to-end Robolectric scenario in which a signed-in driver's activity recognition
 * leads to trip recording. The test sets up the device state first (permissions, location
 * providers, Wi-Fi), then signs in through the real login screen. It starts the recognition
 * service itself from the intent the app queued, and feeds it recognition results and transitions
 * through the Play services test hooks. nextStarted drains the application's queue of
 * started-service intents, so each check sees only the requests made since the previous one.
 * titles reads back the notifications the service has posted.
 */
package com.fendato.surround.business.network.location_services.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.provider.Settings;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity recognition after sign-in: MainActivity starts ActivityRecognitionBackgroundService,
 * which asks Play services for activity updates; a recognised drive starts LocationService, and
 * the service tells the driver when the phone's location is off.
 */
public class ActivityRecognitionBackgroundServiceTest extends AppTest {

    @Test
    public void recognisedDriveStartsTripRecording() throws Exception {
        TripHost host = new TripHost().grantPermissions();
        Application app = host.app;
        new PreferenceManager(app).setFirstTimePermission(true);   // the first-run permission screen was done
        // The phone's location (GPS and network) is on and it is online over Wi-Fi.
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Marking the active network as Wi-Fi puts the app online; the capabilities are attached
        // to whatever network ConnectivityManager reports as active.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Session.signIn();
        // Sign-in only queues the start request, so the test takes that intent from the queue and
        // starts the service with it itself.
        Intent start = nextStarted(app, ActivityRecognitionBackgroundService.class);
        assertNotNull(start);
        assertEquals(ActivityRecognitionBackgroundService.ACTION_START, start.getAction());
        // Built with the app's own intent, so onStartCommand sees ACTION_START; the controller is
        // kept so later refresh intents reach this same instance.
        ServiceController<ActivityRecognitionBackgroundService> service =
                Robolectric.buildService(ActivityRecognitionBackgroundService.class, start).create().startCommand(0, 1);
        Screen.settle(200);
        // Comparing whole lists also fails if any notification other than the running one has been
        // posted.
        assertEquals(List.of("Trip recording is running"), titles(app));

        // Play services reports a drive: LocationService is started with what was recognised.
        send(app, DetectedActivity.IN_VEHICLE, 39);
        // Confidence 39 starts nothing while 80 starts LocationService, so the service's cut-off
        // for a drive lies between these two values.
        assertNull(nextStarted(app, LocationService.class));
        send(app, DetectedActivity.IN_VEHICLE, 80);
        Intent recording = nextStarted(app, LocationService.class);
        assertNotNull(recording);
        // The extras pass the detected type and its raw confidence on to LocationService
        // unchanged.
        assertEquals(DetectedActivity.IN_VEHICLE, recording.getIntExtra(ActivityDetectionReceiver.RECOGNIZED_ACTIVITY_EXTRA, -1));
        assertEquals(80, recording.getIntExtra(ActivityDetectionReceiver.RECOGNITION_CONFIDENCE_EXTRA, -1));

        // Entering a vehicle, as an activity transition, does the same.
        ActivityRecognitionClient.sendTransitionResult(app, new ActivityTransitionResult(Collections.singletonList(
                new ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER,
                        SystemClock.elapsedRealtimeNanos()))));
        Screen.settle(100);
        recording = nextStarted(app, LocationService.class);
        assertNotNull(recording);
        // A transition event has no confidence of its own; the receiver is expected to report it
        // as 100.
        assertEquals(100, recording.getIntExtra(ActivityTransitionReceiver.RECOGNITION_CONFIDENCE_EXTRA, -1));

        // Location switched off: the service posts a notification that opens the location settings.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Turning off GPS alone, with the network provider still on, is enough for the service to
        // treat location as off.
        refresh(app, service);
        // The location-off notification comes first in the list and the running one stays, so the
        // next line takes entry 0 as the warning.
        assertEquals(List.of("Trip recording - Location is off", "Trip recording is running"), titles(app));
        Notification off = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(off.contentIntent).getSavedIntent().getAction());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        refresh(app, service);
        // With GPS back on, the refresh removes the warning and only the running notification is
        // left.
        assertEquals(List.of("Trip recording is running"), titles(app));
    }

    /** A change of the location providers makes the service refresh (after a 2 s debounce). */
    private static void refresh(Application app, ServiceController<ActivityRecognitionBackgroundService> service) {
        // Three seconds of looper time clears the debounce with some margin; advancing by less
        // would queue no refresh intent and the assertion below would fail.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent refresh = nextStarted(app, ActivityRecognitionBackgroundService.class);
        assertNotNull(refresh);
        assertEquals(ActivityRecognitionBackgroundService.ACTION_REFRESH, refresh.getAction());
        // The refresh goes to the already running instance with start id 2, the way the system
        // delivers a further start to a live service.
        service.withIntent(refresh).startCommand(0, 2);
    }

    /**
     * Delivers one recognition result through the Play services test hook, stamped with the
     * current wall-clock and elapsed time, then settles for 100 ms so the app's receiver runs
     * before the caller checks which services were started.
     */
    private static void send(Application app, int activity, int confidence) {
        ActivityRecognitionClient.sendActivityResult(app, new ActivityRecognitionResult(
                new DetectedActivity(activity, confidence), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        Screen.settle(100);
    }

    /** The last start request for this service since the previous call, or null. */
    private static Intent nextStarted(Application app, Class<?> service) {
        Intent found = null;
        Intent started;
        // Drains the whole queue, so requests for other services are dropped as well and no later
        // call sees them; if the service was started twice, only the last intent is returned.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(service.getName())) {
                found = started;
            }
        }
        return found;
    }

    private static List<String> titles(Application app) {
        List<String> out = new ArrayList<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // A notification without a title shows up as the text "null", because String.valueOf
            // turns a null CharSequence into that string.
            out.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return out;
    }
}
