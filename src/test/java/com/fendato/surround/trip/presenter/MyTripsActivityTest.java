package com.fendato.surround.trip.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.trip.entity.Trip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.DecimalFormat;
import java.util.List;

import stub.backend.StandInServer;

public class MyTripsActivityTest extends AppTest {

    /** Opens the list the way the user does: sign in, then "View all trips" on the dashboard. */
    static MyTripsActivity openTrips() {
        Activity main = Session.signIn();
        main.findViewById(R.id.dashboard_fragment_my_trips_button).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class, intent).setup().get();
        Screen.settleUntil(() -> trips.mTrips != null);
        return trips;
    }

    /** Runs the main looper while the app's calls are under way, until the condition holds (at most 15 s). */
    /** Every trip since the contract start (the dashboard shows one week), newest first, completed and pending cards. */
    @Test
    public void listsTripsFromContractStart() {
        MyTripsActivity trips = openTrips();
        RecyclerView list = trips.findViewById(R.id.trips_container);
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(trips.mTrips.get(i).isPending().equals("Y") ? 1 : 0, list.getAdapter().getItemViewType(i));
            if (i > 0) {
                assertTrue(trips.mTrips.get(i - 1).getDateFrom().compareTo(trips.mTrips.get(i).getDateFrom()) > 0);
            }
        }
        List<String> texts = Screen.texts(trips);
        assertTrue(texts.toString(), texts.contains("My trips") && texts.contains("Calendar"));
        assertTrue(texts.toString(), texts.contains("Who was driving? Tap to choose.") && texts.contains("Distance"));
    }

    /** From the list: Yes confirms the pending trip as driven; the list, reloaded from the server, shows it as completed. */
    @Test
    public void confirmPendingTripFromList() {
        MyTripsActivity trips = openTrips();
        RecyclerView list = trips.findViewById(R.id.trips_container);
        int pending = -1;
        for (int i = 0; i < trips.mTrips.size(); i++) {
            if (trips.mTrips.get(i).isPending().equals("Y")) pending = i;
        }
        String id = trips.mTrips.get(pending).getId();
        List<Trip> before = trips.mTrips;
        list.findViewHolderForAdapterPosition(pending).itemView.findViewById(R.id.my_trips_trip_pending_view_yes).performClick();
        Screen.settleUntil(() -> trips.mTrips != before);

        assertTrue(StandInServer.start().state().requests().contains("PUT /glimpse/trip/pending/5001 -> 200 code 200"));
        assertEquals(5, trips.mTrips.size());
        for (Trip trip : trips.mTrips) {
            assertEquals("N", trip.isPending());
        }
        assertTrue(trips.mTrips.stream().anyMatch(trip -> trip.getId().equals(id)));
        assertTrue(!Screen.texts(trips).contains("Who was driving? Tap to choose."));
    }

    /** Outside English the app counts in kilometres: a completed card shows the trip's metres / 1000 in km. */
    @Test
    @Config(qualifiers = "fr")
    public void distancesInKilometresOutsideEnglish() {
        MyTripsActivity trips = openTrips();
        RecyclerView list = trips.findViewById(R.id.trips_container);
        Trip trip = trips.mTrips.get(0);
        TextView distance = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_trips_trip_view_miles);
        assertEquals(new DecimalFormat("###,###.#").format(Double.parseDouble(trip.getMeters()) / 1000) + " km", distance.getText().toString());
    }
}
