/*
 * One Robolectric test of the notification channel screen, opened through
 * NotificationActivity.start from the dashboard. Turning a channel's switch shows its field; the
 * toolbar's up arrow checks each shown field, keeps the screen open with a toast while one is
 * invalid, and otherwise finishes with a result that lists the chosen channels and their contact
 * details. The up helper finds that arrow by type, since it carries no id of its own.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Session;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NotificationActivityTest extends AppTest {

    /** The toolbar's up arrow. */
    private static void up(Activity screen) {
        // Takes the first ImageButton child of the toolbar as the up arrow and fails the test if
        // there is none.
        Toolbar toolbar = screen.findViewById(R.id.notification_activity_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no up arrow");
    }

    @Test
    public void channelsAreCheckedAndReturned() {
        // Nothing in the app opens this screen; its start() is how a caller would.
        Activity main = Session.signIn();
        NotificationActivity.start(main);
        NotificationActivity screen = next(main, NotificationActivity.class).get();
        EditText email = screen.findViewById(R.id.notification_fragment_email);
        EditText sms = screen.findViewById(R.id.notification_fragment_text_message);
        // The email field stays hidden until its switch is turned on.
        assertEquals(View.GONE, email.getVisibility());

        ((SwitchCompat) screen.findViewById(R.id.notification_activity_switch_email)).setChecked(true);
        assertEquals(View.VISIBLE, email.getVisibility());
        // An address without a dot after the at sign is refused on the way out.
        email.setText("driver@example");
        up(screen);
        assertEquals(screen.getString(R.string.settings_please_enter_a_valid_email_address), ShadowToast.getTextOfLatestToast());

        email.setText("driver@example.com");
        ((SwitchCompat) screen.findViewById(R.id.notification_activity_switch_sms)).setChecked(true);
        // Seven digits are refused as a phone number.
        sms.setText("555 0101");
        up(screen);
        assertEquals(screen.getString(R.string.settings_please_enter_a_valid_phone_number), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Ten digits with brackets, a space and a dash are accepted; the result below carries only
        // the digits, "5550100101".
        sms.setText("(555) 010-0101");
        up(screen);
        assertTrue(screen.isFinishing());
        // The result code is the screen's request-code constant rather than RESULT_OK.
        assertEquals(NotificationActivity.NotificationActivityRequestCode, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(Arrays.asList("2", "1"), result.getStringArrayListExtra(NotificationActivity.NOTIFICATION_PREFERENCES));
        // The contact list gives the email first and the phone digits second.
        assertEquals(Arrays.asList("driver@example.com", "5550100101"), result.getStringArrayListExtra(NotificationActivity.EMAIL_PHONE_INFO));
    }
}
