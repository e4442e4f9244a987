package com.fendato.surround;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The program's start under Robolectric, its host here: Robolectric creates the manifest's
 * application (UBIApplication.onCreate), then this starts the manifest's launcher activity as the
 * launcher does, with the stand-in back end running, and prints what the screen shows.
 * Run by the README's start command; a screenshot goes to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTest.prepareHost();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.class.getPackage().getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screen.settle(2000);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
        List<String> dialog = Screen.dialogTexts();
        if (!dialog.isEmpty()) {
            System.out.println("== dialog shows:");
            for (String text : dialog) {
                System.out.println("  " + text);
            }
        }
        File shot = new File("target/start.png");
        Screen.screenshot(activity, shot);
        System.out.println("== screenshot: " + shot.getAbsolutePath());
    }
}
