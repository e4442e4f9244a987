package com.fendato.surround.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.util.RealmHelper;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;
import stub.backend.StandInServer;

/**
 * A token refresh, started as Play services starts the listener service: the token of this
 * install is registered with the back end (POST RegisterToken) under the app profile's name.
 */
public class UBIInstanceIDListenerServiceTest extends AppTest {

    @Test
    public void tokenRefreshRegistersTheInstallsToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Without an app profile there is no app name: nothing is registered.
        refresh();
        assertTrue(StandInServer.start().state().pushRegistrations().isEmpty());

        Realm realm = RealmHelper.getRealm(app);
        try {
            realm.executeTransaction(r -> {
                AppProfileInfo profile = new AppProfileInfo();
                profile.setAppName(app.getString(R.string.app_name));
                r.copyToRealm(profile);
            });
            refresh();
            List<JsonObject> registered = waitForRegistration();
            JsonObject r = registered.get(0);
            assertEquals(InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM", null), r.get("token").getAsString());
            assertEquals(app.getString(R.string.app_name), r.get("appName").getAsString());
            assertEquals("2", r.get("platform").getAsString());
        } finally {
            realm.executeTransaction(r -> r.delete(AppProfileInfo.class));
            realm.close();
        }
    }

    private static void refresh() {
        Robolectric.buildService(UBIInstanceIDListenerService.class, new Intent("com.google.android.gms.iid.InstanceID"))
                .create().startCommand(0, 1);
        Screen.settle(500);
    }

    private static List<JsonObject> waitForRegistration() {
        long end = System.currentTimeMillis() + 5000;
        List<JsonObject> registered = StandInServer.start().state().pushRegistrations();
        while (registered.isEmpty() && System.currentTimeMillis() < end) {
            Screen.settle(100);
            registered = StandInServer.start().state().pushRegistrations();
        }
        assertEquals(1, registered.size());
        return registered;
    }
}
