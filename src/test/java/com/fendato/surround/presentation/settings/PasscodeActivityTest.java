/*
 * One Robolectric test of the passcode screen in both of its start states. In STATE_SETTINGS the
 * screen asks for a code, then asks for it again, starting over when the two differ; a match is
 * saved to PreferenceManager and the screen finishes. In STATE_BACK_BACKGROUND it asks for the
 * saved code, stays open with a toast on a wrong one and finishes with RESULT_OK on the right one.
 * type fills the four single-digit fields in order and prompt reads the heading that tells which
 * step the screen is on.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PasscodeActivityTest extends AppTest {

    /** Types the four digits, one field after the other, as the keyboard does. */
    private static void type(Activity screen, String code) {
        // The code must have at least four characters, or substring throws; only the first four
        // are used.
        int[] fields = {R.id.passcode_fragment_field1, R.id.passcode_fragment_field2, R.id.passcode_fragment_field3, R.id.passcode_fragment_field4};
        for (int i = 0; i < 4; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        // The screen reacts once the fourth field is filled; settle lets that check and any prompt
        // change run.
        Screen.settle(100);
    }

    private static String prompt(Activity screen) {
        return ((TextView) screen.findViewById(R.id.passcode_fragment_passcode)).getText().toString();
    }

    @Test
    public void codeIsSetThenAsked() {
        // Nothing in the app opens the settings state; its start() is how a caller would.
        Activity main = Session.signIn();
        PasscodeActivity.start(main, PasscodeActivity.STATE_SETTINGS);
        PasscodeActivity choose = next(main, PasscodeActivity.class).get();
        assertEquals(main.getString(R.string.passcode_fragment_choose), prompt(choose));

        type(choose, "2580");
        assertEquals(main.getString(R.string.passcode_fragment_confirm), prompt(choose));
        // A confirmation that differs gives a toast and sends the screen back to the first step.
        type(choose, "2581");
        assertEquals(main.getString(R.string.passcode_fragment_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.passcode_fragment_choose), prompt(choose));
        type(choose, "2580");
        // Two matching entries are needed in a row after the reset.
        type(choose, "2580");
        assertEquals(main.getString(R.string.passcode_fragment_save), ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isFinishing());
        PreferenceManager preferences = new PreferenceManager(main);
        // The saved code is read back through a fresh PreferenceManager, so it was stored, not
        // just held by the screen.
        assertTrue(preferences.hasPasscode());

        // Coming back from the background asks for it (UBIActivity.loadPasscodeScreen's start).
        PasscodeActivity.start(main, PasscodeActivity.STATE_BACK_BACKGROUND);
        PasscodeActivity ask = next(main, PasscodeActivity.class).get();
        assertEquals(main.getString(R.string.passcode_fragment_enter), prompt(ask));
        // A wrong code keeps the screen open, so the user cannot get past it.
        type(ask, "1111");
        assertEquals(main.getString(R.string.passcode_fragment_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        type(ask, "2580");
        assertTrue(ask.isFinishing());
        // The right code finishes with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ask).getResultCode());
    }
}
