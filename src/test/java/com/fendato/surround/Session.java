package com.fendato.surround;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendato.surround.presentation.startup.StartupActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Signs a seeded user in through the app's own start and login screen, as a user does. */
public final class Session {

    public static final String DRIVER = "driver@example.com";
    public static final String PASSWORD = "Driver#2024";

    private Session() {
    }

    /** Starts the launcher activity (the login screen on a fresh install). */
    public static Activity start() {
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        Screen.settle(200);
        return controller.get();
    }

    /** Types the credentials on the login screen, taps Log in and waits for the app's calls. */
    public static Activity logIn(Activity startup, String user, String password) {
        ((EditText) startup.findViewById(R.id.login_activity_username)).setText(user);
        ((EditText) startup.findViewById(R.id.login_activity_password)).setText(password);
        startup.findViewById(R.id.login_activity_login_button).performClick();
        Screen.settle(3000);
        return startup;
    }

    /** Signs the seeded driver in and returns the activity that the app then opens. */
    public static Activity signIn() {
        Activity startup = logIn(start(), DRIVER, PASSWORD);
        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(startup.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("sign-in opened no screen; shows " + Screen.texts(startup) + Screen.dialogTexts());
        }
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        Screen.settle(2000);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
