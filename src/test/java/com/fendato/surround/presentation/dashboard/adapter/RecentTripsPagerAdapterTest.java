/*
 * Classifies the dashboard's pending trip as a bicycle trip from its carousel card. The test finds
 * the card with pendingCard and checks that the mode picker appears only after "No". It picks a
 * mode, taps Done and confirms in the dialog. It then checks that the server's request log holds a
 * successful PUT for the pending trip, and that the pending prompt leaves the screen.
 */
package com.fendato.surround.presentation.dashboard.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.StandInServer;

public class RecentTripsPagerAdapterTest extends AppTest {

    /** From the carousel: No, then a mode, then Done and confirm; the trip is stored as not driven and leaves the cards. */
    @Test
    public void classifyPendingTripAsAnotherMode() {
        Activity main = Session.signIn();
        ViewPager pager = main.findViewById(R.id.dashboard_recent_trips_container);
        Screen.settleUntil(() -> pager.getAdapter() != null);
        View pending = pendingCard(pager);
        // The mode picker stays GONE until "No" is tapped; both states are asserted around the
        // click.
        View modes = pending.findViewById(R.id.driveType);
        assertEquals(View.GONE, modes.getVisibility());

        pending.findViewById(R.id.my_trips_trip_pending_view_no).performClick();
        assertEquals(View.VISIBLE, modes.getVisibility());
        pending.findViewById(R.id.my_trips_trip_pending_bicycle).performClick();
        pending.findViewById(R.id.my_trips_trip_view_done).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.my_trips_trip_type_confirmation).performClick();
        // The dialog closes on its own after confirmation, so the test waits here rather than
        // asserting right after the click.
        Screen.settleUntil(() -> !confirm.isShowing());
        assertFalse(confirm.isShowing());

        List<String> calls = StandInServer.start().state().requests();
        // Each log entry reads as method, path, then "-> status code body-code", so this entry is
        // a PUT to the pending trip's path answered with HTTP 200 and code 200.
        assertTrue(calls.toString(), calls.contains("PUT /glimpse/trip/pending/5001 -> 200 code 200"));
        // Once the cards refresh without the pending trip, its "Who was driving?" prompt is gone
        // from the screen.
        Screen.settleUntil(() -> !Screen.texts(main).contains("Who was driving? Tap to choose."));
        assertFalse(Screen.texts(main).contains("Who was driving? Tap to choose."));
    }

    /**
     * Returns the first created page that has the pending "No" button, or throws an AssertionError
     * if none does.
     */
    private static View pendingCard(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.my_trips_trip_pending_view_no) != null) {
                return page;
            }
        }
        throw new AssertionError("no pending trip card");
    }
}
