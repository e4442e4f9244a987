/*
 * Drives the About screen of a signed-in main activity and checks where each of its rows leads.
 * Privacy policy and accessibility replace the main container with a fragment whose web view loads
 * a string resource, terms of use starts a separate activity with a URL extra, and the tutorial
 * row starts TutorialsActivity. The steps run in order on one activity, and each page is left with
 * Back before the next row is tapped. openDrawerRow and current are public static, so other test
 * classes can call them.
 */
package com.fendato.surround.presentation.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.privacy.PrivacyFragment;
import com.fendato.surround.tutorials.TutorialsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFragmentTest extends AppTest {

    @Test
    public void aboutOpensItsPagesFromTheStandInHost() {
        Activity main = Session.signIn();
        openDrawerRow(main, "About");
        assertTrue(current(main) instanceof AboutFragment);
        assertTrue(Screen.texts(main).contains("Version 2.2.6 (161)"));

        main.findViewById(R.id.help_fragment_privacy_policy).performClick();
        Screen.settle(200);
        assertTrue(current(main) instanceof PrivacyFragment);
        assertEquals(main.getString(R.string.privacy_policy), shownUrl(main));
        // The first dialog text is expected to be the loading message while the privacy page is
        // up.
        assertEquals("Loading", Screen.dialogTexts().get(0));
        main.onBackPressed();
        Screen.settle(200);

        main.findViewById(R.id.help_fragment_accessibility).performClick();
        Screen.settle(200);
        assertTrue(current(main) instanceof AccessibilityFragment);
        assertEquals(main.getString(R.string.accessibility), shownUrl(main));
        main.onBackPressed();
        Screen.settle(200);

        // terms of use: the URL the back end stored at sign-in, else the bundled one
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.help_fragment_terms_service).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals("https://api.telematics.example/terms", terms.getStringExtra("url"));
        // The terms activity is built from the captured intent to check that it loads exactly the
        // URL it was handed.
        Activity page = Robolectric.buildActivity(TermsAndConditions.class, terms).setup().get();
        assertEquals("https://api.telematics.example/terms", shadowOf((WebView) page.findViewById(R.id.webviewId)).getLastLoadedUrl());
        // Storing a value that is not a URL is expected to make the next tap fall back to the
        // bundled terms_of_use string.
        new PreferenceManager(main).setTermsAndConditionsUrl("not a url");
        main.findViewById(R.id.help_fragment_terms_service).performClick();
        assertEquals(main.getString(R.string.terms_of_use), shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        Screen.settle(100);   // ButterKnife takes the next click once the main looper has run

        // Cleared again so that the assertion below sees only the tutorial start.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.help_fragment_tutorial).performClick();
        Screen.settle(100);
        assertEquals(TutorialsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans the drawer's direct children for the row whose text equals label exactly
     * (contentEquals, so case and spacing count), then clicks it and settles. Rows without that
     * text view are skipped, and no match fails the test with the label in the message.
     */
    public static void openDrawerRow(Activity main, String label) {
        ViewGroup drawer = main.findViewById(R.id.main_activity_left_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            TextView text = row.findViewById(R.id.main_navigation_drawer_item_view_text);
            if (text != null && label.contentEquals(text.getText())) {
                row.performClick();
                Screen.settle(200);
                return;
            }
        }
        throw new AssertionError("no drawer row " + label);
    }

    /**
     * Returns the fragment now in the main container, or null when it is empty; the cast throws
     * ClassCastException if the activity is not a FragmentActivity.
     */
    public static Fragment current(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
    }

    /**
     * Reads the URL most recently loaded into the current fragment's faqWebView; requireView
     * throws if that fragment has no view yet.
     */
    private static String shownUrl(Activity main) {
        WebView page = current(main).requireView().findViewById(R.id.faqWebView);
        return shadowOf(page).getLastLoadedUrl();
    }
}
