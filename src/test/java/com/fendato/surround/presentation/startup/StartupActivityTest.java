/*
 * Checks that the app package's launcher intent resolves to StartupActivity, then builds that
 * activity from the intent and expects the login username, password and button views once it has
 * settled, which is how a fresh install with no session is shown to land on login.
 */
package com.fendato.surround.presentation.startup;

import android.app.Activity;
import android.content.Intent;

import com.fendato.surround.R;
import com.fendato.surround.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void freshInstallStartsOnTheLoginScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendato.surround");
        // The launcher component is asserted first, so a change to the manifest's launcher entry
        // fails here and not in the view lookups below.
        assertEquals(StartupActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        Screen.settle(200);

        assertNotNull(activity.findViewById(R.id.login_activity_username));
        assertNotNull(activity.findViewById(R.id.login_activity_password));
        assertNotNull(activity.findViewById(R.id.login_activity_login_button));
    }
}
