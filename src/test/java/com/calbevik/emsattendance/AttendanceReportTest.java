package com.calbevik.emsattendance;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AttendanceReportTest extends AppTest {

    private void report(String month, String year) throws Exception {
        host.type("select_month", month);
        host.type("select_year", year);
        host.tap("btn_go");
    }

    private void open() throws Exception {
        signIn(false);
        host.tap("ivRight");
        host.tap("View Attendance");
    }

    @Test
    public void aMonthListsItsDaysInOrderWithTheirVisits() throws Exception {
        open();
        report("November", "2026");
        assertTrue(host.waitFor(() -> shows("2026-11-18")));
        assertEquals(Arrays.asList("2026-11-16", "2026-11-18"), host.texts("model_history_list_date"));
        assertEquals(Arrays.asList("Greenwood Public School", "Greenwood Public School", "District Education Office"),
                host.texts("model_history_list_Location"));
        assertEquals(Arrays.asList(" Mark In", " Mark Out", " Mark In"), host.texts("tv_markinout"));
        assertEquals(Arrays.asList("Reason : Document submission"), host.texts("model_history_resion"));
        assertEquals(Arrays.asList("Approved By : R. Menon"), host.texts("model_history_list_aproved_by"));
        assertEquals(Color.parseColor("#1FA81B"), ((TextView) host.find("Greenwood Public School")).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF4444"), ((TextView) host.find("District Education Office")).getCurrentTextColor());
    }

    @Test
    public void theMonthRunsFromItsFirstToItsLastDay() throws Exception {
        open();
        report("February", "2024");
        assertTrue(host.waitFor(() -> shows("2024-02-29")));
        assertFalse(shows("2024-03-01"));

        report("October", "2026");
        assertTrue(host.waitFor(() -> shows("tv_empty")));
        assertTrue(host.texts("model_history_list_date").isEmpty());
    }
}
