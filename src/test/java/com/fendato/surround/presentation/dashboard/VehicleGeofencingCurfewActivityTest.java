package com.fendato.surround.presentation.dashboard;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.presentation.settings.CurfewActivity;
import com.fendato.surround.presentation.settings.CurfewDetailsActivity;

import org.junit.Test;

import static com.fendato.surround.presentation.settings.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VehicleGeofencingCurfewActivityTest extends AppTest {

    @Test
    public void listsGeofencesAndCurfewsAndOpensThem() {
        // The dashboard's vehicle card, which opens this screen, is not built for this brand.
        Activity main = Session.signIn();
        VehicleGeofencingCurfewActivity.start(main);
        VehicleGeofencingCurfewActivity screen = next(main, VehicleGeofencingCurfewActivity.class).get();

        String shown = Screen.texts(screen).toString().toLowerCase();
        assertTrue(shown, shown.contains("home, enter and exit\nradius 0 miles\nsunday,monday,tuesday,wednesday,thursday,friday,saturday from 12:00 am to 11:59 pm"));
        assertTrue(shown, shown.contains("school nights, sunday,monday,tuesday,wednesday,thursday\nfrom 11:00 pm to 05:00 am"));

        ViewGroup curfews = screen.findViewById(R.id.dashboard_vehicle_geofencing_fragment_curfew_container);
        curfews.getChildAt(1).performClick();
        CurfewDetailsActivity details = next(screen, CurfewDetailsActivity.class).get();
        assertEquals("School nights", ((EditText) details.findViewById(R.id.settings_curfew_details_fragment_name)).getText().toString());

        screen.findViewById(R.id.dashboard_vehicle_curfew_title_layout).performClick();
        next(screen, CurfewActivity.class);
    }
}
