/*
 * Checks that Continue on the first-run permissions screen links this phone to voucher 5001
 * exactly once, and that a link lost to a network failure is made on the next dashboard load. Both
 * tests sign in, open the permissions screen from the activity the dashboard started for a result,
 * with all its permissions granted, and then read what StandInServer recorded: the voucher's
 * mobileInfo and its request list. count compares requests as exact strings, so LINK and PROFILE
 * have to match the recorded entries character for character.
 */
package com.fendato.surround.terminal.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.business.network.location_services.utils.ActivityRecognitionBackgroundService;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.startup.PermissionsActivity;
import com.fendato.surround.utils.ApplicationUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TerminalAssociationPresenterTest extends AppTest {

    /**
     * Matched verbatim against entries in the server's request list, so any change in that text
     * makes count return 0.
     */
    private static final String LINK = "PUT /glimpse/association/5001 -> 200 code 200";
    private static final String PROFILE = "GET /glimpse/user -> 200 code 200";

    /**
     * Continue on the first-run permissions screen links this phone to the policy and starts
     * activity recognition; the profile then comes back with this phone's serial, so the
     * dashboard links no more.
     */
    @Test
    public void continueLinksThisPhoneOnce() {
        Activity main = Session.signIn();
        PermissionsActivity screen = permissionsAllowed(main);
        ShadowApplication app = Shadows.shadowOf((Application) main.getApplicationContext());
        // The started-services queue is drained here, so the loop after Continue sees only the
        // services that Continue started.
        while (app.getNextStartedService() != null) {
            // services the sign-in started are not looked at here
        }

        screen.findViewById(R.id.continue_button).performClick();
        // The test waits for the association answer in preferences before it reads the server's
        // record of the link.
        Screen.settleUntil(() -> new PreferenceManager(main).getAssociationAnswer());
        String phone = ApplicationUtils.getInstance().getPhoneId(main);
        JsonObject linked = StandInServer.start().state().voucher("5001").getAsJsonObject("mobileInfo");
        assertEquals(phone, linked.get("serialNumber").getAsString());
        assertEquals("Android", linked.get("platform").getAsString());
        List<String> services = new ArrayList<>();
        for (Intent service; (service = app.getNextStartedService()) != null; ) {
            services.add(service.getComponent().getClassName());
        }
        assertTrue(services.contains(ActivityRecognitionBackgroundService.class.getName()));

        // Profile requests are counted before and after, which proves the dashboard fetched the
        // profile again, while LINK staying at 1 proves it did not link a second time.
        int profiles = count(PROFILE);
        openDashboard(main);
        Screen.settleUntil(() -> phone.equals(new PreferenceManager(main).getPhoneSerialNumberServer()));
        assertTrue(count(PROFILE) > profiles);
        assertEquals(phone, new PreferenceManager(main).getPhoneSerialNumberServer());
        assertEquals(1, count(LINK));
    }

    /** A link that fails on Continue (no network) is made when the dashboard next loads the profile. */
    @Test
    public void failedLinkIsMadeWhenTheDashboardNextLoads() {
        Activity main = Session.signIn();
        PermissionsActivity screen = permissionsAllowed(main);

        // With the server stopped, the link request on Continue fails; after the restart,
        // mobileInfo's serialNumber is still empty, so nothing was linked.
        StandInServer.stop();
        screen.findViewById(R.id.continue_button).performClick();
        Screen.settle(1000);
        StandInServer.start();
        assertEquals("", StandInServer.start().state().voucher("5001").getAsJsonObject("mobileInfo").get("serialNumber").getAsString());

        openDashboard(main);
        // The test waits for the first link request instead of a fixed delay, then requires
        // exactly one.
        Screen.settleUntil(() -> count(LINK) > 0);
        assertEquals(1, count(LINK));
        assertEquals(ApplicationUtils.getInstance().getPhoneId(main),
                StandInServer.start().state().voucher("5001").getAsJsonObject("mobileInfo").get("serialNumber").getAsString());
    }

    /** The first-run permissions screen the dashboard opened, with every permission it asks for allowed. */
    private static PermissionsActivity permissionsAllowed(Activity main) {
        // Right after sign-in, the dashboard started the permissions screen for a result, and that
        // intent is used to build a real PermissionsActivity.
        Intent asked = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf((Application) main.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACTIVITY_RECOGNITION);
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, asked).setup().get();
        // An enabled Continue button is a precondition both tests rely on before they click it.
        assertTrue(screen.findViewById(R.id.continue_button).isEnabled());
        return screen;
    }

    /** Drawer → Dashboard: a new dashboard loads the profile. */
    private static void openDashboard(Activity main) {
        ((ViewGroup) main.findViewById(R.id.main_activity_left_drawer)).getChildAt(0).performClick();
        // The first child of the left drawer is the Dashboard entry, and the long settle gives the
        // new dashboard time to load the profile.
        Screen.settle(3000);
    }

    private static int count(String request) {
        // Collections.frequency counts equal entries, so a request that was never made gives 0.
        List<String> requests = StandInServer.start().state().requests();
        return Collections.frequency(requests, request);
    }
}
