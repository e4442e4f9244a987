/*
 * Tests the curfew list and its details screen, reached from Settings, against StandInServer. It
 * covers adding, editing, the name and day checks, and the all-day switch under Spanish resources.
 * openList signs in, opens Settings and the curfew row, and returns the controller of the started
 * CurfewActivity. Details screens come from SettingsSteps.next and are saved from their toolbar.
 * After a save the test calls comeBack on the list and matches its rows as lower-cased text. The
 * list already holds a curfew named School nights.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StandInServer;

import static com.fendato.surround.presentation.settings.SettingsSteps.comeBack;
import static com.fendato.surround.presentation.settings.SettingsSteps.drawer;
import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static com.fendato.surround.presentation.settings.SettingsSteps.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CurfewActivityTest extends AppTest {

    /**
     * Returns the controller and not the bare activity, so comeBack can drive the list's lifecycle
     * after a details screen closes.
     */
    private static ActivityController<CurfewActivity> openList() {
        Activity main = Session.signIn();
        drawer(main, R.string.main_drawer_menu_item_settings);
        main.findViewById(R.id.settings_fragment_curfew_layout).performClick();
        return next(main, CurfewActivity.class);
    }

    /**
     * Passes the details toolbar id to SettingsSteps.save.
     */
    private static void save(Activity details) {
        SettingsSteps.save(details, R.id.settings_curfew_details_activity_toolbar);
    }

    @Test
    public void addedCurfewShowsInTheList() {
        ActivityController<CurfewActivity> list = openList();
        assertTrue(Screen.texts(list.get()).contains("School nights"));

        // The add menu item starts a details screen for a new curfew with empty fields.
        Shadows.shadowOf(list.get()).clickMenuItem(R.id.action_add_curfew);
        CurfewDetailsActivity details = next(list.get(), CurfewDetailsActivity.class).get();
        ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).setText("Weekend");
        // Each weekday is a container whose first child is the toggle; index 0 gives Sunday and 6
        // gives Saturday, as the row text below reads.
        ViewGroup days = details.findViewById(R.id.settings_curfew_details_fragment_weekdays_container);
        ((ViewGroup) days.getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) days.getChildAt(6)).getChildAt(0).performClick();
        // From 22:00 to 06:30 runs past midnight, and the list is expected to show it as 10:00 pm
        // to 06:30 am.
        pickTime(details, R.id.settings_curfew_details_fragment_start_time, 22, 0);
        pickTime(details, R.id.settings_curfew_details_fragment_end_time, 6, 30);
        details.findViewById(R.id.settings_curfew_sms_toggle).performClick();
        save(details);

        assertEquals("Curfew successfully created.", ShadowToast.getTextOfLatestToast());
        // A successful create shows the toast and finishes the details screen.
        assertTrue(details.isFinishing());
        comeBack(list);
        String rows = Screen.texts(list.get()).toString().toLowerCase();
        // The name is followed by the days in week order, then a newline and the time span.
        assertTrue(rows, rows.contains("weekend, sunday, saturday\nfrom 10:00 pm to 06:30 am"));
    }

    @Test
    public void editedCurfewKeepsItsTimes() {
        ActivityController<CurfewActivity> list = openList();
        ((ViewGroup) list.get().findViewById(R.id.settings_curfew_activity_container)).getChildAt(0).performClick();
        CurfewDetailsActivity details = next(list.get(), CurfewDetailsActivity.class).get();
        EditText name = details.findViewById(R.id.settings_curfew_details_fragment_name);
        assertEquals("School nights", name.getText().toString());
        name.setText("Week nights");
        save(details);

        // An edit goes out as a PUT on the curfew path with the voucher and curfew ids, found here
        // in the server log.
        assertTrue(StandInServer.start().state().requests().contains("PUT /tad/curfew/5001/401 -> 200 code 200"));
        comeBack(list);
        String rows = Screen.texts(list.get()).toString().toLowerCase();
        // Only the name changed, so the days and times of the existing curfew must appear as
        // before.
        assertTrue(rows, rows.contains("week nights, sunday, monday, tuesday, wednesday, thursday\nfrom 11:00 pm to 05:00 am"));
    }

    @Test
    public void curfewNeedsANewNameAndADay() {
        ActivityController<CurfewActivity> list = openList();
        Shadows.shadowOf(list.get()).clickMenuItem(R.id.action_add_curfew);
        CurfewDetailsActivity details = next(list.get(), CurfewDetailsActivity.class).get();

        // An empty form is stopped first by the name check, whose toast reuses the maintenance
        // reminder string.
        save(details);
        assertEquals(details.getString(R.string.maintenance_reminder_details_fragment_save_toast), ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).setText("school NIGHTS");
        save(details);
        assertEquals("You must select at least one day to save the curfew", ShadowToast.getTextOfLatestToast());
        ViewGroup days = details.findViewById(R.id.settings_curfew_details_fragment_weekdays_container);
        ((ViewGroup) days.getChildAt(5)).getChildAt(0).performClick();
        save(details);
        // With a day chosen the save reaches the server, whose refusal shows
        // failure_curfew_message and leaves the screen open.
        assertEquals(details.getString(R.string.failure_curfew_message), ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        // The taken name's answer (HTTP 202) comes back to the screen once; the save is not sent again.
        String requests = StandInServer.start().state().requests().toString();
        // indexOf equals lastIndexOf only when the create path occurs at most once in the log.
        assertEquals(requests, requests.indexOf("POST /tad/curfew/"), requests.lastIndexOf("POST /tad/curfew/"));

        // A free name then creates the curfew; the taken one is left as it was.
        ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).setText("Friday nights");
        save(details);
        assertEquals("Curfew successfully created.", ShadowToast.getTextOfLatestToast());
        requests = StandInServer.start().state().requests().toString();
        // No PUT in the log shows that the refused create was not turned into an update of the
        // existing curfew.
        assertFalse(requests, requests.contains("PUT /tad/curfew/"));
        comeBack(list);
        String rows = Screen.texts(list.get()).toString().toLowerCase();
        assertTrue(rows, rows.contains("school nights") && rows.contains("friday nights"));
    }

    @Test
    @Config(qualifiers = "es")
    public void allDayCurfewIsSentWithItsTimesInAnotherLanguage() {
        ActivityController<CurfewActivity> list = openList();
        Shadows.shadowOf(list.get()).clickMenuItem(R.id.action_add_curfew);
        CurfewDetailsActivity details = next(list.get(), CurfewDetailsActivity.class).get();
        ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).setText("Sundays");
        ViewGroup days = details.findViewById(R.id.settings_curfew_details_fragment_weekdays_container);
        ((ViewGroup) days.getChildAt(0)).getChildAt(0).performClick();
        // No times are picked, so the all-day switch must supply them. The match stops at the
        // space before the am/pm marker, leaving out whatever text the locale puts there.
        details.findViewById(R.id.settings_curfew_details_all_day_switch).performClick();
        save(details);

        comeBack(list);
        String rows = Screen.texts(list.get()).toString().toLowerCase();
        assertTrue(rows, rows.contains("sundays, sunday\nfrom 12:00 ") && rows.contains(" to 11:59 "));
    }
}
