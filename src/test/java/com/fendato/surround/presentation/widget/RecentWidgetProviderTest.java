/*
 * Exercises the recent-trip home screen widget from update to tap: after sign-in, the
 * AppWidgetManager is made to pass provider-wide updates on to each widget, one widget is created,
 * and its text views are compared with the newest trip fetched straight from the trips endpoint
 * with the session's voucher, token and user id. The expected values are derived from that fetched
 * trip, not hard-coded, so they follow whatever data the back end serves. The forwarding is
 * installed before the widget exists so that every provider update sent from then on reaches it.
 * Finally a tap on the widget frame must start StartupActivity.
 */
package com.fendato.surround.presentation.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RecentWidgetProviderTest extends AppTest {

    @Test
    public void anUpdateShowsTheLatestTripAndATapOpensTheApp() throws Exception {
        Activity main = Session.signIn();
        AppWidgetManager manager = AppWidgetManager.getInstance(main);
        forwardProviderUpdates(manager);
        ShadowAppWidgetManager home = shadowOf(manager);
        // The widget is created with the no-trips layout, so the trip fields read below can only
        // come from an update the provider sent.
        int widget = home.createWidget(RecentWidgetProvider.class, R.layout.widget_recent_no_trips_layout);
        Screen.settle(1500);

        JsonObject latest = latestTrip(new PreferenceManager(main));
        View view = home.getViewFor(widget);
        // dateFrom arrives as yyyy-MM-dd'T'HH:mm:ss and is expected on the widget as weekday name,
        // short month, day and four-digit year.
        assertEquals(new SimpleDateFormat("EEEE MMM d, yyyy").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .parse(latest.get("dateFrom").getAsString())), text(view, R.id.widget_trip_view_date));
        assertEquals(latest.get("score").getAsString(), text(view, R.id.widget_trip_view_score));
        // Miles are whole numbers from integer division by 1609: 5000 meters gives 3, and anything
        // under 1609 meters gives 0.
        assertEquals(String.valueOf(latest.get("meters").getAsInt() / 1609), text(view, R.id.widget_trip_view_miles));
        assertEquals("n/a", text(view, R.id.widget_trip_view_start_address));

        // Clearing the queue first makes getNextStartedActivity return the activity this click
        // started, not one queued during sign-in.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        view.findViewById(R.id.widget_trip_view_frame).performClick();
        Screen.settle(100);
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The home screen's side of updateAppWidget(provider, views): every widget of the provider gets the views. */
    private static void forwardProviderUpdates(AppWidgetManager manager) throws Exception {
        // The manager's private mService field is read and then replaced by a dynamic proxy of the
        // field's own interface type.
        Field field = AppWidgetManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        Object service = field.get(manager);
        field.set(manager, Proxy.newProxyInstance(field.getType().getClassLoader(), new Class<?>[]{field.getType()}, (proxy, method, args) -> {
            // updateAppWidgetProvider is answered here: every widget id of the provider's
            // ComponentName (args[0]) receives the RemoteViews (args[1]) through the manager's
            // per-widget updateAppWidget, which is where the shadow records views.
            if (method.getName().equals("updateAppWidgetProvider")) {
                manager.updateAppWidget(manager.getAppWidgetIds((ComponentName) args[0]), (RemoteViews) args[1]);
                return null;
            }
            // Any other call goes to the original service, or returns null when there was none, so
            // other manager calls behave as before.
            return service == null ? null : method.invoke(service, args);
        }));
    }

    /** The driver's newest trip, as the stand-in back end lists it to the signed-in session. */
    private static JsonObject latestTrip(PreferenceManager prefs) throws Exception {
        // The query spans a very wide date window with pending and driver trips included, so the
        // newest trip falls inside it.
        URLConnection call = new URL("https://api.telematics.example/tad/trips/" + prefs.getVoucher()
                + "?includePending=1&dateTimeFrom=2000-01-01T00:00:00&dateTimeTo=2100-01-01T00:00:00&isDriverTrips=1").openConnection();
        // The headers carry the same token and user id that the signed-in session stored in
        // preferences.
        call.setRequestProperty("token", prefs.getToken());
        call.setRequestProperty("userId", prefs.getUserId());
        JsonArray trips;
        try (InputStreamReader in = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            // The response must be an object with data.trips as an array; any other shape makes a
            // Gson call throw and fails the test.
            trips = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("trips");
        }
        JsonObject latest = null;
        for (JsonElement trip : trips) {
            String from = trip.getAsJsonObject().get("dateFrom").getAsString();
            // All dateFrom values share one fixed-width format, so comparing them as text orders
            // them by time. A strictly later string replaces the current pick, so on a tie the
            // first one seen stays, and an empty list returns null.
            if (latest == null || from.compareTo(latest.get("dateFrom").getAsString()) > 0) latest = trip.getAsJsonObject();
        }
        return latest;
    }

    private static String text(View widget, int id) {
        // The id must name a TextView in the widget; if it is missing, findViewById returns null
        // and the call throws.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
