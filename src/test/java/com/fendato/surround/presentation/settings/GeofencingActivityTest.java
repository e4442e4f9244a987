/*
 * Robolectric tests that work the geofence list and details screens as a signed-in driver would,
 * checking toasts, list row text, map marker positions and which requests reached StandInServer.
 * openList signs in and walks drawer, settings and the geofencing row to the list. add and row
 * open the details screen from the list, and save submits it. Control returns to the list through
 * comeBack, which pauses and resumes the list's controller so it shows the new state. The tests
 * share no state beyond what the app and StandInServer keep, so each starts from its own sign-in.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.utils.ScrollableMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.StandInServer;

import static com.fendato.surround.presentation.settings.SettingsSteps.comeBack;
import static com.fendato.surround.presentation.settings.SettingsSteps.drawer;
import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static com.fendato.surround.presentation.settings.SettingsSteps.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Registers AddressBookGeocoder as a shadow for every test in the class; the address strings and
 * coordinates asserted below depend on what it returns.
 */
@Config(shadows = AddressBookGeocoder.class)
public class GeofencingActivityTest extends AppTest {

    /**
     * Returns the controller rather than the activity because comeBack needs it later to pause and
     * resume the list.
     */
    private static ActivityController<GeofencingActivity> openList() {
        Activity main = Session.signIn();
        drawer(main, R.string.main_drawer_menu_item_settings);
        main.findViewById(R.id.settings_fragment_geofencing_layout).performClick();
        return next(main, GeofencingActivity.class);
    }

    private static GeofencingDetailsActivity add(GeofencingActivity list) {
        // The shadow calls the activity's menu handler for this item directly, so no overflow menu
        // has to be shown first.
        Shadows.shadowOf(list).clickMenuItem(R.id.action_add_geofence);
        return next(list, GeofencingDetailsActivity.class).get();
    }

    /**
     * Children follow the list's order: index 0 is the existing Home geofence, and the one added
     * in the first test lands at index 1.
     */
    private static View row(GeofencingActivity list, int index) {
        return ((ViewGroup) list.findViewById(R.id.settings_geofencing_fragment_container)).getChildAt(index);
    }

    private static String rowTexts(GeofencingActivity list) {
        return Screen.texts(list).toString();
    }

    /**
     * The map fragment is found by its tag, so the tag constant and the fragment type must match
     * what GeofencingDetailsActivity adds.
     */
    private static GoogleMap map(GeofencingDetailsActivity details) {
        return ((ScrollableMapFragment) details.getSupportFragmentManager()
                .findFragmentByTag(GeofencingDetailsActivity.MAP_FRAGMENT_TAG)).getMap();
    }

    /**
     * Each weekday child is a group whose first child takes the tap; indexes 1 and 3 appear in the
     * row as "M, W", so index 0 is the day before Monday.
     */
    private static void weekday(Activity details, int index) {
        ViewGroup days = details.findViewById(R.id.settings_geofence_details_fragment_weekdays_container);
        ((ViewGroup) days.getChildAt(index)).getChildAt(0).performClick();
    }

    private static void save(Activity details) {
        SettingsSteps.save(details, R.id.settings_geofence_details_activity_toolbar);
    }

    @Test
    public void addedGeofenceShowsInTheList() {
        ActivityController<GeofencingActivity> list = openList();
        // The account already holds a Home geofence before anything is added.
        assertTrue(rowTexts(list.get()), rowTexts(list.get()).contains("Home"));

        GeofencingDetailsActivity details = add(list.get());
        ((EditText) details.findViewById(R.id.settings_geofence_details_fragment_name)).setText("Park");
        EditText address = details.findViewById(R.id.settings_geofence_details_fragment_address);
        address.setText("Ferry Building");
        // The search action starts the address lookup; settle gives its result time to move the
        // marker.
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle(100);
        assertEquals(37.7955, map(details).getMarkers().get(0).getPosition().latitude, 1e-6);
        // A map tap moves the marker and looks up an address for the point, which overwrites the
        // text typed into the field.
        map(details).performMapClick(new LatLng(37.7597, -122.4270));
        Screen.settle(100);
        assertEquals("Mission Dolores Park, San Francisco, CA", address.getText().toString());
        ((SeekBar) details.findViewById(R.id.settings_geofence_radius_seekbar)).setProgress(805);
        weekday(details, 1);
        weekday(details, 3);
        pickTime(details, R.id.settings_geofence_details_fragment_start_time, 7, 30);
        pickTime(details, R.id.settings_geofence_details_fragment_end_time, 15, 45);
        details.findViewById(R.id.settings_geofence_details_fragment_in_detection).performClick();
        details.findViewById(R.id.settings_geo_email_toggle).performClick();
        save(details);

        assertEquals("Geofence successfully created.", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        comeBack(list);
        String rows = rowTexts(list.get());
        // The row reads name and address, then the detection kind, radius, chosen days and start
        // time, one per line.
        assertTrue(rows, rows.contains("Park, Mission Dolores Park, San Francisco, CA\nEnter\nRadius 0.5 miles\nM, W\n07:30"));
        // The AM/PM marker's case follows the locale.
        assertTrue(rows, rows.toLowerCase().contains("07:30 am - 03:45 pm"));

        // Opened again, the geofence is where the map was tapped.
        row(list.get(), 1).performClick();
        // Reopening the new row shows the coordinates from the map tap, not the Ferry Building
        // search result.
        GeofencingDetailsActivity again = next(list.get(), GeofencingDetailsActivity.class).get();
        LatLng marker = map(again).getMarkers().get(0).getPosition();
        assertEquals(37.7597, marker.latitude, 1e-6);
        assertEquals(-122.4270, marker.longitude, 1e-6);
    }

    @Test
    public void editedThenRemovedByLongPress() {
        ActivityController<GeofencingActivity> list = openList();
        row(list.get(), 0).performClick();
        GeofencingDetailsActivity details = next(list.get(), GeofencingDetailsActivity.class).get();
        EditText name = details.findViewById(R.id.settings_geofence_details_fragment_name);
        assertEquals("Home", name.getText().toString());
        name.setText("Home base");
        // After this toggle and save, the row below lists Enter just before the radius.
        details.findViewById(R.id.settings_geofence_details_fragment_out_detection).performClick();
        save(details);

        assertEquals("Geofence successfully updated.", ShadowToast.getTextOfLatestToast());
        // The list only shows the renamed row once it is paused and resumed.
        comeBack(list);
        String rows = rowTexts(list.get());
        assertTrue(rows, rows.contains("Home base, City Hall, San Francisco, CA\nEnter\nRadius 0.2 miles"));

        row(list.get(), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete request and the list reload need the longer settle before the toast and the
        // empty container are checked.
        Screen.settle(1000);
        assertEquals(list.get().getString(R.string.geofence_successfully_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) list.get().findViewById(R.id.settings_geofencing_fragment_container)).getChildCount());
        // The server's request log shows the delete went out for this geofence and answered 200.
        assertTrue(StandInServer.start().state().requests().contains("DELETE /tad/geofence/5001/301 -> 200 code 200"));
    }

    @Test
    public void incompleteGeofenceIsNotSent() {
        GeofencingDetailsActivity details = add(openList().get());
        EditText address = details.findViewById(R.id.settings_geofence_details_fragment_address);

        address.setText("1 Nowhere Lane");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An address the geocoder cannot find gives a toast; the field is then cleared so the save
        // checks below run with no address.
        assertEquals("Could not find that address. Please try again.", ShadowToast.getTextOfLatestToast());
        address.setText("");

        pickTime(details, R.id.settings_geofence_details_fragment_start_time, 9, 0);
        // A start time equal to the end time is the first thing save rejects.
        pickTime(details, R.id.settings_geofence_details_fragment_end_time, 9, 0);
        save(details);
        assertEquals(details.getString(R.string.settings_curfew_geofence_same_date_error), ShadowToast.getTextOfLatestToast());

        pickTime(details, R.id.settings_geofence_details_fragment_end_time, 10, 0);
        details.findViewById(R.id.settings_geo_email_toggle).performClick();
        save(details);
        // With a valid time range but no name and no address, save shows the general save warning.
        assertEquals(details.getString(R.string.maintenance_reminder_details_fragment_save_toast), ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.settings_geofence_details_fragment_name)).setText("Gym");
        details.findViewById(R.id.settings_geo_email_toggle).performClick();
        save(details);
        // Giving a name alone, with the address still empty and email toggled back, still gets the
        // same warning.
        assertEquals(details.getString(R.string.maintenance_reminder_details_fragment_save_toast), ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.settings_geo_email_toggle).performClick();
        save(details);
        // With only the email toggle changed since the last save, the message now asks for Enter
        // or Exit.
        assertEquals("Please select Enter and/or Exit for the geofence.", ShadowToast.getTextOfLatestToast());

        assertFalse(details.isFinishing());
        List<String> requests = StandInServer.start().state().requests();
        // None of the rejected saves reached the geofence endpoints, and the screen stayed open
        // throughout.
        assertFalse(requests.toString(), requests.toString().contains("/tad/geofence/"));
    }
}
