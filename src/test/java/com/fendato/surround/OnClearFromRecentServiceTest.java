/*
 * Checks that each start command of the service writes the log to a new numbered file. The test
 * logs a marker line, starts one service instance, reads the first dump back and looks for the
 * marker, then starts a second instance to see the number move on.
 */
package com.fendato.surround;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Started, the service dumps the device log ("logcat -d", served by stubs/logcat) into the
 * next "Log File/logcatN.txt" on external storage.
 */
public class OnClearFromRecentServiceTest extends AppTest {

    @Test
    public void startWritesLogDump() throws Exception {
        // Logged before the service starts, so a dump taken at start must already hold this line
        // in its "tag: message" form.
        Log.i("Dump", "logged before the dump");
        Robolectric.buildService(OnClearFromRecentService.class).create().startCommand(0, 1);

        File dir = new File(Environment.getExternalStorageDirectory(), "Log File");
        File dump = new File(dir, "logcat1.txt");
        assertTrue(dump + " missing", dump.isFile());
        String text = new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Dump: logged before the dump"));

        // A second, freshly created service must write logcat2.txt next to logcat1.txt, so the
        // earlier dump is kept and not overwritten.
        Robolectric.buildService(OnClearFromRecentService.class).create().startCommand(0, 2);
        assertTrue(new File(dir, "logcat2.txt").isFile());
    }
}
