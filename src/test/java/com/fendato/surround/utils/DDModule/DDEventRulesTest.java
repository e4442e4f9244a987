package com.fendato.surround.utils.DDModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.utils.LocationService;
import com.fendato.surround.business.network.location_services.utils.TripHost;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StandInServer;

/**
 * The event rules of the screen (DDLockWake), call (DDCall) and handling (DDHandling) watchers
 * during a trip, driven through DistractedDrivingManager as LocationService drives it; a closed
 * event reaches the back end with the trip's packets (submitTrip with distractedEvents).
 */
public class DDEventRulesTest extends AppTest {

    private static final String VOUCHER = "5001";
    private static final String TRIP = "4242";
    private static final float G = 9.81f;

    private Application app;
    private Sensor accelerometer;

    @Test
    public void screenCallAndHandlingEventsFollowTheirRules() throws Exception {
        TripHost.freshDistractionWatchers();
        Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);

        // The trip starts as LocationService.startTrip starts it, with a fix already known.
        DistractedDrivingManager dd = DistractedDrivingManager.getInstance(UBIApplication.getInstance().getContext());
        dd.startMonitoring();
        Location fix = new Location("gps");
        fix.setLatitude(45.4642);
        fix.setLongitude(9.19);
        fix.setAccuracy(5);
        dd.saveOffLatestLocationUpdate(fix);
        TripPointParent trip = new TripPointParent();
        trip.phoneIdTrip = TRIP;
        trip.mobileInfo = new StartTripBody(app);
        LocationService.tripPointPacketCounter = 0;
        dd.startDistractedDrivingDetectionGlimpse(trip);

        // Handling: a phone lying still makes no event; a lift of 3.5 g opens one, which is
        // sent only once no handling was seen for 5 s.
        for (int i = 0; i < 10; i++) {
            accelerate(1);
        }
        accelerate(3.5f);
        long lifted = System.currentTimeMillis();
        accelerate(1);
        assertTrue(sent().isEmpty());

        // Calls: the end of a call that never started sends nothing; a call sends one event when
        // it ends, hand-held unless the speaker or Bluetooth audio is on.
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        waitFor(1);
        app.getSystemService(AudioManager.class).setSpeakerphoneOn(true);
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        app.getSystemService(AudioManager.class).setSpeakerphoneOn(false);
        waitFor(2);

        Thread.sleep(Math.max(0, lifted + 5200 - System.currentTimeMillis()));
        accelerate(1);
        waitFor(3);

        // Screen: turning off a screen that never came on sends nothing; on then off sends one
        // AWAKE event.
        screen(Intent.ACTION_SCREEN_OFF);
        screen(Intent.ACTION_SCREEN_ON);
        screen(Intent.ACTION_SCREEN_OFF);
        waitFor(4);

        // A call still going on when the trip ends is closed at the end.
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        dd.stopDistractedDrivingDetection();
        List<JsonObject> events = waitFor(5);

        assertEquals(List.of("AWAKE", "CALL_HANDHELD", "CALL_HANDHELD", "CALL_HANDSFREE", "HANDLING"), types(events));
        JsonObject handling = events.stream().filter(e -> e.get("type").getAsString().equals("HANDLING")).findFirst().get();
        assertTrue(handling.get("from").getAsLong() / 1000 <= lifted / 1000);
        assertTrue(handling.get("to").getAsLong() >= handling.get("from").getAsLong() + 1000);
        for (JsonObject e : events) {
            assertTrue(e.toString(), e.get("to").getAsLong() >= e.get("from").getAsLong());
        }
    }

    private void accelerate(float gUp) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, gUp * G})
                        .setTimestamp(System.nanoTime()).build());
    }

    private void callState(String state) throws InterruptedException {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        app.sendBroadcast(intent);
        Screen.settle(100);
    }

    private void screen(String action) {
        app.sendBroadcast(new Intent(action));
        Screen.settle(100);
    }

    private static List<JsonObject> sent() {
        return StandInServer.start().state().tripDdEvents(VOUCHER, TRIP);
    }

    /** Waits (at most 5 s) until the back end holds this many events of the trip. */
    private static List<JsonObject> waitFor(int count) {
        long end = System.currentTimeMillis() + 5000;
        List<JsonObject> events = sent();
        while (events.size() < count && System.currentTimeMillis() < end) {
            Screen.settle(100);
            events = sent();
        }
        assertEquals(types(events).toString(), count, events.size());
        return events;
    }

    private static List<String> types(List<JsonObject> events) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : events) {
            out.add(e.get("type").getAsString());
        }
        out.sort(null);
        return out;
    }
}
