/*
 * Checks the trip detail screen opened from the dashboard's recent-trips carousel after signing
 * in. For a completed trip it checks the map's route, markers and geofence circle, the event table
 * and the tabs; for a pending trip it checks the reduced view. Each test takes the intent the
 * dashboard started from Robolectric's shadow and builds TripDetailsActivity with it.
 * Screen.settleUntil then runs the main looper until the map is set. StandInServer's request log
 * shows which calls reached the back end, for example that opening the same trip twice fetches its
 * detail only once.
 */
package com.fendato.surround.trip.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import stub.backend.StandInServer;

public class TripDetailsActivityTest extends AppTest {

    /** The carousel card of the seeded trip 1001 (a hard brake, a handheld call, a geofence), tapped. */
    private static Intent openTrip(Activity main) {
        ViewPager pager = main.findViewById(R.id.dashboard_recent_trips_container);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pager children that hold an hour view are clicked; children without one are
            // passed over and queue no intent.
            if (pager.getChildAt(i).findViewById(R.id.my_trips_trip_view_hour) != null) {
                pager.getChildAt(i).performClick();
                // getNextStartedActivity removes the intent it returns, so clicking a card of
                // another trip leaves nothing queued for later reads.
                Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
                if ("1001".equals(intent.getStringExtra("TripId"))) {
                    return intent;
                }
            }
        }
        // Reached when no clicked card carried TripId 1001, which includes an empty pager.
        throw new AssertionError("no card for trip 1001");
    }

    /** Route, start and end markers, event markers, geofence, events table and tabs; a second opening reads the cached detail. */
    @Test
    public void tripMapShowsRouteEventsAndTabs() {
        Intent intent = openTrip(Session.signIn());
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        // A non-null map means the activity has finished loading the trip and drawing it;
        // settleUntil keeps the looper running until then, or fails after its time limit.
        Screen.settleUntil(() -> details.getMGoogleMap() != null);

        GoogleMap map = details.getMGoogleMap();
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertTrue(route.size() > 10);
        // The first and last markers must sit on the route's ends, so this check depends on the
        // order in which the markers were added.
        assertEquals(route.get(0), map.getMarkers().get(0).getPosition());
        assertEquals(route.get(route.size() - 1), map.getMarkers().get(map.getMarkers().size() - 1).getPosition());
        assertTrue(map.getMarkers().size() >= 4);     // start, hard brake, distraction, end
        assertEquals(1, map.getCircles().size());
        List<String> texts = Screen.texts(details);
        assertTrue(texts.toString(), texts.contains("Hard braking") && texts.contains("Distracted driving") && texts.contains("Distraction"));
        TripDetailsAdapter table = (TripDetailsAdapter) details.mEventRecyclerView.getAdapter();
        assertEquals(4, table.getItemCount());        // start, brake, distraction, end

        TabLayout tabs = details.findViewById(R.id.my_trips_detail_fragment_tab_layout);
        tabs.getTabAt(2).select();                    // hard braking only
        // Filtering to hard braking takes the table and the markers from 4 to 3: the distraction
        // drops out, and start, brake and end stay.
        assertEquals(3, table.getItemCount());
        assertEquals(3, map.getMarkers().size());

        // Log entries have the form "METHOD path -> status code n", so an exact match counts only
        // successful detail calls for voucher 5001 and trip 1001.
        String detail = "GET /tad/tripdetail/5001/1001 -> 200 code 200";
        List<String> calls = StandInServer.start().state().requests();
        // The status suffix of this call is not fixed here, so only its method and path are
        // matched.
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("GET /octona/GetListDistraction/5001/1001 ")));
        assertEquals(1, calls.stream().filter(detail::equals).count());
        // The same intent opens a second activity; the detail count checked below stays at 1, so
        // its route must come from the cache rather than the server.
        TripDetailsActivity again = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        Screen.settleUntil(() -> again.getMGoogleMap() != null);
        assertEquals(route, again.getMGoogleMap().getPolylines().get(0).getPoints());
        assertEquals(1, StandInServer.start().state().requests().stream().filter(detail::equals).count());
    }

    /** A pending trip opened from its carousel card: no scores, no tabs, only the route with start and end (its geofence hidden). */
    @Test
    public void pendingTripShowsOnlyItsRoute() {
        Activity main = Session.signIn();
        ViewPager pager = main.findViewById(R.id.dashboard_recent_trips_container);
        // Every pending body in the pager is clicked, and the read below takes the intent queued
        // first.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View body = pager.getChildAt(i).findViewById(R.id.linearLayoutPending);
            if (body != null) {
                body.performClick();
            }
        }
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        // The pending card passes "-2" as the distracted score; the screen shows it as "-".
        assertEquals("-2", intent.getStringExtra("Distracted Score"));
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        Screen.settleUntil(() -> details.getMGoogleMap() != null);

        GoogleMap map = details.getMGoogleMap();
        assertTrue(map.getPolylines().get(0).getPoints().size() > 2);
        // Only the start and end markers are expected, and the table below has the same two rows.
        assertEquals(2, map.getMarkers().size());
        assertEquals(0, map.getCircles().size());
        assertEquals(View.GONE, details.findViewById(R.id.my_trips_detail_fragment_tab_layout).getVisibility());
        assertEquals("-", ((TextView) details.findViewById(R.id.my_trips_detail_distracted_score)).getText().toString());
        assertEquals(2, details.mEventRecyclerView.getAdapter().getItemCount());
    }
}
