/*
 * Checks that TextPageActivity.start puts the text into the intent it fires, and that an activity
 * built from that intent shows the same text.
 */
package com.fendato.surround.presentation.help;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TextPageActivityTest extends AppTest {

    @Test
    public void showsTheTextItIsStartedWith() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TextPageActivity.start(from, "Plain help text");
        // Robolectric records the started intent instead of launching it, so the next line builds
        // the activity from it by hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(TextPageActivity.class, intent).setup().get();
        assertEquals("Plain help text", ((TextView) page.findViewById(R.id.help_text_page_activity_text)).getText().toString());
    }
}
