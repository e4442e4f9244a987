package com.fendato.surround.business.network.location_services.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.business.network.location_services.persistence.TripPreferences;
import com.fendato.surround.trip.presenter.MyTripsActivity;

import com.google.android.gms.location.DetectedActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.backend.StandInServer;

/**
 * Trip recording (LocationService): fixes of a drive become a trip sent in packets to the back
 * end, which the trips list then shows; and the rules that start and end a trip.
 */
@Config(instrumentedPackages = "com.fendato.surround.business.network.location_services")
public class LocationServiceTest extends AppTest {

    @Test
    public void recordedDriveIsUploadedInPacketsAndListed() throws Exception {
        TripHost.followDeviceClock();
        TripHost host = new TripHost().grantPermissions();
        Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        ServiceController<LocationService> service = host.startRecording();

        // Pull away, five minutes at 54 km/h (4.5 km), stop.
        for (int speed = 1; speed <= 15; speed++) {
            host.fix(speed);
        }
        host.fixes(300, 15);
        for (int speed = 14; speed >= 0; speed--) {
            host.fix(speed);
        }
        String trip = new TripPreferences(host.app).getActiveTripId();
        assertTrue(host.tripRunning());
        Notification recording = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Trip in progress", recording.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your trip is being recorded. Drive safely.", recording.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Parked: the trip ends 8 minutes after the car stopped.
        host.fixes(470, 0);
        assertTrue(host.tripRunning());
        host.fixes(15, 0);
        assertFalse(host.tripRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        JsonObject stored = waitForClosed(trip);
        assertTrue(TripHost.packets().size() >= 11);

        // The trips list shows it, pending until the driver says who drove; then with its
        // distance and duration.
        Activity list = Robolectric.buildActivity(MyTripsActivity.class).setup().get();
        Screen.settle(1000);
        List<String> texts = Screen.texts(list);
        SimpleDateFormat hour = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String hours = hour.format(new Date(stored.get("from").getAsLong())).toLowerCase() + " - "
                + hour.format(new Date(stored.get("to").getAsLong())).toLowerCase();
        assertTrue(texts.get(2), texts.get(2).startsWith(hours + ", "));
        assertEquals("Who was driving? Tap to choose.", texts.get(texts.indexOf("Stop: ") + 2));
        list.findViewById(R.id.my_trips_trip_pending_view_yes).performClick();
        Screen.settle(1000);
        list = Robolectric.buildActivity(MyTripsActivity.class).setup().get();
        Screen.settle(1000);
        texts = Screen.texts(list);
        long seconds = (stored.get("to").getAsLong() - stored.get("from").getAsLong()) / 1000;
        assertEquals(325, seconds);
        assertEquals(hours, texts.get(3));
        assertEquals("2.9 mi", texts.get(texts.indexOf("Distance") - 1));
        assertEquals("5m 25s", texts.get(texts.indexOf("Duration") - 1));
    }

    @Test
    public void tripStartsAndEndsByItsRules() throws Exception {
        TripHost.followDeviceClock();
        TripHost host = new TripHost().grantPermissions();
        Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        ServiceController<LocationService> first = host.startRecording();

        // Rolling at 5 m/s: the average of the last 11 fixes stays under 5.5 m/s, no trip.
        host.fixes(30, 5);
        assertFalse(host.tripRunning());
        // At 8 m/s the second fix lifts that average to 5.55 m/s: the trip starts.
        host.fix(8);
        assertFalse(host.tripRunning());
        host.fix(8);
        assertTrue(host.tripRunning());
        String trip = new TripPreferences(host.app).getActiveTripId();
        host.fixes(60, 8);

        // Walking ends the trip at once, but only from 70 % confidence on.
        host.recognised(DetectedActivity.WALKING, 69);
        assertTrue(host.tripRunning());
        host.recognised(DetectedActivity.WALKING, 70);
        assertFalse(host.tripRunning());
        assertTrue(waitForClosed(trip).get("closed").getAsBoolean());
        first.destroy();

        // Fixes stop coming in a moving car: the trip waits past the 2 minutes, and the 8 minute
        // safeguard ends it.
        TripHost.idle(60);
        host.startRecording();
        host.fixes(12, 10);
        assertTrue(host.tripRunning());
        String second = new TripPreferences(host.app).getActiveTripId();
        TripHost.idle(7 * 60);
        assertTrue(host.tripRunning());
        TripHost.idle(70);
        assertFalse(host.tripRunning());
        assertTrue(waitForClosed(second).get("closed").getAsBoolean());
    }

    @Test
    public void tripGoesOnWhenTheServiceIsCreatedAgain() throws Exception {
        TripHost.followDeviceClock();
        TripHost host = new TripHost().grantPermissions();
        Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        ServiceController<LocationService> first = host.startRecording();
        host.fixes(12, 10);
        assertTrue(host.tripRunning());
        String trip = new TripPreferences(host.app).getActiveTripId();
        host.fixes(60, 10);
        first.destroy();

        // The system starts the service again while the trip is marked running.
        host.startRecording();
        long restarted = System.currentTimeMillis();
        host.fixes(120, 10);
        host.recognised(DetectedActivity.WALKING, 70);
        assertFalse(host.tripRunning());
        JsonObject stored = waitForClosed(trip);
        assertTrue(stored.toString(), stored.get("to").getAsLong() > restarted + 60_000);
    }

    /** Waits (at most 5 s) until the back end holds the phone's trip as closed. */
    private static JsonObject waitForClosed(String phoneIdTrip) {
        long end = System.currentTimeMillis() + 5000;
        JsonObject trip = StandInServer.start().state().phoneTrip(TripHost.VOUCHER, phoneIdTrip);
        while ((trip == null || !trip.get("closed").getAsBoolean()) && System.currentTimeMillis() < end) {
            Screen.settle(50);
            trip = StandInServer.start().state().phoneTrip(TripHost.VOUCHER, phoneIdTrip);
        }
        assertNotNull(phoneIdTrip, trip);
        return trip;
    }
}
