/*
 * Opens the vehicle geofence and curfew screen directly after sign-in, then checks its listed
 * geofence and curfews. The test taps through to the curfew details, the curfew list and the
 * geofence settings. In the settings it deletes the only geofence with a long press and a confirm.
 * SettingsSteps.next returns a controller for the activity a screen started, and comeBack is used
 * with the screen's own controller before each re-check. The test ends by stopping StandInServer
 * and waiting for the loading view to hide.
 */
package com.fendato.surround.presentation.dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.settings.CurfewActivity;
import com.fendato.surround.presentation.settings.CurfewDetailsActivity;
import com.fendato.surround.presentation.settings.GeofencingActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StandInServer;

import static com.fendato.surround.presentation.settings.SettingsSteps.comeBack;
import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VehicleGeofencingCurfewActivityTest extends AppTest {

    @Test
    public void listsGeofencesAndCurfewsAndOpensThem() {
        // The dashboard's vehicle card, which opens this screen, is not built for this brand.
        Activity main = Session.signIn();
        VehicleGeofencingCurfewActivity.start(main);
        ActivityController<VehicleGeofencingCurfewActivity> controller = next(main, VehicleGeofencingCurfewActivity.class);
        VehicleGeofencingCurfewActivity screen = controller.get();

        // Screen.texts gives one entry per text view, and List.toString joins them with ", ", so
        // an expected string can span several entries. The "\n" breaks are inside a single view's
        // text. Lowercasing makes the match ignore case.
        String shown = Screen.texts(screen).toString().toLowerCase();
        assertTrue(shown, shown.contains("home, enter and exit\nradius 0 miles\nsunday,monday,tuesday,wednesday,thursday,friday,saturday from 12:00 am to 11:59 pm"));
        assertTrue(shown, shown.contains("school nights, sunday,monday,tuesday,wednesday,thursday\nfrom 11:00 pm to 05:00 am"));

        ViewGroup curfews = screen.findViewById(R.id.dashboard_vehicle_geofencing_fragment_curfew_container);
        // The second child of the curfew container is the one whose details form carries the name
        // "School nights".
        curfews.getChildAt(1).performClick();
        CurfewDetailsActivity details = next(screen, CurfewDetailsActivity.class).get();
        assertEquals("School nights", ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).getText().toString());

        screen.findViewById(R.id.dashboard_vehicle_curfew_title_layout).performClick();
        // next is called for its check that CurfewActivity was started; its controller is not
        // needed.
        next(screen, CurfewActivity.class);

        // The only geofence is removed in its settings; back here the list is empty.
        screen.findViewById(R.id.dashboard_vehicle_geofencing_title_layout).performClick();
        // The long press on the first geofence row shows an AlertDialog, and its positive button
        // confirms the removal.
        GeofencingActivity settings = next(screen, GeofencingActivity.class).get();
        ((ViewGroup) settings.findViewById(R.id.settings_geofencing_fragment_container)).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(1000);
        comeBack(controller);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dashboard_vehicle_geofencing_fragment_empty_view).getVisibility());
        // The container keeps one child even while the empty view shows, so the count is 1, not 0.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.dashboard_vehicle_geofencing_fragment_geofence_container)).getChildCount());

        // Without the back end the screen still stops loading.
        StandInServer.stop();
        comeBack(controller);
        View loading = screen.findViewById(R.id.dashboard_vehicle_geofencing_activity_loading_view);
        Screen.settleUntil(() -> loading.getVisibility() == View.GONE);
        // If settleUntil returns while the loading view is still showing, this assertion fails the
        // test.
        assertEquals(View.GONE, loading.getVisibility());
    }
}
