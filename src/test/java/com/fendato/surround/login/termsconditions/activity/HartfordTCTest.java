/*
 * Signs in a driver who has not yet accepted the terms and follows the intent that sign-in started
 * into the terms screen. The accept button stays disabled until the page reports it has finished
 * loading. Accepting stores "Y" on the back end and in preferences, starts MainActivity and
 * finishes the terms screen.
 */
package com.fendato.surround.login.termsconditions.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HartfordTCTest extends AppTest {

    @Test
    public void newDriverReadsAndAcceptsTheTerms() {
        Activity startup = Session.logIn(Session.start(), "newdriver@example.com", Session.PASSWORD);
        Intent gate = Shadows.shadowOf(startup).getNextStartedActivity();
        // For this account, sign-in goes to the terms screen instead of the main screen.
        assertEquals(HartfordTC.class.getName(), gate.getComponent().getClassName());

        // Building from the recorded intent gives the terms screen the same extras that sign-in
        // passed to it.
        Activity terms = Robolectric.buildActivity(HartfordTC.class, gate).setup().get();
        WebView page = terms.findViewById(R.id.tc_web_view);
        ShadowWebView engine = Shadows.shadowOf(page);
        assertEquals("https://api.telematics.example/terms", engine.getLastLoadedUrl());
        assertFalse(terms.findViewById(R.id.tc_accept_button).isEnabled());

        // The page fits the screen once loaded, so it counts as read to the end.
        engine.getWebViewClient().onPageFinished(page, engine.getLastLoadedUrl());
        Screen.settle(50);
        assertTrue(terms.findViewById(R.id.tc_accept_button).isEnabled());

        terms.findViewById(R.id.tc_accept_button).performClick();
        Screen.settle(1000);

        // The server's voucher record now carries the acceptance flag, and the next line checks
        // that the same value is kept locally.
        assertEquals("Y", StandInServer.start().state().voucher("5002").get("termsAndConditions").getAsString());
        assertEquals("Y", new PreferenceManager(terms).getTcStatus());
        Intent next = Shadows.shadowOf(terms).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }
}
