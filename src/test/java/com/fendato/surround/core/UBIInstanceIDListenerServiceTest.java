package com.fendato.surround.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.StandInServer;

/**
 * A token refresh, started as Play services starts the listener service: the token of this
 * install is registered with the back end (POST RegisterToken) under the name of the app profile
 * that sign-in stored.
 */
public class UBIInstanceIDListenerServiceTest extends AppTest {

    @Test
    public void tokenRefreshRegistersTheInstallsToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Before sign-in no app profile is stored, so there is no app name: nothing is registered.
        refresh();
        assertTrue(StandInServer.start().state().pushRegistrations().isEmpty());

        // Sign-in fetches the owner company's profile and stores it.
        Session.signIn();
        refresh();
        List<JsonObject> registered = waitForRegistration();
        JsonObject r = registered.get(0);
        assertEquals(InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM", null), r.get("token").getAsString());
        assertEquals("Surround", r.get("appName").getAsString());
        assertEquals("2", r.get("platform").getAsString());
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
