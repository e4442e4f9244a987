/*
 * Checks the dashboard's recent-trips carousel after sign-in. The test waits for the pager's
 * adapter, checks the page count and the card texts, then picks a completed trip card with
 * completedCard and checks its hour, distance, duration and address formats. Tapping that card and
 * the "View all trips" button must each start the expected activity, which is read from the
 * Robolectric shadow's queue of started intents.
 */
package com.fendato.surround.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.trip.presenter.MyTripsActivity;
import com.fendato.surround.trip.presenter.TripDetailsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

public class RecentTripsViewTest extends AppTest {

    /** The dashboard shows the three newest trips as cards; a card opens its trip, "View all trips" the list. */
    @Test
    public void carouselShowsNewestTripsAndOpensThem() {
        Activity main = Session.signIn();
        ViewPager pager = main.findViewById(R.id.dashboard_recent_trips_container);
        // The adapter is set some time after sign-in, so getCount would throw a
        // NullPointerException if the test read it before this wait.
        Screen.settleUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> texts = Screen.texts(main);
        assertTrue(texts.toString(), texts.contains("Distance") && texts.contains("Duration"));
        // This prompt belongs to a pending trip card, so the three pages mix pending and completed
        // trips.
        assertTrue(texts.toString(), texts.contains("Who was driving? Tap to choose."));

        // Only the pages the ViewPager has already created are its children, so the completed card
        // must be among those.
        View card = completedCard(pager);
        TextView hour = card.findViewById(R.id.my_trips_trip_view_hour);
        // A matching value looks like "08:15 am - 08:42 am": two-digit hours and minutes with a
        // lowercase am or pm.
        assertTrue(hour.getText().toString(), hour.getText().toString().matches("\\d\\d:\\d\\d [ap]m - \\d\\d:\\d\\d [ap]m"));
        assertTrue(((TextView) card.findViewById(R.id.my_trips_trip_view_miles)).getText().toString().endsWith(" mi"));
        // Hours and minutes are optional and seconds are required, so "1h 5m 3s", "5m 3s" and
        // "42s" all pass.
        assertTrue(((TextView) card.findViewById(R.id.my_trips_trip_view_duration)).getText().toString().matches("(\\d+h )?(\\d+m )?\\d+s"));
        assertEquals("n/a", ((TextView) card.findViewById(R.id.my_trips_trip_view_start_address)).getText().toString());

        card.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call
        // reads only the intent from the button tap.
        Intent details = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertNotNull(details.getStringExtra("TripId"));

        main.findViewById(R.id.dashboard_fragment_my_trips_button).performClick();
        Intent list = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyTripsActivity.class.getName(), list.getComponent().getClassName());
        Screen.settle(0);   // ButterKnife re-enables clicks from the main looper

    }

    /**
     * Returns the first child that holds an hour view. Pending cards have none (pendingCard looks
     * for the "No" button instead). If no child matches, it throws an AssertionError so the
     * failure names the missing card.
     */
    private static View completedCard(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.my_trips_trip_view_hour) != null) {
                return page;
            }
        }
        throw new AssertionError("no completed trip card");
    }
}
