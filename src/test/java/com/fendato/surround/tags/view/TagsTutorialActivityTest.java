/*
 * Walks the tag tutorial's pager with the continue button. Two clicks from the first page reach
 * index 2, where the button reads Done. Back then returns to index 1 and Next without finishing
 * the activity, and two more clicks, one to the last page and one on Done, finish it.
 */
package com.fendato.surround.tags.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tag tutorial: Next walks the three pages, Back steps back, Done on the last page closes it. */
public class TagsTutorialActivityTest extends AppTest {

    @Test
    public void walksPagesAndClosesOnDone() {
        TagsTutorialActivity tutorial = Robolectric.buildActivity(TagsTutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        TextView next = tutorial.findViewById(R.id.continueButton);
        assertTrue(Screen.texts(tutorial).contains("Place the tag"));

        next.performClick();
        next.performClick();
        Screen.settle(100);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screen.texts(tutorial).contains("Drive"));
        assertEquals("Done", next.getText().toString());

        // onBackPressed is called directly; on the last page it only pages back one step and
        // leaves the activity open.
        tutorial.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        assertFalse(tutorial.isFinishing());

        next.performClick();
        next.performClick();
        assertTrue(tutorial.isFinishing());
    }
}
