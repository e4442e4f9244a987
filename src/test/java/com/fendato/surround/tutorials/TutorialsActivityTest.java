/*
 * Walks the tutorial reached from the drawer's About entry. The test signs in, opens the help
 * screen and empties the queue of started activities. It then checks that the tutorial button
 * starts TutorialsActivity, that Next and the back arrow move its pager, and that Next on the last
 * page finishes the activity.
 */
package com.fendato.surround.tutorials;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TutorialsActivityTest extends AppTest {

    /**
     * About → Tutorial opens the intro: Next moves through its four pages (back arrow hidden
     * on the first), the last page's button reads "Get Started" and closes it.
     */
    @Test
    public void tutorialFromAboutPagesThroughAndCloses() {
        MainActivity main = (MainActivity) Session.signIn();
        ((ViewGroup) main.findViewById(R.id.main_activity_left_drawer)).getChildAt(3).performClick();
        // Gives the drawer click time to show the help screen on the main looper before its button
        // is looked up.
        Screen.settle(300);
        // Each call removes the intent it returns, so the loop empties the queue and the read
        // after the tutorial click gets only the tutorial's intent.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // earlier screens (the first-run permissions) are not looked at here
        }
        main.findViewById(R.id.help_fragment_tutorial).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialsActivity.class.getName(), opened.getComponent().getClassName());

        TutorialsActivity tutorial = Robolectric.buildActivity(TutorialsActivity.class, opened).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        Button next = tutorial.findViewById(R.id.activity_tutorials_next);
        View back = tutorial.findViewById(R.id.tutorial_activity_back);
        assertEquals(4, pager.getAdapter().getCount());
        // One dot per page, so the dot row must match the adapter's page count.
        assertEquals(4, ((ViewGroup) tutorial.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(View.GONE, back.getVisibility());

        next.performClick();
        next.performClick();
        // Two Nexts from page 0 reach page 2; back then returns to 1, and two more Nexts reach 3,
        // the last page.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        next.performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Get Started", next.getText().toString());
        // Until the last page's button is pressed, Next only pages; that press finishes the
        // activity instead of moving the pager.
        assertFalse(tutorial.isFinishing());

        next.performClick();
        assertTrue(tutorial.isFinishing());
    }
}
