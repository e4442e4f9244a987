/*
 * Drives the set-password flow. One test sends a mailed link through StartupActivity and expects
 * it to stop in the URL decryptor with no token stored. The others ask for a mail through the
 * login-help screen and take the reset token from the StandInServer outbox. They then write the
 * values a decrypted link would leave into PreferenceManager before showing SetPasswordFragment.
 * Each submission fills both password fields, taps send and waits for a dialog newer than the one
 * showing before. The asserts check that dialog's texts and the password the server holds for the
 * driver.
 */
package com.fendato.surround.login.setpassword.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SetPasswordFragmentTest extends AppTest {

    private static final String NEW_PASSWORD = "Fresh#2025";
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, added to or taken from now to put
     * a link's expiry in the future or the past.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void setPasswordLinkEndsInTheDecryptorWithoutItsKey() {
        // The mailed link carries the encrypted "h"; its key lives in the native library, which
        // has none here, so the run stops in EncHandler.urlDecryptor before anything is stored.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://surround.app.link/setpassword?h=c2V0IHBhc3N3b3JkIGxpbms%3D"));
        try {
            Robolectric.buildActivity(StartupActivity.class, link).setup();
            Screen.settle(100);
            fail("the link was read without a key");
        } catch (NullPointerException noKey) {
            // Checking the top stack frame ties the failure to the decryptor itself, not to some
            // other null on the startup path.
            assertEquals("urlDecryptor", noKey.getStackTrace()[0].getMethodName());
            assertEquals("com.fendato.surround.security.EncHandler", noKey.getStackTrace()[0].getClassName());
        }
        // The token preference is still empty, so the failed link left nothing stored.
        assertEquals("", new PreferenceManager(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void mailedLinkSetsThePasswordAndSignsIn() {
        StartupActivity startup = (StartupActivity) Session.start();
        // The expiry is one day ahead, so the link counts as valid and the form shows the stored
        // user name.
        openLink(startup, mailLink(startup), DateUtils.formatDateLongAsApiString(new Date(System.currentTimeMillis() + DAY)));
        assertEquals(Session.DRIVER, ((TextView) startup.findViewById(R.id.username)).getText().toString());

        List<String> shown = submit(startup, NEW_PASSWORD, NEW_PASSWORD);

        assertTrue(shown.contains(startup.getString(R.string.password_created_txt)));
        // The server's record for the driver now holds the submitted password, which proves the
        // request reached the back end and not only the dialog.
        assertEquals(NEW_PASSWORD, StandInServer.start().state().user(Session.DRIVER).get("password").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();
        Intent next = null;
        // Polls at most 150 rounds of 20 ms, about 3 seconds, because sign-in after the dialog
        // button runs asynchronously; next stays null until MainActivity has been started.
        for (int round = 0; round < 150 && next == null; round++) {
            Screen.settle(20);
            next = Shadows.shadowOf(startup).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new PreferenceManager(startup).getLoggedIn());
    }

    @Test
    public void expiredUsedAndWeakPasswordsAreRefused() {
        StartupActivity startup = (StartupActivity) Session.start();
        String token = mailLink(startup);

        // A link past its expiry date offers a new mail at once.
        openLink(startup, token, DateUtils.formatDateLongAsApiString(new Date(System.currentTimeMillis() - DAY)));
        assertTrue(Screen.dialogTexts().contains(startup.getString(R.string.deep_link_token_expired_txt)));
        ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn).performClick();
        awaitDialog(ShadowDialog.getLatestDialog());
        assertTrue(Screen.dialogTexts().contains(startup.getString(R.string.success_email_txt)));
        // Two mails are in the outbox: the one mailLink asked for and the fresh one requested from
        // the expired-link dialog.
        assertEquals(2, StandInServer.start().state().outbox().size());
        ShadowDialog.getLatestDialog().dismiss();

        // The same token is opened again with a future expiry, so the form is reached and the
        // password rules can be tried against it.
        openLink(startup, token, DateUtils.formatDateLongAsApiString(new Date(System.currentTimeMillis() + DAY)));
        assertTrue(submit(startup, "weakpass", "weakpass").contains(startup.getString(R.string.pwd_doesnt_meet_requirement_txt)));
        ShadowDialog.getLatestDialog().dismiss();
        // The confirmation differs by one trailing character, enough for the mismatch message;
        // that message is compared as literal text, not through a string resource.
        assertTrue(submit(startup, NEW_PASSWORD, NEW_PASSWORD + "!").contains("The passwords you entered did not match. \n Please try again."));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(submit(startup, NEW_PASSWORD, NEW_PASSWORD).contains(startup.getString(R.string.password_created_txt)));
        ShadowDialog.getLatestDialog().dismiss();

        // The same link a second time: the server has marked its token used.
        openLink(startup, token, DateUtils.formatDateLongAsApiString(new Date(System.currentTimeMillis() + DAY)));
        assertTrue(submit(startup, "Second#2025", "Second#2025").contains(startup.getString(R.string.deep_link_used_token_txt)));
        // The password is still the first one, so the refused second use changed nothing on the
        // server.
        assertEquals(NEW_PASSWORD, StandInServer.start().state().user(Session.DRIVER).get("password").getAsString());
    }

    /** Asks for the set-password mail through "Help with login" and returns the token it carries. */
    private static String mailLink(StartupActivity startup) {
        startup.findViewById(R.id.fragment_login_help_login).performClick();
        Screen.settle(50);
        ((EditText) startup.findViewById(R.id.forgot_password_enter_username)).setText(Session.DRIVER);
        // Remembering the dialog shown before sending lets awaitDialog tell when the reply's
        // dialog has replaced it.
        Dialog before = ShadowDialog.getLatestDialog();
        startup.findViewById(R.id.forgot_password_send_password).performClick();
        awaitDialog(before);
        ShadowDialog.getLatestDialog().dismiss();
        List<com.google.gson.JsonObject> outbox = StandInServer.start().state().outbox();
        // The newest outbox entry is the mail just requested, so its resetToken belongs to this
        // request.
        return outbox.get(outbox.size() - 1).get("resetToken").getAsString();
    }

    /**
     * Stores what DeepLinkHelper.storeUrlParams keeps from a decrypted link
     * ("voucher|status|nextPaymentDate|token") and shows the screen as StartupActivity does.
     */
    private static void openLink(StartupActivity startup, String token, String expires) {
        PreferenceManager pref = new PreferenceManager(startup);
        pref.setUserName(Session.DRIVER);
        pref.setTokenLabel("N");
        pref.setTokenExpirationDate(expires);
        pref.setToken(token);
        // The preferences are written before the fragment is shown because the fragment reads the
        // user name and token state from them when it appears.
        startup.changeFragment(new SetPasswordFragment());
        Screen.settle(50);
    }

    /**
     * Returns the texts of the dialog that follows the send tap, so callers can check which
     * outcome message appeared.
     */
    private static List<String> submit(Activity startup, String password, String confirmation) {
        ((EditText) startup.findViewById(R.id.new_password_et)).setText(password);
        ((EditText) startup.findViewById(R.id.confirm_password_et)).setText(confirmation);
        Dialog before = ShadowDialog.getLatestDialog();
        startup.findViewById(R.id.send_new_password_bt).performClick();
        awaitDialog(before);
        return Screen.dialogTexts();
    }

    /**
     * Waits in 20 ms steps, for at most 200 rounds (about 4 seconds), until ShadowDialog reports a
     * dialog other than before. If none appears it returns anyway, and the caller's asserts then
     * see the old texts.
     */
    private static void awaitDialog(Dialog before) {
        for (int round = 0; round < 200 && ShadowDialog.getLatestDialog() == before; round++) {
            Screen.settle(20);
        }
    }
}
