package com.calbevik.emsattendance;

import com.calbevik.emsattendance.activity.LoginActivity;
import com.calbevik.emsattendance.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(SplashActivity.class);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void freshStartGoesToLoginAfterThreeSeconds() {
        host.waitSeconds(2.5);
        assertTrue(host.activity() instanceof SplashActivity);
        host.waitSeconds(1);
        assertTrue(host.activity() instanceof LoginActivity);
        assertFalse(host.find("etEmployeeId") == null);
    }
}
