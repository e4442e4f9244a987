/*
 * Writes two alarms straight into Realm, opens the alerts screen from the drawer and checks that
 * only one is listed. The listed alarm shows its code, its sentence-cased description and its
 * start time split into date and time. Clearing through the toolbar menu and confirming the dialog
 * empties the list and leaves no alarm with isRead false in Realm.
 */
package com.fendato.surround.presentation.alerts;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static com.fendato.surround.presentation.settings.SettingsSteps.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AlertsFragmentTest extends AppTest {

    @Test
    public void storedAlarmsShowUntilCleared() {
        MainActivity main = (MainActivity) Session.signIn();
        // Alarms as the alarm fetch of the other brands stores them (this brand does not fetch them).
        Realm realm = RealmHelper.getRealm(main);
        // The table is emptied first so only these two rows exist; they differ in the boolean
        // argument, and only the one built with false is expected on screen.
        realm.executeTransaction(r -> {
            r.delete(RealmAlarm.class);
            r.copyToRealm(new RealmAlarm("P0420", "CATALYST EFFICIENCY BELOW THRESHOLD", "2026-12-15T08:12:30", "2026-12-15T08:40:00",
                    "", "", "dtc", false, "101", "", ""));
            r.copyToRealm(new RealmAlarm("P0128", "COOLANT TEMPERATURE LOW", "2026-12-16T17:02:10", "2026-12-16T17:30:00",
                    "", "", "dtc", true, "101", "", ""));
        });

        drawer(main, R.string.main_drawer_menu_item_alerts);
        String shown = Screen.texts(main).toString();
        assertTrue(shown, shown.contains("DTC Code: P0420, Catalyst efficiency below threshold"));
        assertTrue(shown, !shown.contains("P0128"));
        // The start time 2026-12-15T08:12:30 shows as month/day/two-digit year, then the time on
        // its own line.
        assertTrue(shown, shown.contains("12/15/26\n08:12:30"));

        main.getToolbar().getMenu().performIdentifierAction(R.id.menu_clear_id, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(300);

        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("You don't have any vehicle alerts."));
        // No row with isRead false remains, so the clear reached the stored alarms and not only
        // the list.
        assertEquals(0, realm.where(RealmAlarm.class).equalTo("isRead", false).findAll().size());
    }
}
