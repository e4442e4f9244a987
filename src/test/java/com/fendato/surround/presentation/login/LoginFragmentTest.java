/*
 * Covers the login form end to end against StandInServer: a good login and the session values it
 * stores, each error answer and its alert, and LoginManager's quiet login with stored credentials.
 * submit fills both fields, taps the button and polls until a new dialog becomes the latest, and
 * shows and tap then check that dialog's texts and press a button. The error test runs its cases
 * in sequence on one startup activity. The network is put back after the offline case, and the
 * wrong-password count carries from one submit to the next, so the order of cases matters.
 */
package com.fendato.surround.presentation.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.manager.LoginAuthorization;
import com.fendato.surround.login.login.manager.LoginManager;
import com.fendato.surround.login.login.manager.LoginResult;
import com.fendato.surround.login.login.manager.ProfileId;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.startup.StartupActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginFragmentTest extends AppTest {

    @Test
    public void driverLogsInToTheMainScreen() {
        Activity startup = Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);

        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        PreferenceManager pref = new PreferenceManager(startup);
        assertTrue(pref.getLoggedIn());
        // The voucher and terms status are checked by value, but the token only for being
        // non-empty.
        assertEquals("5001", pref.getVoucher());
        assertEquals("Y", pref.getTcStatus());
        assertFalse(pref.getToken().isEmpty());
        // requests lists calls in the order the server logged them, each as method and path, then
        // status and code; login must come first.
        List<String> requests = StandInServer.start().state().requests();
        assertEquals("POST /login -> 200 code 200", requests.get(0));
        // the user's details and the owner company's app profile, fetched side by side
        assertTrue(requests.toString(), requests.subList(1, 3).containsAll(
                Arrays.asList("GET /glimpse/user -> 200 code 200", "GET /GetAppProfile/270 -> 200 code 200")));
    }

    @Test
    public void loginErrorPathsShowTheirMessages() {
        Activity startup = Session.start();
        // The original NetworkInfo is kept so that it can be restored after the offline case.
        ConnectivityManager connectivity = (ConnectivityManager) startup.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the alert must appear before any request reaches the server,
        // which the empty log below proves.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(submit(startup, Session.DRIVER, Session.PASSWORD), "No internet connection. Please reconnect and try again", android.R.id.button1);
        assertTrue(StandInServer.start().state().requests().isEmpty());
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(online);

        // A password of only spaces must get the same alert as empty fields.
        tap(submit(startup, "", ""), "Please enter your username and password.", android.R.id.button1);
        tap(submit(startup, Session.DRIVER, "   "), "Please enter your username and password.", android.R.id.button1);

        // Four wrong passwords are wrong credentials; the server's fifth answer counts 5 failures.
        for (int attempt = 1; attempt <= 4; attempt++) {
            // Each wrong-password alert is dismissed with button1, the positive button, before the
            // next attempt.
            tap(submit(startup, Session.DRIVER, "Wrong#2024"), "Wrong credentials! Please try again", android.R.id.button1);
        }
        // The fifth answer offers a reset instead of a plain alert, so only its text is checked
        // before its reset button is pressed.
        shows(submit(startup, Session.DRIVER, "Wrong#2024"),
                "You have one attempt left before your account is locked. You can reset your password now.");
        // The reset button must switch the startup activity to ForgotPasswordFragment; popping the
        // back stack then returns to the login form for the next case.
        ShadowDialog.getLatestDialog().findViewById(R.id.resetPasswordButton).performClick();
        Screen.settle(100);
        assertTrue(visibleFragment(startup) instanceof ForgotPasswordFragment);
        ((FragmentActivity) startup).getSupportFragmentManager().popBackStackImmediate();

        // The locked and inactive alerts are dismissed with button2, the negative button, so each
        // is expected to offer one.
        tap(submit(startup, "locked@example.com", Session.PASSWORD),
                "Your account is locked after too many failed attempts. Please call us at 1-800-555-0199 to unlock it.", android.R.id.button2);
        tap(submit(startup, "inactive@example.com", Session.PASSWORD),
                "Your account is not active. Please call us at 1-800-555-0199", android.R.id.button2);

        // A closed voucher clears the stored session and credentials, and OK starts over.
        Dialog closed = submit(startup, "closed@example.com", Session.PASSWORD);
        // The preferences are read while the dialog is still open, so the clearing must happen
        // when the answer arrives, before OK is pressed.
        shows(closed, "Please contact Northwind Insurance at 1-800-555-0199");
        PreferenceManager pref = new PreferenceManager(startup);
        assertFalse(pref.getLoggedIn());
        assertEquals("", pref.getPassword());
        assertEquals("", pref.getToken());
        tap(closed, "Please contact Northwind Insurance at 1-800-555-0199", android.R.id.button1);
        // OK must finish this activity and start StartupActivity again.
        assertTrue(startup.isFinishing());
        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The quiet login with the stored credentials tells its caller how it went. */
    @Test
    public void storedLoginReportsItsOutcome() {
        Activity startup = Session.logIn(Session.start(), Session.DRIVER, Session.PASSWORD);
        // LoginResult is compared with equals, so both the authorization and the DRIVER profile
        // have to match.
        assertEquals(new LoginResult(LoginAuthorization.AUTHORIZED, ProfileId.DRIVER), storedLogin(startup));

        // Changing only the stored password makes the same quiet login come back UNAUTHORIZED.
        new PreferenceManager(startup).setPassword("Wrong#2024");
        assertEquals(LoginAuthorization.UNAUTHORIZED, storedLogin(startup).getAuthorization());
    }

    /**
     * Passes LoginManager.INSTANCE.login a Kotlin callback that stores the outcome and returns
     * Unit.INSTANCE, as a Java lambda for a Unit-returning Kotlin function must. The
     * AtomicReference gives the lambda a holder it can write to, and settleUntil runs until the
     * callback has filled it.
     */
    private static LoginResult storedLogin(Activity startup) {
        AtomicReference<LoginResult> result = new AtomicReference<>();
        LoginManager.INSTANCE.login(startup, outcome -> {
            result.set(outcome);
            return Unit.INSTANCE;
        });
        Screen.settleUntil(() -> result.get() != null);
        return result.get();
    }

    /** Types the credentials, taps Log in and waits until a new dialog shows. */
    private static Dialog submit(Activity startup, String user, String password) {
        // Same polling as elsewhere, capped at 100 rounds of 20 ms. If no new dialog appears, the
        // previous latest dialog is returned, which is null at the very first submit.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) startup.findViewById(R.id.login_activity_username)).setText(user);
        ((EditText) startup.findViewById(R.id.login_activity_password)).setText(password);
        startup.findViewById(R.id.login_activity_login_button).performClick();
        for (int round = 0; round < 100 && ShadowDialog.getLatestDialog() == before; round++) {
            Screen.settle(20);
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Asserts that the dialog is open and that one of its texts equals message exactly; the
     * failure message lists every text shown.
     */
    private static void shows(Dialog dialog, String message) {
        assertTrue(dialog.isShowing());
        List<String> texts = Screen.dialogTexts();
        assertTrue(texts + " should show " + message, texts.contains(message));
    }

    /** Checks the alert's message and taps one of its buttons. */
    private static void tap(Dialog dialog, String message, int button) {
        shows(dialog, message);
        dialog.findViewById(button).performClick();
        Screen.settle(50);
    }

    private static androidx.fragment.app.Fragment visibleFragment(Activity startup) {
        return ((FragmentActivity) startup).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
    }
}
