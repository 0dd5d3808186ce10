/*
 * Checks the splash screen's timed hand-over: to login on a fresh start, to nothing once the user
 * has left, and to the main screen when a login is saved.
 */
package com.calbevik.emsattendance;

import com.calbevik.emsattendance.activity.LoginActivity;
import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.activity.SplashActivity;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTest {

    @Test
    public void freshStartGoesToLoginAfterThreeSeconds() throws Exception {
        start(SplashActivity.class);
        // Still showing at 2 s and gone by 3 s, so the hand-over happens between two and three
        // seconds of looper time.
        host.waitSeconds(2);
        assertTrue(host.activity() instanceof SplashActivity);
        host.waitSeconds(1);
        assertTrue(host.activity() instanceof LoginActivity);
    }

    @Test
    public void leavingTheSplashFirstOpensNothing() throws Exception {
        start(SplashActivity.class);
        // Back before the timer fires closes the splash, and the timer then opens no screen.
        host.back();
        host.waitSeconds(3.5);
        assertNull(host.activity());
    }

    @Test
    public void savedLoginGoesToMainScreen() throws Exception {
        signIn(true);
        // The saved login keeps no password.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("loginDtl", "").contains("pass1001"));
        host.start(SplashActivity.class);
        host.waitSeconds(3.5);
        assertTrue(host.activity() instanceof MainDrawerActivity);
    }
}
