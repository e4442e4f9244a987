/*
 * Checks the dashboard against replies the test fetches itself from the back end with the
 * signed-in session's headers, so expected numbers come from the same source the screen uses. Each
 * test signs in, or follows the intent sign-in started through open. It then reads the voucher,
 * dates, user id and token from PreferenceManager and builds the same requests the app sends.
 * assertShows compares the summary tiles with those replies. The StandInServer request log shows
 * which calls were made, in what order, and that none were made offline. Screen.settle gives
 * asynchronous loads time to finish before each read.
 */
package com.fendato.surround.presentation.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.help.AboutFragmentTest;
import com.fendato.surround.utils.DateUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DashboardFragmentTest extends AppTest {

    /** The signed-in driver's dashboard shows the totals the back end computed from the stored trips; a pull refreshes them. */
    @Test
    public void dashboardShowsTheDriversTotalsAndRefreshes() throws Exception {
        Activity main = Session.signIn();
        PreferenceManager prefs = new PreferenceManager(main);
        List<String> calls = StandInServer.start().state().requests();
        // order only needs the three calls to appear in this sequence, with any other calls
        // allowed between them.
        assertTrue(calls.toString(), order(calls, "GET /octona/GetScoreDistraction/5001 -> 200 code 200",
                "GET /glimpse/dashboard/5001 -> 200 code 200", "GET /tad/trips/5001 -> 200 code 200"));
        // This driver makes no DiscountValue request; the program-not-started test below expects
        // one for its account.
        assertFalse("score flag 1 asks for no discount", calls.toString().contains("DiscountValue"));

        JsonObject data = dashboard(prefs);
        JsonObject dd = distraction(prefs);
        // A zero trip total would let the tiles match even if nothing had loaded, so the data must
        // be non-trivial.
        assertNotEquals("0", data.getAsJsonObject("summary").get("totalTrips").getAsString());
        assertShows(main, data, dd);
        assertEquals(dd.get("score").getAsString() + "%", text(main, R.id.dashboard_fragment_distracted_score));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dashboard_fragment_my_trips_button).getVisibility());

        // The pending trip is classified as driven by the driver; a pull to refresh shows it in the totals.
        JsonObject pending = null;
        // Lists trips including pending ones and keeps the last entry whose isPending is "Y".
        for (JsonElement t : call("GET", "tad/trips/5001?includePending=1&isDriverTrips=1", null, prefs)
                .getAsJsonObject("data").getAsJsonArray("trips")) {
            if ("Y".equals(t.getAsJsonObject().get("isPending").getAsString())) pending = t.getAsJsonObject();
        }
        assertNotNull(pending);
        // The classification is sent straight to the back end, so the screen learns of it only
        // through the refresh below.
        call("PUT", "glimpse/trip/pending/5001", "{\"tripInfo\":[{\"idTrip\":" + pending.get("tripId").getAsString()
                + ",\"userClassification\":0}]}", prefs);
        SwipeRefreshLayout swipe = main.findViewById(R.id.dashboard_fragment_swipe_refresh_container);
        swipe.setRefreshing(true);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, running the callback a pull gesture would run. setRefreshing(true) first puts
        // the layout into the state a pull leaves it in.
        refreshListener(swipe).onRefresh();
        Screen.settle(1500);
        JsonObject after = dashboard(prefs);
        // Exactly one more trip counts, namely the pending one now classified.
        assertEquals(Integer.parseInt(data.getAsJsonObject("summary").get("totalTrips").getAsString()) + 1,
                Integer.parseInt(after.getAsJsonObject("summary").get("totalTrips").getAsString()));
        assertShows(main, after, distraction(prefs));
        // The spinner is off again, so the refresh ends by clearing it.
        assertFalse(swipe.isRefreshing());
    }

    /** Outside English the total distance shows in kilometres. */
    @Test
    @Config(qualifiers = "de")
    public void totalDistanceShowsInKilometresOutsideEnglish() throws Exception {
        Activity main = Session.signIn();
        String meters = dashboard(new PreferenceManager(main)).getAsJsonObject("summary").get("totalDistance").getAsString();
        // Metres divided by 1000 and formatted with no decimals: 12345 m shows as "12". Locale.US
        // fixes the number format whatever the device language.
        assertEquals(String.format(Locale.US, "%.0f", Float.parseFloat(meters) / 1000), text(main, R.id.dashboard_miles));
        assertEquals("km", text(main, R.id.dashboard_unit_display));
    }

    /** After sign-in the trends, vehicle and tips cards show the stand-in's values; the trend tabs reload them; back from Settings they are built again. */
    @Test
    public void dashboardCardsShowTrendsVehicleAndTips() throws Exception {
        Activity main = Session.signIn();
        PreferenceManager prefs = new PreferenceManager(main);
        // A seven-day window ending now is the first range the trends card shows.
        String week = DateUtils.getSevenDaysAgo(main), now = UserProfile.getCurrentDate();
        String weekAverage = scoreAverage(trends("score", "D", week, now, prefs));
        assertEquals(weekAverage, text(main, R.id.dashboard_trends_view_average_value));
        int weekEvents = 0;
        JsonArray events = trends("events", "D", week, now, prefs).getAsJsonArray("events");
        // The week's event total is the sum of the value fields in the events array.
        for (JsonElement e : events) weekEvents += e.getAsJsonObject().get("value").getAsInt();
        assertEquals(String.valueOf(weekEvents), text(main, R.id.dashboard_trends_view_events_num));

        main.findViewById(R.id.dashboard_trends_view_month).performClick();
        Screen.settle(1500);
        // The month tab asks for 28 days back, still grouped by day ("D").
        assertEquals(scoreAverage(trends("score", "D", DateUtils.getTwentyEightDaysAgo(), now, prefs)),
                text(main, R.id.dashboard_trends_view_average_value));
        main.findViewById(R.id.dashboard_trends_view_lifetime).performClick();
        Screen.settle(1500);
        assertEquals(main.getString(R.string.dashboard_trends_view_monthly_average), text(main, R.id.dashboard_trends_view_average));
        // The lifetime tab asks for five months grouped by month ("M") and relabels the average as
        // monthly.
        assertEquals(scoreAverage(trends("score", "M", DateUtils.getFiveMonthsAgo(), now, prefs)),
                text(main, R.id.dashboard_trends_view_average_value));
        // The events tile sends nothing in this program; the next period asks for events first and shows their daily average.
        main.findViewById(R.id.dashboard_trends_view_events).performClick();
        Screen.settle(200);
        main.findViewById(R.id.dashboard_trends_view_week).performClick();
        Screen.settle(1500);
        // Average events per entry: 10 events over 7 entries give 1.428…, which "#.#" shows as
        // "1.4", and 14 over 7 shows as "2" with no trailing zero.
        assertEquals(new DecimalFormat("#.#").format((float) weekEvents / events.size()), text(main, R.id.dashboard_trends_view_average_value));

        assertEquals("0", text(main, R.id.dashboard_vehicle_health_map_view_alerts));
        assertEquals(main.getString(R.string.vehicle_view_geofence_curfew_count,
                        call("GET", "tad/geofences/5001", null, prefs).getAsJsonObject("data").getAsJsonArray("geoInfo").size(),
                        call("GET", "tad/curfews/5001", null, prefs).getAsJsonObject("data").getAsJsonArray("curfewInfo").size()),
                text(main, R.id.dashboard_vehicle_health_geofence_curfew_text));
        // Non-digits are stripped from the shown number, so spacing or dashes in its layout do not
        // affect the comparison with the profile's phone.
        assertEquals(call("GET", "GetAppProfile/270", null, prefs).getAsJsonObject("result").get("phone").getAsString(),
                text(main, R.id.dashboard_tips_view_insurance_num).replaceAll("[^0-9]", ""));

        AboutFragmentTest.openDrawerRow(main, "Settings");
        main.onBackPressed();
        Screen.settle(2000);
        // After coming back from Settings the dashboard holds exactly one child fragment, not a
        // second set stacked on the first.
        assertEquals(1, AboutFragmentTest.current(main).getChildFragmentManager().getFragments().size());
        assertEquals(weekAverage, text(main, R.id.dashboard_trends_view_average_value));
    }

    /**
     * Builds the trends path as kind/group/voucher with both dates URL-encoded, and returns the
     * reply's data object.
     */
    private static JsonObject trends(String kind, String group, String from, String to, PreferenceManager prefs) throws Exception {
        return call("GET", "tad/trends/" + kind + "/" + group + "/" + prefs.getVoucher() + "?dateTimeFrom=" + URLEncoder.encode(from, "UTF-8")
                + "&dateTimeTo=" + URLEncoder.encode(to, "UTF-8"), null, prefs).getAsJsonObject("data");
    }

    /** The average of the days (or months) with a score, as the trends card shows it. */
    private static String scoreAverage(JsonObject data) {
        float sum = 0;
        int counted = 0;
        for (JsonElement e : data.getAsJsonArray("scores")) {
            float daily = e.getAsJsonObject().get("daily").getAsFloat();
            // Entries with daily 0 are treated as days without a score: 80, 0 and 90 average to
            // 85, not 56.7.
            if (daily > 0) {
                sum += daily;
                counted++;
            }
        }
        // With no scored entries the result is "0" instead of a division by zero.
        return new DecimalFormat("#.#").format(counted == 0 ? 0 : sum / counted);
    }

    /** The discount info tooltip names the kind of discount for the program's day count. */
    @Test
    public void discountInfoOpensTheProgramTooltip() throws Exception {
        // open follows the intent sign-in started, building the screen the app moves to after
        // login.
        Activity main = open(Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD));
        main.findViewById(R.id.driving_frame).performClick();
        Screen.settle(100);
        List<String> shown = new ArrayList<>();
        // The tooltip lives in its own window, so texts are gathered from every view the window
        // manager holds, not only the activity's.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            shown.addAll(Screen.texts(v));
        }
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.dashboard_projected_discount)));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.truelane_projected_discount_6_180)));
    }

    /** Before the program starts the banner counts the days down and opens the policy-start dialog; score flag 2 fetches the discount. */
    @Test
    public void programNotStartedShowsTheStartBannerAndDialog() throws Exception {
        Activity main = open(Session.logIn(Session.start(), "starting@example.com", Session.PASSWORD));
        PreferenceManager prefs = new PreferenceManager(main);
        assertEquals(main.getString(R.string.na), text(main, R.id.dashboard_fragment_intro_score));
        assertEquals(View.VISIBLE, main.findViewById(R.id.hartford_program_starts).getVisibility());
        assertTrue(text(main, R.id.dashboard_intro_policy_start_date),
                text(main, R.id.dashboard_intro_policy_start_date).matches("Your program starts in [34] days!"));

        main.findViewById(R.id.hartford_program_starts).performClick();
        Screen.settle(100);
        assertTrue(Screen.dialogTexts().toString(),
                Screen.dialogTexts().contains(main.getString(R.string.hartford_truelane_effective_date_desc)));

        // This account does make the DiscountValue call, and the stored discount equals what that
        // call returns.
        assertTrue(StandInServer.start().state().requests().contains("GET /octona/DiscountValue/5006 -> 200 code 200"));
        assertEquals(call("GET", "octona/DiscountValue/5006", null, prefs).getAsJsonObject("SCORE_RESPONSE").get("DISCOUNT").getAsString(),
                prefs.getDiscountValue());
    }

    /** The distracted-driving chart has one slice per kind of distraction, weighted by severity, labelled as its legend row. */
    @Test
    public void distractedScoreOpensTheBreakdownChart() throws Exception {
        Activity main = Session.signIn();
        PreferenceManager prefs = new PreferenceManager(main);
        JsonObject dd = distraction(prefs);

        main.findViewById(R.id.distracted_frame).performClick();
        Screen.settle(100);   // lets ButterKnife take clicks again
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PieChart chart = dialog.findViewById(R.id.pie_chart);
        List<String> labels = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        for (PieEntry e : chart.getData().getDataSet().getEntries()) {
            labels.add(e.getLabel());
            values.add(e.getValue());
        }
        List<String> expectedLabels = new ArrayList<>();
        List<Float> expected = new ArrayList<>();
        String[] kinds = {"handsFree", "handHeld", "handling"};
        int[] names = {R.string.dashboard_handsfree_calling, R.string.dashboard_handheld_calling, R.string.dashboard_handling};
        for (int i = 0; i < 3; i++) {
            String k = kinds[i];
            // Severity weights 1, 2 and 3: counts of low 2, medium 1 and high 1 give 2 + 2 + 3 =
            // 7.
            float weighted = dd.get(k + "Low").getAsInt() + 2 * dd.get(k + "Medium").getAsInt() + 3 * dd.get(k + "High").getAsInt();
            // A kind with zero weight gets no slice and no label, so the chart may hold fewer than
            // three entries.
            if (weighted > 0) {
                expected.add(weighted);
                expectedLabels.add(main.getString(names[i]));
            }
        }
        // At least one slice is required; otherwise the equality checks would pass on an empty
        // chart.
        assertFalse(expected.isEmpty());
        assertEquals(expected, values);
        assertEquals(expectedLabels, labels);
        assertTrue(Screen.dialogTexts().containsAll(expectedLabels));
    }

    /** Offline: with no network the dashboard shows the copy kept from the last refresh and asks the back end nothing. */
    @Test
    public void offlineDashboardShowsTheSavedCopy() throws Exception {
        Activity first = Session.signIn();
        JsonObject data = dashboard(new PreferenceManager(first));
        JsonObject dd = distraction(new PreferenceManager(first));
        // Counts the requests so far, so only those made after going offline are inspected below.
        int served = StandInServer.start().state().requests().size();

        ConnectivityManager cm = (ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the next start.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Activity main = open(Session.start());

        // The tiles match replies fetched before going offline, so they come from a copy saved
        // earlier.
        assertShows(main, data, dd);
        List<String> calls = StandInServer.start().state().requests();
        // Only requests made since the offline start are checked; none may ask for dashboard or
        // trips.
        for (String c : calls.subList(served, calls.size())) {
            assertFalse(c, c.contains("/glimpse/dashboard/") || c.contains("/tad/trips/"));
        }
    }

    private static void assertShows(Activity main, JsonObject data, JsonObject dd) {
        JsonObject summary = data.getAsJsonObject("summary");
        JsonObject events = data.getAsJsonObject("events");
        assertEquals(summary.get("totalTrips").getAsString(), text(main, R.id.dashboard_trips));
        // Metres become miles by integer division by 1609: 20000 m shows as 12.
        assertEquals(String.valueOf(Integer.parseInt(summary.get("totalDistance").getAsString()) / 1609), text(main, R.id.dashboard_miles));
        assertEquals(summary.get("totalDays").getAsString(), text(main, R.id.dashboard_time));
        // This program counts braking, speeding, night driving and distractions (acceleration is left out).
        int counted = events.get("braking").getAsInt() + events.get("speeding").getAsInt() + events.get("nighttime").getAsInt()
                + dd.get("handsfree").getAsInt() + dd.get("handheld").getAsInt() + dd.get("handling").getAsInt();
        assertEquals(String.valueOf(counted), text(main, R.id.dashboard_events));
        // The intro tile shows the dashboard reply's score discount with a percent sign.
        assertEquals(data.getAsJsonObject("score").get("discount").getAsString() + "%", text(main, R.id.dashboard_fragment_intro_score));
        assertEquals(main.getString(R.string.dashboard_projected_discount), text(main, R.id.dashboard_fragment_intro_score_title));
    }

    /** Builds the activity the given screen started last (the app's next screen). */
    private static Activity open(Activity from) throws Exception {
        // The activity's own record is checked first, then the application's, because a screen may
        // be started from the application context.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        }
        // The failure message carries screen texts, dialog texts and the request log, to show
        // where the flow stopped.
        assertNotNull("no screen opened; shows " + Screen.texts(from) + Screen.dialogTexts() + " after " + StandInServer.start().state().requests(), next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        // After the full lifecycle runs, a 2 s settle lets the screen's loads finish before
        // callers read it.
        Screen.settle(2000);
        return activity;
    }

    /** The dashboard reply for the app's own range (contract start up to now). */
    private static JsonObject dashboard(PreferenceManager prefs) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The local offset comes from the "ZZZZ" pattern with letters removed, so "GMT+01:00"
        // becomes "+01:00". It is then URL-encoded so the plus sign survives the query string.
        String offset = new SimpleDateFormat("ZZZZ", Locale.US).format(new Date()).replaceAll("[a-zA-Z]", "");
        return call("GET", "glimpse/dashboard/" + prefs.getVoucher() + "?dateTimeFrom=" + prefs.getStartDate() + "&dateTimeTo="
                + f.format(new Date()) + "&localTimeZone=" + URLEncoder.encode(offset, "UTF-8") + "&isDriverTrips=1", null, prefs)
                .getAsJsonObject("data");
    }

    /** The distracted-driving score reply for the app's own range (the contract's dates). */
    private static JsonObject distraction(PreferenceManager prefs) throws Exception {
        // Uses the contract start and end dates; infoScoreDistracion is read under the spelling
        // the reply uses.
        return call("GET", "octona/GetScoreDistraction/" + prefs.getVoucher() + "?dateTimeFrom=" + prefs.getStartDate()
                + "&dateTimeTo=" + prefs.getEndDate(), null, prefs).getAsJsonObject("infoScoreDistracion");
    }

    /** A call to the stand-in back end with the signed-in session's headers. */
    private static JsonObject call(String method, String path, String body, PreferenceManager prefs) throws Exception {
        // Sends the session's userId and token headers and writes the body only when one is given,
        // as UTF-8 JSON. An error status makes getInputStream throw, failing the test.
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.telematics.example/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("userId", prefs.getUserId());
        c.setRequestProperty("token", prefs.getToken());
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        // The listener has no getter, so it is read from the private field through reflection.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
    }

    /**
     * Walks calls once and advances through expected on each exact match. It returns true only
     * when expected occurs as an in-order subsequence: calls A, X, B, C with expected A, B, C
     * gives true, while B, A, C gives false.
     */
    private static boolean order(List<String> calls, String... expected) {
        int at = 0;
        for (String c : calls) {
            if (at < expected.length && c.equals(expected[at])) at++;
        }
        return at == expected.length;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
