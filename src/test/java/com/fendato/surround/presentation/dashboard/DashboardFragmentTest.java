package com.fendato.surround.presentation.dashboard;

import android.app.Activity;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;

import org.junit.Test;

import stub.backend.StandInServer;

public class DashboardFragmentTest extends AppTest {

    @Test
    public void explore() throws Exception {
        Activity main = Session.signIn();
        Screen.settle(2000);
        System.out.println("TEXTS " + Screen.texts(main));
        System.out.println("DIALOG " + Screen.dialogTexts());
        for (Object r : StandInServer.start().state().requests()) System.out.println("REQ " + r);
    }
}
