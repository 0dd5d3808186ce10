/*
 * Checks three drawer screens after sign-in: profile fields from the server, the holidays of each
 * chosen year, and sending an issue report with the server's reply.
 */
package com.calbevik.emsattendance;

import android.widget.Spinner;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My profile, the holiday calendar and reporting an issue.
 */
public class ScreensTest extends AppTest {

    private void open(String entry) throws Exception {
        signIn(false);
        host.tap("ivRight");
        host.tap(entry);
    }

    @Test
    public void profileShowsTheServersFields() throws Exception {
        open("My Profile");
        assertTrue(host.waitFor(() -> text("tvEL").equals("12.5")));
        assertEquals("6.0", text("tvCL"));
        assertEquals("Field Coordinator", text("tvEmpDesignation"));
        assertEquals("Academics", text("tvEmpDepartment"));
        assertEquals("Bengaluru North", text("tvReportingPlace"));
        assertEquals("9876500011", text("tvPersonalContact"));
    }

    @Test
    public void holidaysOfEachChosenYear() throws Exception {
        open("Holiday Calender");
        // The default year lists six holidays. Choosing another year in the spinner reloads the
        // list, and a year with no holidays shows tv_empty.
        assertTrue(host.waitFor(() -> host.texts("holiday_name").size() == 6));
        assertEquals("2026-01-26", host.texts("holiday_date").get(0));
        assertEquals("R", host.texts("holiday_icon").get(0));

        host.type("holiday_year", "2025");
        assertTrue(host.waitFor(() -> host.texts("holiday_date").get(0).equals("2025-01-26")));

        host.type("holiday_year", "2024");
        assertTrue(host.waitFor(() -> shows("tv_empty")));
        assertEquals(Arrays.asList(), host.texts("holiday_name"));

        // The screen's view made again on the same fragment lists each year once.
        remakeView(R.id.content_frame);
        // The expected count is the current year minus 2009, so a list filled a second time when
        // the view is remade would fail this check.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2009, ((Spinner) host.find("holiday_year")).getCount());
    }

    @Test
    public void anIssueIsSentWithItsCommentsAndTheReplyShown() throws Exception {
        open("Report an Issue");
        host.tap("btn_submit");
        // A blank comment is refused on the screen itself, so no wait is needed.
        assertEquals("Please enter your comments", text("tv_reply"));

        host.location(12.9716, 77.5946, false);
        host.type("et_comments", "The app is slow");
        host.tap("btn_submit");
        // The reply with its ticket number comes from the server, so it is polled.
        assertTrue(host.waitFor(() -> text("tv_reply").equals("Issue reported. Ticket no. 1")));
    }
}
