/*
 * Starts the contact screen directly and checks that it shows its version text. It then checks
 * that tapping the phone number fires a dial intent for the configured support number, and that
 * tapping the email address opens a chooser wrapping a send intent addressed to the support
 * mailbox. Both intents are read from Robolectric's record of started activities, in the order the
 * clicks produced them.
 */
package com.fendato.surround.login.contactus.activity;

import android.app.Activity;
import android.content.Intent;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContactUSTest extends AppTest {

    @Test
    public void contactScreenDialsAndMailsSupport() {
        // Nothing in the app opens this screen; it is started as Android starts it, by its entry.
        Activity contact = Robolectric.buildActivity(ContactUS.class).setup().get();
        assertTrue(Screen.texts(contact).contains("Version 2.2.6 (161)"));

        contact.findViewById(R.id.hartfordPhoneNumberTv).performClick();
        // getNextStartedActivity takes the oldest recorded intent, so reading it right after each
        // click keeps the dial intent and the mail intent apart.
        Intent dial = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact.getString(R.string.hartford_contact_number), dial.getData().toString());

        contact.findViewById(R.id.hartfordEmailTv).performClick();
        Intent chooser = Shadows.shadowOf(contact).getNextStartedActivity();
        // The email tap goes through a chooser, so the send intent itself sits in the chooser's
        // EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
