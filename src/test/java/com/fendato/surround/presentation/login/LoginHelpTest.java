/*
 * Checks the contact actions of the login help screens and the FAQ page reached from login. Phone
 * rows fire dial intents with the support number, the mail row fires a chooser wrapping a send
 * intent, and a locked user's reset answer offers a call. The FAQ fragment loads its page behind a
 * loading dialog that the page-finished callback must close. The first test shares one
 * StartupActivity throughout and reads the started intents in the order they were fired.
 */
package com.fendato.surround.presentation.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.faq.view.FAQFragment;
import com.fendato.surround.presentation.startup.StartupActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginHelpTest extends AppTest {

    @Test
    public void helpScreensCallAndMailSupport() {
        StartupActivity startup = (StartupActivity) Session.start();
        String number = startup.getString(R.string.hartford_contact_number);

        startup.findViewById(R.id.fragment_login_help_login).performClick();
        Screen.settle(50);
        assertEquals(startup.getString(R.string.activity_login_help_with_login), startup.getToolbarTitle().getText().toString());
        startup.findViewById(R.id.hartfordPhoneNumberTv).performClick();
        assertDial(Shadows.shadowOf(startup).getNextStartedActivity(), number);
        startup.findViewById(R.id.hartfordEmailTv).performClick();
        // The started intent wraps the real one in EXTRA_INTENT, as a chooser does, so the send
        // intent is read from that extra.
        Intent mail = Shadows.shadowOf(startup).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // A locked user's reset answer offers a call to support.
        ((EditText) startup.findViewById(R.id.forgot_password_enter_username)).setText("locked@example.com");
        // Waits up to 200 rounds of 20 ms until a different dialog is the latest one.
        Dialog before = ShadowDialog.getLatestDialog();
        startup.findViewById(R.id.forgot_password_send_password).performClick();
        for (int round = 0; round < 200 && ShadowDialog.getLatestDialog() == before; round++) {
            Screen.settle(20);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();
        // The most recent first: the dialler opens over a fresh start screen.
        assertDial(Shadows.shadowOf(startup).getNextStartedActivity(), number);
        // Next in the queue after the dial is the restart of StartupActivity.
        assertEquals(StartupActivity.class.getName(), Shadows.shadowOf(startup).getNextStartedActivity().getComponent().getClassName());

        // Nothing in the app opens the forgot-username screen; it is shown the way StartupActivity shows its screens.
        startup.changeFragment(new ForgotUsernameFragment());
        Screen.settle(50);
        // Changing the fragment by hand must still set the toolbar title to the forgot-username
        // string.
        assertEquals(startup.getString(R.string.forgot_username), startup.getToolbarTitle().getText().toString());
        startup.findViewById(R.id.tv_forgotUsernamePhoneNum).performClick();
        assertDial(Shadows.shadowOf(startup).getNextStartedActivity(), number);
    }

    @Test
    public void faqsOpenFromTheLoginScreen() {
        Activity startup = Session.start();

        startup.findViewById(R.id.fragment_login_faqs).performClick();
        Screen.settle(50);

        Fragment shown = ((FragmentActivity) startup).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
        assertTrue(shown instanceof FAQFragment);
        WebView page = startup.findViewById(R.id.faqWebView);
        // The WebView shadow records each load, so the URL is checked without any network.
        ShadowWebView engine = Shadows.shadowOf(page);
        assertEquals("https://api.telematics.example/pages/faq", engine.getLastLoadedUrl());
        assertTrue(Screen.dialogTexts().contains("Please wait while loading page."));
        // The test calls the client's onPageFinished itself in place of a real load finishing, and
        // the loading dialog must then be gone.
        engine.getWebViewClient().onPageFinished(page, engine.getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A dial intent passes only with ACTION_DIAL and data that is exactly tel: followed by the
     * number.
     */
    private static void assertDial(Intent dial, String number) {
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
    }
}
