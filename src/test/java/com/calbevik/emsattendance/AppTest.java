/*
 * Base class for the app's Robolectric tests, which run with native graphics so that real JPEG
 * bitmaps can be encoded and decoded. Each test calls start with a first activity, drives the
 * resulting Host by view id or visible text, and tearDown closes it afterwards. signIn and enrol
 * build the usual starting states: signed in on the main drawer, and then with a face enrolled.
 * picture writes a small JPEG into the test's own temporary folder for the camera to hand back.
 */
package com.calbevik.emsattendance;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.calbevik.emsattendance.activity.LoginActivity;
import com.calbevik.emsattendance.activity.MainDrawerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

/**
 * The app on the host with the EMS API stand-in; employee E1001 of its data signs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Each test gets its own folder, which is deleted afterwards, so files written by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Host host;

    protected void start(Class<? extends Activity> first) throws IOException {
        host = new Host(first);
    }

    @After
    public void tearDown() {
        // Null when a test failed before calling start, leaving nothing to close.
        if (host != null) {
            host.close();
        }
    }

    /**
     * Starts at the login screen and signs in; the main screen is then shown.
     */
    protected void signIn(boolean save) throws IOException {
        start(LoginActivity.class);
        host.type("etEmployeeId", "E1001");
        host.type("etPassword", "pass1001");
        // The save box is ticked before login is tapped, so the choice is in place when the
        // sign-in runs.
        if (save) {
            host.tap("cbSave");
        }
        host.tap("btnLogin");
        // The dashboard's enrol button proves that the main fragment has built its view, not only
        // that the activity started.
        assertTrue(host.waitFor(() -> host.activity() instanceof MainDrawerActivity && shows("btn_enroll")));
    }

    /**
     * Enrols the face of the signed-in employee from the dashboard.
     */
    protected void enrol() throws IOException {
        // The picture path is set before the capture tap, so the camera returns this file.
        host.camera(picture().getPath());
        host.tap("btn_enroll");
        host.tap("iv_capture");
        assertTrue(host.waitFor(() -> shows("Registration Successful")));
        // Dismisses the success dialog through its button text; the dashboard then offers marking
        // in place of enrolling.
        host.tap("OK");
        assertTrue(host.waitFor(() -> shows("btn_mark_attendance")));
    }

    protected File picture() throws IOException {
        // A flat 320 by 240 colour is enough to decode as a picture, and it is written as a JPEG
        // at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 140));
        File file = folder.newFile();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return file;
    }

    /**
     * Makes the view of the screen in that container again, on the same fragment.
     */
    protected void remakeView(int containerId) {
        FragmentManager fragments = ((FragmentActivity) host.activity()).getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(containerId);
        // Detaching destroys the fragment's view and attaching builds it again on the same
        // instance; commitNow finishes each step before the next one begins.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        host.settle();
    }

    protected boolean shows(String idOrText) {
        try {
            // An IllegalArgumentException from find counts as not shown; any other exception still
            // fails the test.
            host.find(idOrText);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    protected String text(String id) {
        // The cast means the id must name a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }
}
