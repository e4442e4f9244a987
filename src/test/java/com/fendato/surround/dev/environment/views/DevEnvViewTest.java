package com.fendato.surround.dev.environment.views;

import android.app.Activity;
import android.view.View;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Session;
import com.fendato.surround.dev.environment.utils.EnvironmentID;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

public class DevEnvViewTest extends AppTest {

    @Test
    public void loginScreenHidesTheSwitchAndForcesProduction() throws Exception {
        PreferenceManager store = environmentStore();
        store.setEnvironment(EnvironmentID.UAT.getValue());

        Activity startup = Session.start();

        assertEquals(View.INVISIBLE, startup.findViewById(R.id.env_switch).getVisibility());
        assertEquals(EnvironmentID.PRODUCTION.getValue(), store.getEnvironment());
    }

    /**
     * The preferences DevEnvView writes to: it takes them from the application once, when it is
     * first used; a device has one application per process, Robolectric a new one per test.
     */
    private static PreferenceManager environmentStore() throws Exception {
        Field pref = DevEnvView.class.getDeclaredField("pref");
        pref.setAccessible(true);
        return (PreferenceManager) pref.get(DevEnvView.INSTANCE);
    }
}
