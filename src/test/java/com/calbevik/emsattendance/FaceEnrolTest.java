/*
 * Checks face enrolment from the dashboard. Before enrolment, neither marking nor viewing
 * attendance is offered and the drawer menu has no Mark Attendance entry. After it, the server
 * holds the employee's photo, the dashboard changes and the menu gains that entry. A second case
 * feeds the camera a file that does not decode and expects the refusal message, then a real
 * picture on the same screen.
 */
package com.calbevik.emsattendance;

import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.model.MenuModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FaceEnrolTest extends AppTest {

    @Test
    public void enrolmentTurnsTheDashboardAndTheDrawerToMarking() throws Exception {
        signIn(false);
        // Before enrolment, the dashboard offers only the enrol button.
        assertFalse(shows("btn_mark_attendance"));
        assertFalse(shows("btn_view_attendance"));
        assertEquals(Arrays.asList("Dashboard", "My Profile", "View Attendance", "Holiday Calender", "Report an Issue"), menu());

        enrol();
        assertTrue(shows("btn_view_attendance"));
        assertFalse(shows("btn_enroll"));
        // The uploaded photo is served back as 1001.jpg, and a 200 status shows that the upload
        // reached the server.
        assertEquals(200, ((HttpURLConnection) new URL(host.server.url() + "photos/1001.jpg").openConnection()).getResponseCode());
        List<String> enrolled = Arrays.asList("Dashboard", "My Profile", "Mark Attendance", "View Attendance", "Holiday Calender", "Report an Issue");
        assertEquals(enrolled, menu());

        // Home again keeps one entry.
        host.tap("ivRight");
        host.tap("Dashboard");
        assertTrue(host.waitFor(() -> shows("btn_mark_attendance")));
        assertEquals(enrolled, menu());
    }

    @Test
    public void aFileThatIsNoPictureIsRefusedAndTheCameraRestarts() throws Exception {
        signIn(false);
        File file = folder.newFile();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("not a picture");
        }
        host.camera(file.getPath());
        host.tap("btn_enroll");
        host.tap("iv_capture");
        // The expected message is read from the app's string resources, so the check follows any
        // change to that text.
        String refusal = RuntimeEnvironment.getApplication().getString(R.string.ObjectNotFound);
        assertTrue(host.waitFor(() -> shows(refusal)));

        // Only the camera's file changes; tapping capture again on the same screen shows that the
        // camera restarted after the refusal.
        host.camera(picture().getPath());
        host.tap("iv_capture");
        assertTrue(host.waitFor(() -> shows("Registration Successful")));
    }

    private List<String> menu() {
        List<String> names = new ArrayList<>();
        // Reads the drawer list straight from the activity's field, so the names come in menu
        // order, including entries not on screen.
        for (MenuModel model : ((MainDrawerActivity) host.activity()).menuModelArrayList) {
            names.add(model.getMenuName());
        }
        return names;
    }
}
