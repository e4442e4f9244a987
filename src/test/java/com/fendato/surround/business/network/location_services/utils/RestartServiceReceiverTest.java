package com.fendato.surround.business.network.location_services.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Restarts: a trip goes on being recorded after the app's task is removed (RestartServiceReceiver
 * and the MyGcmTaskService worker), and trip detection comes back after the phone boots.
 */
public class RestartServiceReceiverTest extends AppTest {

    @Test
    public void recordingRestartsAfterTaskRemovedAndDetectionAfterBoot() throws Exception {
        TripHost host = new TripHost().grantPermissions();
        Application app = host.app;
        // The app's main process, and the manifest's start-up provider that Android creates in it
        // (it sets up WorkManager).
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        new PreferenceManager(app).setFirstTimePermission(true);   // the first-run permission screen was done
        Session.signIn();

        // Swiped away during a trip: LocationService is started again at once (RestartServiceReceiver)
        // and by the periodic restart work (MyGcmTaskService).
        ServiceController<LocationService> service = host.startRecording();
        host.fixes(12, 10);
        assertTrue(host.tripRunning());
        drain(app);
        service.get().onTaskRemoved(new Intent());
        List<Intent> restarts = new ArrayList<>();
        long end = System.currentTimeMillis() + 5000;
        while (restarts.size() < 2 && System.currentTimeMillis() < end) {
            Screen.settle(100);
            restarts.addAll(drain(app));
        }
        assertEquals(2, restarts.size());
        for (Intent restart : restarts) {
            assertEquals(LocationService.class.getName(), restart.getComponent().getClassName());
        }
        List<WorkInfo> work = work(app);
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(MyGcmTaskService.class.getName()));
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());   // periodic: due again in 15 minutes

        // The phone boots: BootCompleteReceiverService starts activity recognition again.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screen.settle(100);
        List<Intent> boot = drain(app);
        assertEquals(1, boot.size());
        Robolectric.buildService(BootCompleteReceiverService.class, boot.get(0)).create().startCommand(0, 1);
        Intent detection = null;
        end = System.currentTimeMillis() + 5000;
        while (detection == null && System.currentTimeMillis() < end) {
            Screen.settle(100);
            for (Intent started : drain(app)) {
                detection = started;
            }
        }
        assertNotNull(detection);
        assertEquals(ActivityRecognitionBackgroundService.class.getName(), detection.getComponent().getClassName());
        assertEquals(ActivityRecognitionBackgroundService.ACTION_START, detection.getAction());
    }

    private static List<WorkInfo> work(Application app) throws Exception {
        return WorkManager.getInstance(app).getWorkInfos(
                WorkQuery.Builder.fromStates(Arrays.asList(WorkInfo.State.values())).build()).get();
    }

    private static List<Intent> drain(Application app) {
        List<Intent> out = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            out.add(i);
        }
        return out;
    }
}
