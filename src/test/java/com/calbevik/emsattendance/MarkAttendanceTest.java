/*
 * Checks marking attendance. After sign-in and enrolment, a location fix is given, the address
 * must show its latitude, and then a picture is taken. A known place marks the attendance,
 * anywhere else asks for a ticket with three required fields, and a mock fix is refused.
 */
package com.calbevik.emsattendance;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MarkAttendanceTest extends AppTest {

    private void capture(double latitude, double longitude, boolean mock) throws Exception {
        signIn(false);
        enrol();
        host.location(latitude, longitude, mock);
        host.tap("btn_mark_attendance");
        // String.valueOf(12.9716) is "12.9716", so the wait ends once the fix has reached the
        // address line.
        assertTrue(host.waitFor(() -> text("tv_address").contains(String.valueOf(latitude))));
        host.tap("btn_capture");
        host.tap("iv_capture");
    }

    @Test
    public void atAKnownPlaceTheAttendanceIsMarked() throws Exception {
        capture(12.9716, 77.5946, false);
        assertTrue(host.waitFor(() -> shows("Attendance marked at Greenwood Public School")));
        host.tap("OK");
        assertTrue(host.waitFor(() -> shows("btn_mark_attendance")));
    }

    @Test
    public void elsewhereATicketNeedsItsThreeFields() throws Exception {
        capture(12.5, 77.1, false);
        assertTrue(host.waitFor(() -> shows("Yes")));
        host.tap("Yes");
        host.tap("submitTicket");
        assertEquals("LocationInfo Required", text("whereRUErr"));
        assertEquals("Reason Required", text("reasonToVisitErr"));
        assertEquals("Name Required", text("visitAprovedByErr"));

        host.type("etwhereRU", "Market");
        host.type("etreasonToVisit", "Meeting");
        host.tap("submitTicket");
        // With two fields filled, their errors disappear, while the missing approver's error
        // stays.
        assertFalse(shows("whereRUErr"));
        assertTrue(shows("visitAprovedByErr"));

        host.type("etvisitAprovedBy", "Head");
        host.tap("submitTicket");
        assertTrue(host.waitFor(() -> shows("Attendance marked with a ticket")));
    }

    @Test
    public void aMockLocationIsRefused() throws Exception {
        // Same place as the case that is marked; only the mock flag differs.
        capture(12.9716, 77.5946, true);
        assertTrue(host.waitFor(() -> shows("Fake location detected. Attendance not marked.")));
    }
}
