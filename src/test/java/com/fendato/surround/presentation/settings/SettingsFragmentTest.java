/*
 * One Robolectric test of logging out from the settings screen: the logout button asks for
 * confirmation, and confirming finishes the dashboard and opens StartupActivity with the driver's
 * username kept and the password field empty.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.startup.StartupActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.fendato.surround.presentation.settings.SettingsSteps.drawer;
import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsFragmentTest extends AppTest {

    @Test
    public void logOutReturnsToTheLoginScreenWithTheUsername() {
        Activity main = Session.signIn();
        drawer(main, R.string.main_drawer_menu_item_settings);

        main.findViewById(R.id.logout_button).performClick();
        // The confirmation is a framework AlertDialog, hence ShadowAlertDialog rather than the
        // appcompat dialog used elsewhere.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.logout_message), Screen.dialogTexts().get(0));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout and the start of the login screen need this settle before the dashboard
        // reports finishing.
        Screen.settle(300);

        assertTrue(main.isFinishing());
        Activity startup = next(main, StartupActivity.class).get();
        EditText username = startup.findViewById(R.id.login_activity_username);
        EditText password = startup.findViewById(R.id.login_activity_password);
        // The username survives logout while the password field is cleared.
        assertEquals(Session.DRIVER, username.getText().toString());
        assertEquals("", password.getText().toString());
    }
}
