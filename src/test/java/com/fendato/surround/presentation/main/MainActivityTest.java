/*
 * Opens the navigation drawer of a signed-in MainActivity from the toolbar button and walks its
 * five rows. Each time it checks the header's user name and car, the row's label and icon
 * resource, that the drawer closes after the tap, and the fragment the container then holds.
 * labels, screens and the icon array are indexed together, so the drawer's row order must match
 * all three. runFrames moves the main looper on and draws the window so that the drawer's slide
 * completes.
 */
package com.fendato.surround.presentation.main;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.faq.view.FAQFragment;
import com.fendato.surround.presentation.alerts.AlertsFragment;
import com.fendato.surround.presentation.dashboard.DashboardFragment;
import com.fendato.surround.presentation.help.AboutFragment;
import com.fendato.surround.presentation.settings.SettingsFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /** The toolbar button opens the drawer with the driver and car on top; each row opens its screen. */
    @Test
    public void drawerShowsTheDriverAndOpensEachScreen() {
        MainActivity main = (MainActivity) Session.signIn();
        DrawerLayout drawer = main.findViewById(R.id.main_activity_drawer_layout);
        ViewGroup rows = main.findViewById(R.id.main_activity_left_drawer);
        // Index i of this array must be the resource the row's icon was created from; it is
        // recycled at the end, as TypedArray requires.
        TypedArray icons = main.getResources().obtainTypedArray(R.array.navigation_drawer_icons_hartford);
        String[] labels = {"Dashboard", "Alerts", "Settings", "About", "FAQ"};
        Class<?>[] screens = {DashboardFragment.class, AlertsFragment.class, SettingsFragment.class,
                AboutFragment.class, FAQFragment.class};
        // Exactly five rows; an extra row fails here before the loop starts.
        assertEquals(labels.length, rows.getChildCount());

        // Alerts, Settings, About, FAQ, then back to the dashboard, so every row changes the screen.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            navigationButton(main).performClick();
            // Frames are run before isDrawerOpen is read, so the opening has finished.
            runFrames(main);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertEquals("Alex Rivera", text(main.findViewById(R.id.main_activity_menu_user_name)));
            assertEquals("2019 TOYOTA COROLLA", text(main.findViewById(R.id.main_activity_user_car)));

            View row = rows.getChildAt(i);
            assertEquals(labels[i], text(row.findViewById(R.id.main_navigation_drawer_item_view_text)));
            ImageView icon = row.findViewById(R.id.main_navigation_drawer_item_view_image);
            // The drawable shadow reports the resource id the icon was loaded from; the default of
            // -1 fails the comparison if the array has no index i.
            assertEquals(icons.getResourceId(i, -1), Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

            row.performClick();
            Screen.settle(300);
            // The click is settled first, then frames run, so the closing slide has finished when
            // isDrawerOpen must read false.
            runFrames(main);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertTrue(screens[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_activity_container)));
        }
        icons.recycle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the first ImageButton child of the toolbar, which is where Toolbar places its
     * navigation icon, and fails when there is none.
     */
    private static View navigationButton(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.main_activity_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }

    /** Lets the drawer slide: draws the window frame by frame while the clock moves on. */
    private static void runFrames(MainActivity main) {
        View root = main.getWindow().getDecorView();
        // Each side is at least 1 because createBitmap rejects zero sizes, as the decor view has
        // before layout.
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // 40 frames 20 ms apart move the looper 800 ms in all, drawing the window after each step.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(new Canvas(frame));
        }
    }
}
