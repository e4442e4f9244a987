package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fendato.surround.R;
import com.fendato.surround.Screen;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps a user takes on the settings and alerts screens: a drawer row, the screen a tap opens, a time, save. */
public final class SettingsSteps {

    private SettingsSteps() {
    }

    /** Taps the main screen's drawer row with this label and lets the fragment change run. */
    public static void drawer(Activity main, int label) {
        ViewGroup drawer = main.findViewById(R.id.main_activity_left_drawer);
        String text = main.getString(label);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView row = drawer.getChildAt(i).findViewById(R.id.main_navigation_drawer_item_view_text);
            if (row != null && text.contentEquals(row.getText())) {
                drawer.getChildAt(i).performClick();
                Screen.settle(300);
                return;
            }
        }
        throw new AssertionError("the drawer has no row " + text);
    }

    /** Builds the activity that the last tap on this screen started, and waits for its calls. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened " + intent + ", not " + expected.getSimpleName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        Screen.settle(1000);
        return controller;
    }

    /** Comes back to a screen that another one covered (its onPause/onResume run), and waits for its calls. */
    public static void comeBack(ActivityController<?> controller) {
        controller.pause().resume();
        Screen.settle(1000);
    }

    /** Taps a time field, sets its picker to this time and confirms it. */
    public static void pickTime(Activity details, int field, int hour, int minute) {
        details.findViewById(field).performClick();
        Screen.settle(100);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(100);
    }

    /** Taps save in this toolbar's menu and waits for the call. */
    public static void save(Activity details, int toolbar) {
        ((Toolbar) details.findViewById(toolbar)).getMenu().performIdentifierAction(R.id.menu_save_id, 0);
        Screen.settle(1000);
    }
}
