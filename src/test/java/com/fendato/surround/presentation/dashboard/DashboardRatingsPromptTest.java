package com.fendato.surround.presentation.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.leave_feedback.LeaveFeedbackFragment;
import com.fendato.surround.presentation.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DashboardRatingsPromptTest extends AppTest {

    private static final String PROMPT = "Enjoying the app?";

    /**
     * With 4 trips the dashboard asks nothing; once the driver's 5th trip is counted, coming
     * back to the dashboard asks for a rating, and a good rating opens the app's store page.
     */
    @Test
    public void fifthTripBringsThePromptAndAGoodRatingOpensTheStore() {
        ActivityController<MainActivity> app = signIn();
        MainActivity main = app.get();
        app.pause().resume();
        Screen.settle(500);
        assertFalse(Screen.dialogTexts().contains(PROMPT));

        Dialog prompt = promptAfterFifthTrip(app);
        assertEquals(Arrays.asList(PROMPT, "You have recorded 5 trips. How would you rate the app?", "Rate", "Maybe later"),
                Screen.dialogTexts());
        lastStarted(main);
        rate(prompt, 5);
        Intent store = lastStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /**
     * A low rating asks how to do better (with "maybe later" to close it) and "leave feedback"
     * opens the feedback form; once rated, a new dashboard asks no more.
     */
    @Test
    public void lowRatingAsksForFeedbackAndARatedDriverIsNotAskedAgain() {
        ActivityController<MainActivity> app = signIn();
        MainActivity main = app.get();
        rate(promptAfterFifthTrip(app), 2);
        assertEquals(Arrays.asList("How can we do better?", "Tell us what we could improve, or find answers in the FAQs.",
                "Leave feedback", "Go to FAQs", "Maybe later"), Screen.dialogTexts());
        lastStarted(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();
        Intent feedback = lastStarted(main);
        assertEquals(MainActivity.class.getName(), feedback.getComponent().getClassName());
        MainActivity form = Robolectric.buildActivity(MainActivity.class, feedback).setup().get();
        Screen.settle(500);
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.main_activity_container) instanceof LeaveFeedbackFragment);

        openDashboard(main);
        app.pause().resume();
        Screen.settle(500);
        assertFalse(Screen.dialogTexts().contains(PROMPT));
    }

    /** Signs the seeded driver in, keeping hold of the main screen's life cycle. */
    private static ActivityController<MainActivity> signIn() {
        Activity startup = Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, next).setup();
        Screen.settle(2000);
        return app;
    }

    /**
     * The driver confirms the pending trip as driven (the 5th), opens a new dashboard from the
     * drawer, leaves the app and comes back: the prompt is showing.
     */
    private static Dialog promptAfterFifthTrip(ActivityController<MainActivity> app) {
        MainActivity main = app.get();
        main.findViewById(R.id.my_trips_trip_pending_view_yes).performClick();
        Screen.settle(1500);
        openDashboard(main);
        app.pause().resume();
        Screen.settle(500);
        assertEquals(PROMPT, Screen.dialogTexts().get(0));
        return ShadowDialog.getLatestDialog();
    }

    private static void openDashboard(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_activity_left_drawer)).getChildAt(0).performClick();
        Screen.settle(2000);
    }

    private static void rate(Dialog prompt, int stars) {
        ((RatingBar) prompt.findViewById(R.id.ratings_dialog_stars)).setRating(stars);
        prompt.findViewById(R.id.ratings_dialog_rate_button).performClick();
        assertFalse(prompt.isShowing());
    }

    /** The screen started last since the previous call, other than the system's permission prompts. */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                last = next;
            }
        }
        return last;
    }
}
