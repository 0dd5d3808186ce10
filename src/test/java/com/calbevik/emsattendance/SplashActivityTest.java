package com.calbevik.emsattendance;

import com.calbevik.emsattendance.activity.LoginActivity;
import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTest {

    @Test
    public void freshStartGoesToLoginAfterThreeSeconds() throws Exception {
        start(SplashActivity.class);
        host.waitSeconds(2);
        assertTrue(host.activity() instanceof SplashActivity);
        host.waitSeconds(1);
        assertTrue(host.activity() instanceof LoginActivity);
    }

    @Test
    public void savedLoginGoesToMainScreen() throws Exception {
        signIn(true);
        host.start(SplashActivity.class);
        host.waitSeconds(3.5);
        assertTrue(host.activity() instanceof MainDrawerActivity);
    }
}
