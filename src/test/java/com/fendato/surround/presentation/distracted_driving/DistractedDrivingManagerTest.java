package com.fendato.surround.presentation.distracted_driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.business.network.location_services.persistence.TripPreferences;
import com.fendato.surround.business.network.location_services.utils.TripHost;
import com.fendato.surround.trip.presenter.MyTripsActivity;
import com.fendato.surround.trip.presenter.TripDetailsActivity;

import com.google.android.gms.location.DetectedActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.backend.StandInServer;

/**
 * Distracted driving during a recorded trip: LocationService starts the watchers with the trip,
 * a phone call and the screen coming on reach the back end with the trip's packets, and the
 * trip's details show them.
 */
public class DistractedDrivingManagerTest extends AppTest {

    @Test
    public void distractionsDuringATripReachItsDetails() throws Exception {
        TripHost host = new TripHost().grantPermissions();
        Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        host.startRecording();
        host.fixes(15, 12);
        assertTrue(host.tripRunning());
        String trip = new TripPreferences(host.app).getActiveTripId();

        // The driver takes a call, the screen coming on, then hangs up and the screen goes off.
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        call(host, TelephonyManager.EXTRA_STATE_OFFHOOK);
        host.fixes(20, 12);
        call(host, TelephonyManager.EXTRA_STATE_IDLE);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The events carry the wall clock in whole seconds; the details place a short one at the
        // first position of a later second, so the drive goes on past that second.
        Thread.sleep(1100);
        host.fixes(20, 12);
        host.recognised(DetectedActivity.WALKING, 80);
        assertFalse(host.tripRunning());

        // Both events reached the back end with the trip's packets.
        long end = System.currentTimeMillis() + 5000;
        List<JsonObject> events = StandInServer.start().state().tripDdEvents(TripHost.VOUCHER, trip);
        while (events.size() < 2 && System.currentTimeMillis() < end) {
            Screen.settle(100);
            events = StandInServer.start().state().tripDdEvents(TripHost.VOUCHER, trip);
        }
        List<String> types = new ArrayList<>();
        for (JsonObject e : events) {
            types.add(e.get("type").getAsString());
        }
        types.sort(null);
        assertEquals(List.of("AWAKE", "CALL_HANDHELD"), types);

        // In the trips list (once the driver says who drove) and in the trip's details: the call
        // lowers the distracted score to 95 and is listed as a distraction.
        Activity list = Robolectric.buildActivity(MyTripsActivity.class).setup().get();
        Screen.settle(1000);
        list.findViewById(R.id.my_trips_trip_pending_view_yes).performClick();
        Screen.settle(1000);
        list = Robolectric.buildActivity(MyTripsActivity.class).setup().get();
        Screen.settle(1000);
        List<String> card = Screen.texts(list);
        assertEquals(card.toString(), "95", card.get(card.indexOf("Distracted") - 1));
        // The back end adds a night-time event to a drive between 23:00 and 05:00.
        JsonObject drive = StandInServer.start().state().phoneTrip(TripHost.VOUCHER, trip);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(drive.get("from").getAsLong());
        int hour = at.get(Calendar.HOUR_OF_DAY);
        at.setTimeInMillis(drive.get("to").getAsLong());
        boolean night = hour >= 23 || hour < 5 || at.get(Calendar.HOUR_OF_DAY) >= 23 || at.get(Calendar.HOUR_OF_DAY) < 5;
        assertEquals(card.toString(), night ? "2" : "1", card.get(card.indexOf("Events") - 1));
        list.findViewById(R.id.my_trips_trip_view_frame).performClick();
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(TripDetailsActivity.class, details).setup().get();
        List<String> texts = Screen.texts(shown);
        end = System.currentTimeMillis() + 5000;
        while (!texts.contains("Distraction") && System.currentTimeMillis() < end) {   // its distraction list comes by Volley
            Screen.settle(100);
            texts = Screen.texts(shown);
        }
        assertEquals(texts.toString(), "95", texts.get(texts.indexOf("Distracted") - 1));
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("Distracted driving") - 1));
        assertTrue(texts.toString(), texts.contains("Distraction"));
    }

    private static void call(TripHost host, String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        host.app.sendBroadcast(intent);
        Screen.settle(100);
    }
}
