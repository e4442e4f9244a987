/*
 * Opens the leave-feedback screen in a new main activity, submits a message, and checks the
 * thank-you dialog, the single issue StandInServer recorded and the FAQ link in the intro. The
 * issue JSON is walked from fields to summary and into the nested description, so any change in
 * the shape of that payload breaks the test.
 */
package com.fendato.surround.presentation.leave_feedback;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.faq.view.FAQFragment;
import com.fendato.surround.presentation.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveFeedbackFragmentTest extends AppTest {

    @Test
    public void feedbackReachesTheFeedbackHostAndTheThanksFollow() {
        Activity signedIn = Session.signIn();
        shadowOf(signedIn).clearNextStartedActivities();
        // This call only fires an intent. The next line takes that intent from the signed-in
        // activity and builds a new MainActivity from it, which is why the queue is cleared first.
        MainActivity.startWithLeaveFeedbackFragment(signedIn, false, true, false);
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(signedIn).getNextStartedActivity()).setup().get();
        Screen.settle(500);
        assertTrue(current(main) instanceof LeaveFeedbackFragment);
        // Submit must start disabled while the text field is still empty.
        assertFalse(main.findViewById(R.id.submit).isEnabled());

        ((EditText) main.findViewById(R.id.edit_text_jira)).setText("The trip list loads slowly on my phone.");
        main.findViewById(R.id.submit).performClick();
        // The longer wait covers the round trip to the server before the dialog appears.
        Screen.settle(1500);
        assertEquals(Arrays.asList("Thank you!", "Your feedback was sent.", "Close"), Screen.dialogTexts());

        // Exactly one issue in the server state means the submit was sent only once.
        List<JsonObject> issues = StandInServer.start().state().feedback();
        assertEquals(1, issues.size());
        JsonObject fields = issues.get(0).getAsJsonObject("fields");
        assertEquals("Alex says The trip list loads slowly on my phone.", fields.get("summary").getAsString());
        // The text lies two content arrays deep: description.content[0].content[0].text.
        String text = fields.getAsJsonObject("description").getAsJsonArray("content").get(0).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("text").getAsString();
        // Only the start and the end are fixed: the opening voucher and first-name lines, then the
        // typed message after a blank line. Lines between them may vary.
        assertTrue(text, text.startsWith("\nVoucherID: 5001\nFirstName: Alex\n"));
        assertTrue(text, text.endsWith("\n\nThe trip list loads slowly on my phone."));

        // the FAQ words of the intro open the FAQ page
        Spanned intro = (Spanned) ((TextView) main.findViewById(R.id.text_faqs)).getText();
        // The first ClickableSpan must cover exactly the FAQ words, and its onClick is then called
        // directly with the text view as the clicked view.
        ClickableSpan link = intro.getSpans(0, intro.length(), ClickableSpan.class)[0];
        assertEquals("our FAQ pages", intro.subSequence(intro.getSpanStart(link), intro.getSpanEnd(link)).toString());
        link.onClick(main.findViewById(R.id.text_faqs));
        Screen.settle(200);
        assertTrue(current(main) instanceof FAQFragment);
    }

    private static Fragment current(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
    }
}
