/*
 * Exercises the help-with-login screen reached from the login form. A known driver gets a
 * check-email dialog and exactly one mail in the server outbox, while unknown, locked and
 * unanswered requests each get their own message. openHelpWithLogin opens the screen. send types a
 * user name, taps Send and waits until a different dialog becomes the latest. The second test
 * stops StandInServer partway through, so its steps must stay in that order.
 */
package com.fendato.surround.presentation.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.startup.StartupActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordFragmentTest extends AppTest {

    @Test
    public void helpWithLoginMailsASetPasswordLink() {
        Activity startup = openHelpWithLogin();

        List<String> shown = send(startup, Session.DRIVER);

        // The first dialog text is the title; the success body may come anywhere after it, hence
        // contains.
        assertEquals(startup.getString(R.string.check_email), shown.get(0));
        assertTrue(shown.contains(startup.getString(R.string.success_email_txt)));
        assertEquals(1, StandInServer.start().state().outbox().size());
        assertEquals(Session.DRIVER, StandInServer.start().state().outbox().get(0).get("username").getAsString());
        // The success dialog's action button is expected to restart StartupActivity, which the
        // next started intent shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();
        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownLockedAndUnansweredRequestsShowTheirMessages() {
        Activity startup = openHelpWithLogin();

        assertTrue(send(startup, "nobody@example.com").contains(startup.getString(R.string.incorrect_username)));
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();

        // The locked-out text is three strings joined by single spaces, with the support number in
        // the middle, so any change in the dialog's spacing breaks the match.
        String lockedOut = startup.getString(R.string.lock_out_message) + " " + startup.getString(R.string.hartford_contact_number)
                + " " + startup.getString(R.string.lock_out_message_final);
        assertTrue(send(startup, "locked@example.com").contains(lockedOut));
        ShadowDialog.getLatestDialog().dismiss();

        // With the server stopped the request goes unanswered, which must yield the generic
        // message plus the number. start is called again afterwards only to read the outbox, which
        // must be empty.
        StandInServer.stop();
        String callUs = startup.getString(R.string.generic_error_msg) + " " + startup.getString(R.string.hartford_contact_number);
        assertTrue(send(startup, Session.DRIVER).contains(callUs));
        assertTrue(StandInServer.start().state().outbox().isEmpty());
    }

    /**
     * Starts at the login form, taps the help link, and fails unless the container now holds
     * ForgotPasswordFragment.
     */
    private static Activity openHelpWithLogin() {
        Activity startup = Session.start();
        startup.findViewById(R.id.fragment_login_help_login).performClick();
        Screen.settle(100);
        assertTrue(((FragmentActivity) startup).getSupportFragmentManager()
                .findFragmentById(R.id.main_activity_container) instanceof ForgotPasswordFragment);
        return startup;
    }

    /** Types the user name, taps Send and returns what the dialog that answers shows. */
    private static List<String> send(Activity startup, String username) {
        // The latest dialog is remembered by reference, and the loop settles up to 200 times 20 ms
        // until another becomes latest. If none comes, the old dialog's texts are returned, so a
        // missing answer shows up as a failed content assertion and not as a hang.
        Dialog before = ShadowDialog.getLatestDialog();
        EditText field = startup.findViewById(R.id.forgot_password_enter_username);
        field.setText(username);
        startup.findViewById(R.id.forgot_password_send_password).performClick();
        for (int round = 0; round < 200 && ShadowDialog.getLatestDialog() == before; round++) {
            Screen.settle(20);
        }
        return Screen.dialogTexts();
    }
}
