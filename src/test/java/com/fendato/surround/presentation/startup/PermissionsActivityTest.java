/*
 * Robolectric tests of the permissions screen that the dashboard opens for a result on first
 * sign-in. Each switch requests its permission, through explanation dialogs where the screen shows
 * them, and the answer helper plays the system's reply. Continue turns on only once location all
 * the time, phone and activity recognition are granted, and it opens the tutorial. When the
 * dashboard gets its result back it sends a permission report, which report reads from
 * StandInServer. The started helper drains intents the screen started, so each call sees only
 * those since the last one.
 */
package com.fendato.surround.presentation.startup;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Switch;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.tutorials.TutorialsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stub.backend.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PermissionsActivityTest extends AppTest {

    /**
     * On the first run the dashboard opens the permissions screen; each switch asks for its
     * permission, Continue waits for location (all the time), phone and physical activity, then
     * opens the tutorial; back on the dashboard the permission report reaches the back end.
     */
    @Test
    public void firstRunAsksEachPermissionThenReportsThem() {
        Activity main = Session.signIn();
        // Signing in leaves the permissions screen as a started-for-result intent; the test builds
        // that activity itself from the same intent.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), asked.intent.getComponent().getClassName());
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, asked.intent).setup().get();
        // Continue starts disabled, with nothing granted yet.
        assertFalse(screen.findViewById(R.id.continue_button).isEnabled());

        // Location: the explanation, then while in use, then all the time.
        turnOn(screen, R.id.location_switch);
        // The first dialog explains why location is needed; its positive button leads to the fine
        // and coarse request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        answer(screen, PackageManager.PERMISSION_GRANTED, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A second dialog comes before the background location request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        answer(screen, PackageManager.PERMISSION_GRANTED, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        turnOn(screen, R.id.phone_switch);
        answer(screen, PackageManager.PERMISSION_GRANTED, Manifest.permission.READ_PHONE_STATE);
        // Location and phone are not enough; Continue also waits for activity recognition.
        assertFalse(screen.findViewById(R.id.continue_button).isEnabled());
        turnOn(screen, R.id.recognition_switch);
        answer(screen, PackageManager.PERMISSION_GRANTED, Manifest.permission.ACTIVITY_RECOGNITION);
        for (int id : new int[]{R.id.location_switch, R.id.phone_switch, R.id.recognition_switch}) {
            assertTrue(((Switch) screen.findViewById(id)).isChecked());
        }

        // Drains earlier intents so the check below sees only what Continue starts.
        started(screen);
        screen.findViewById(R.id.continue_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(TutorialsActivity.class.getName(), started(screen).getComponent().getClassName());

        // Handing the dashboard its result, even a canceled one, is what makes it send the report.
        Shadows.shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        Screen.settle(1000);
        // Both services report 1 once every permission was granted.
        assertEquals("[LocationService=1, CallSettingsService=1]", report());
    }

    /**
     * A refused permission turns its switch off and explains why, or opens the app's settings when
     * Android will not ask again; Continue stays off, and the report says what is missing. The
     * battery switch asks for the exemption and shows it once given.
     */
    @Test
    public void refusedPermissionsAndBatteryExemption() {
        Activity main = Session.signIn();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).getNextStartedActivityForResult();
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, asked.intent).setup();
        PermissionsActivity screen = controller.get();

        turnOn(screen, R.id.phone_switch);
        // Drains intents so the settings intent found below comes from the refusal alone.
        started(screen);
        // With no rationale set, the refusal counts as never ask again: the dialog says so and the
        // app's settings page opens.
        answer(screen, PackageManager.PERMISSION_DENIED, Manifest.permission.READ_PHONE_STATE);
        assertEquals(Arrays.asList("Permission denied", screen.getString(R.string.permission_never_ask_again), "OK"), Screen.dialogTexts());
        Intent settings = started(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        assertFalse(((Switch) screen.findViewById(R.id.phone_switch)).isChecked());

        // With a rationale to show, the refusal gets the explanation dialog instead.
        Shadows.shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true);
        turnOn(screen, R.id.recognition_switch);
        answer(screen, PackageManager.PERMISSION_DENIED, Manifest.permission.ACTIVITY_RECOGNITION);
        assertEquals(Arrays.asList("Permission denied", screen.getString(R.string.Permission_denide_motion), "OK"), Screen.dialogTexts());
        assertFalse(((Switch) screen.findViewById(R.id.recognition_switch)).isChecked());
        // Continue stays disabled after the refusals.
        assertFalse(screen.findViewById(R.id.continue_button).isEnabled());

        started(screen);
        // The battery switch starts the system's exemption request for this package.
        turnOn(screen, R.id.doze_switch);
        Intent battery = started(screen);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + screen.getPackageName(), battery.getDataString());
        Shadows.shadowOf((PowerManager) screen.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(screen.getPackageName(), true);
        // The switch only reflects the exemption after pause and resume, when the screen checks
        // the power manager again.
        controller.pause().resume();
        assertTrue(((Switch) screen.findViewById(R.id.doze_switch)).isChecked());

        Shadows.shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        Screen.settle(1000);
        // With phone and recognition refused and no location, both services report 0.
        assertEquals("[LocationService=0, CallSettingsService=0]", report());
    }

    private static void turnOn(PermissionsActivity screen, int switchId) {
        ((Switch) screen.findViewById(switchId)).setChecked(true);
        // settle lets the switch's listener start its dialog or request.
        Screen.settle(100);
    }

    /** Answers the screen's last permission request as the system does, after checking what it asked. */
    private static void answer(PermissionsActivity screen, int result, String... permissions) {
        // Fails unless the last request asked for exactly these permissions in this order.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Only a grant is recorded in the application's shadow, so later permission checks by
            // the screen see it; a denial leaves them unset.
            Shadows.shadowOf((Application) screen.getApplicationContext()).grantPermissions(permissions);
        }
        // Every permission in the request gets the same result.
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        screen.onRequestPermissionsResult(request.requestCode, permissions, results);
        Screen.settle(100);
    }

    /** The screen the activity started since the last call, other than the system's permission prompts. */
    private static Intent started(Activity activity) {
        Intent found = null;
        // Keeps the last non-permission intent; the system permission prompts are skipped, and
        // null comes back when nothing else was started.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    /** The permission report the back end stored for the driver's voucher, as name=status pairs. */
    private static String report() {
        // Reads the report stored for voucher 5001, the one this session's driver uses.
        JsonObject stored = StandInServer.start().state().permissionSettings("5001");
        StringBuilder out = new StringBuilder();
        // Each serviceInfo entry becomes name=status, joined with ", " behind a leading bracket;
        // for example two entries give "[LocationService=1, CallSettingsService=1]".
        stored.getAsJsonObject("settingsInfo").getAsJsonArray("serviceInfo").forEach(e -> out
                .append(out.length() == 0 ? "[" : ", ")
                .append(e.getAsJsonObject().get("serviceName").getAsString()).append('=')
                .append(e.getAsJsonObject().get("serviceStatus").getAsInt()));
        // An empty serviceInfo array adds no bracket before this, so the result would be "]"
        // alone.
        return out.append(']').toString();
    }
}
