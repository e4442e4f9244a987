/*
 * Robolectric tests of the change-password screen opened from settings. The submit helper fills
 * current, new and confirm fields and taps send; the screen answers each attempt with a dialog. A
 * valid change reaches the back end as a POST to changePassword, after which logging out and back
 * in works only with the new password. Each rule check is made before anything is sent, so a
 * rejected attempt leaves the request log with no changePassword call. storedPassword runs before
 * each test so the app's stored password matches the one the session signs in with.
 */
package com.fendato.surround.presentation.settings.changepwd;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.login.setpassword.utils.PwdContract;
import com.fendato.surround.presentation.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import stub.backend.StandInServer;

import static com.fendato.surround.presentation.settings.SettingsSteps.drawer;
import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ChangePasswordTest extends AppTest {

    /**
     * Differs from "harbor2031", which is rejected below, only by its capital letter and the '#'.
     */
    private static final String NEW_PASSWORD = "Harbor#2031";

    /**
     * Both tests check the current password against the value set here, so without it the first
     * submit could fail on a password left by an earlier test.
     */
    @Before
    public void storedPassword() {
        // PwdContract (an object) cannot be rebuilt: its preferences, perhaps an earlier test's,
        // are given the stored password that this test signs in with.
        PwdContract.INSTANCE.getPref().setPassword(Session.PASSWORD);
    }

    private static ChangePassword openFromSettings(Activity main) {
        drawer(main, R.string.main_drawer_menu_item_settings);
        main.findViewById(R.id.change_password_settings).performClick();
        // The screen is started from the dashboard, so next looks for it there.
        return next(main, ChangePassword.class).get();
    }

    private static void submit(Activity screen, String current, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.current_password_et)).setText(current);
        ((EditText) screen.findViewById(R.id.new_password_et)).setText(fresh);
        ((EditText) screen.findViewById(R.id.confirm_password_et)).setText(confirm);
        screen.findViewById(R.id.send_new_password_bt).performClick();
        // The longer settle covers the request to the back end and the dialog that follows it.
        Screen.settle(1500);
    }

    @Test
    public void changedPasswordSignsInNextTime() {
        Activity main = Session.signIn();
        ChangePassword screen = openFromSettings(main);

        submit(screen, Session.PASSWORD, NEW_PASSWORD, NEW_PASSWORD);

        // Success shows as dialog text rather than a toast.
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains(screen.getString(R.string.pwd_changed_successfully)));
        assertTrue(StandInServer.start().state().requests().contains("POST /tad/changePassword -> 200 code 200"));

        // Next time, the login screen takes the new password.
        UBIApplication.getInstance().logout(main);
        // A new login from the startup screen with the new password must open MainActivity.
        Activity login = Session.logIn(Session.start(), Session.DRIVER, NEW_PASSWORD);
        Intent opened = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(Screen.texts(login).toString(), opened);
        // A missing next activity fails with the login screen's texts, which show any error it
        // gave.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void rulesRejectBeforeAnythingIsSent() {
        ChangePassword screen = openFromSettings(Session.signIn());

        // A wrong current password is refused first.
        submit(screen, "Wrong#2024", NEW_PASSWORD, NEW_PASSWORD);
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Invalid current password. \n Please try again."));
        // A new password without a capital or symbol fails the password rules.
        submit(screen, Session.PASSWORD, "harbor2031", "harbor2031");
        assertTrue(Screen.dialogTexts().contains(screen.getString(R.string.pwd_doesnt_meet_requirement_txt)));
        // A new password equal to the current one is refused.
        submit(screen, Session.PASSWORD, Session.PASSWORD, Session.PASSWORD);
        assertTrue(Screen.dialogTexts().contains("Please choose a new password."));
        // A confirmation that differs from the new password is refused.
        submit(screen, Session.PASSWORD, NEW_PASSWORD, "Harbor#2032");
        assertTrue(Screen.dialogTexts().contains("The passwords you entered did not match. \n Please try again."));

        // None of the four attempts sent a change to the back end.
        assertFalse(StandInServer.start().state().requests().toString().contains("changePassword"));
    }
}
