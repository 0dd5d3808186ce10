/*
 * Checks the monthly attendance report that is reached from the drawer. The tests cover which days
 * a chosen month lists and in what order, each visit's place, mark kind, reason and approver, and
 * the colours of the place names. Another case binds HistoryAdapter directly inside a bare
 * activity. It checks that a recycled row, first bound to a school visit, shows the reason,
 * approver and divider after the same visit is changed to name a place with no school.
 */
package com.calbevik.emsattendance;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calbevik.emsattendance.adapter.HistoryAdapter;
import com.calbevik.emsattendance.model.HistoryModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceReportTest extends AppTest {

    /**
     * Month and year are typed as text into the two selectors, and only then is Go tapped to
     * request the report.
     */
    private void report(String month, String year) throws Exception {
        host.type("select_month", month);
        host.type("select_year", year);
        host.tap("btn_go");
    }

    /**
     * Starts each test signed in without saving, then taps ivRight and the View Attendance entry
     * it brings up.
     */
    private void open() throws Exception {
        signIn(false);
        host.tap("ivRight");
        host.tap("View Attendance");
    }

    @Test
    public void aMonthListsItsDaysInOrderWithTheirVisits() throws Exception {
        open();
        report("November", "2026");
        // The list fills after the report request returns, so the test waits for the last expected
        // date before reading any rows.
        assertTrue(host.waitFor(() -> shows("2026-11-18")));
        // Two date labels but three place rows: a date is shown once for all of its visits, and
        // the days come in calendar order.
        assertEquals(Arrays.asList("2026-11-16", "2026-11-18"), host.texts("model_history_list_date"));
        assertEquals(Arrays.asList("Greenwood Public School", "Greenwood Public School", "District Education Office"),
                host.texts("model_history_list_Location"));
        // The mark labels keep the leading space that the row text has.
        assertEquals(Arrays.asList(" Mark In", " Mark Out", " Mark In"), host.texts("tv_markinout"));
        // Only one of the three visits has a reason and an approver, so a single line of each is
        // found.
        assertEquals(Arrays.asList("Reason : Document submission"), host.texts("model_history_resion"));
        assertEquals(Arrays.asList("Approved By : R. Menon"), host.texts("model_history_list_aproved_by"));
        // Looking up by visible text returns the place's own TextView, whose colour tells the
        // school visit from the other place.
        assertEquals(Color.parseColor("#1FA81B"), ((TextView) host.find("Greenwood Public School")).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF4444"), ((TextView) host.find("District Education Office")).getCurrentTextColor());
    }

    @Test
    public void theMonthRunsFromItsFirstToItsLastDay() throws Exception {
        open();
        report("February", "2024");
        // 2024 is a leap year, so February must reach the 29th and must not run into 1 March.
        assertTrue(host.waitFor(() -> shows("2024-02-29")));
        assertFalse(shows("2024-03-01"));

        // A second report on the same screen replaces the first; October 2026 has no visits, so
        // the empty message shows and no date rows remain.
        report("October", "2026");
        assertTrue(host.waitFor(() -> shows("tv_empty")));
        assertTrue(host.texts("model_history_list_date").isEmpty());
    }

    @Test
    public void aRowThatShowedASchoolShowsTheReasonWhenReused() {
        // A plain AppCompatActivity is enough here, since the adapter is given only a context and
        // the list.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HistoryModel visit = new HistoryModel();
        visit.setMarkOn("09:05 AM");
        visit.setSchool("Greenwood Public School");
        ArrayList<HistoryModel> visits = new ArrayList<>(Arrays.asList(visit));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new HistoryAdapter(activity, visits));
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out and bind its first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(0);

        // Clearing the school and setting a place, a reason and an approver turns the same visit
        // into the other kind of row.
        visit.setSchool("");
        visit.setPlace("District Education Office");
        visit.setReasonVisit("Document submission");
        visit.setApproveBy("R. Menon");
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // assertSame proves the row view was reused, so the visibilities checked next come from
        // rebinding a row first bound as a school visit.
        assertSame(row, list.getChildAt(0));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_reason).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_approved).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
    }
}
