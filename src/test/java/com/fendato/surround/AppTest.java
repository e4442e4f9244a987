package com.fendato.surround;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.login.setpassword.presenter.SetPasswordRepository;

import java.lang.reflect.Field;

import stub.backend.StandInServer;

/**
 * Base of the app's Robolectric tests: the stand-in back end runs from its seed, and Retrofit
 * hands its callbacks to the main looper as it does on a device (it looks for the Dalvik VM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startHost() throws Exception {
        prepareHost();
        StandInServer.resetState();
        // the app keeps its API client and set-password repository (and the first context's
        // preferences) for the process's life; each test is a fresh install
        ApiService.reset();
        Field repository = SetPasswordRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(null, null);
    }

    /** Lets queued main-looper work run (ButterKnife enables clicks again through it). */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts the stand-in back end and lets Retrofit pick its Android platform. */
    public static void prepareHost() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        StandInServer.start();
    }
}
