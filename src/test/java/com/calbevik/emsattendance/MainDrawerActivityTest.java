/*
 * Checks the main drawer screen: each entry's icon and target screen, a late face-enrolment answer
 * after recreation, the order in which back closes the drawer, returns home and exits, and logout
 * with its confirmation.
 */
package com.calbevik.emsattendance;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.calbevik.emsattendance.activity.LoginActivity;
import com.calbevik.emsattendance.activity.MainDrawerActivity;
import com.calbevik.emsattendance.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainDrawerActivityTest extends AppTest {

    @Test
    public void eachDrawerEntryHasItsIconAndOpensItsScreen() throws Exception {
        signIn(false);
        // Each row holds the entry text, the expected toolbar title and an id that only that
        // screen shows. Dashboard comes last, so the loop ends on the start screen.
        String[][] entries = {{"My Profile", "Profile", "tvEL"}, {"View Attendance", "Attendance Report", "btn_go"},
                {"Holiday Calender", "Holiday Calender", "holiday_year"}, {"Report an Issue", "Report an Issue", "et_comments"},
                {"Dashboard", "Welcome", "btn_enroll"}};
        for (String[] entry : entries) {
            host.tap("ivRight");
            // Index 0 of the compound drawables is the left icon.
            assertNotNull(((TextView) host.find(entry[0])).getCompoundDrawables()[0]);
            host.tap(entry[0]);
            assertTrue(entry[0], host.waitFor(() -> shows(entry[2])));
            assertEquals(entry[1], text("toolbar_title"));
            // The drawer list must no longer be visible after an entry is chosen.
            assertFalse(shows("rvDrawer"));
        }
    }

    @Test
    public void aFaceCheckAnsweredAfterItsScreenIsGoneChangesNothing() throws Exception {
        signIn(false);
        // Turning the device makes the screen anew: the dashboard restored with it asks whether a
        // face is enrolled and is replaced before the answer.
        host.activity().recreate();
        assertTrue(host.waitFor(() -> shows("btn_enroll")));
        host.waitSeconds(1);
        assertTrue(shows("btn_enroll"));
    }

    @Test
    public void backClosesTheDrawerGoesHomeAndLeavesOnASecondPressWithinTwoSeconds() throws Exception {
        signIn(false);
        host.tap("ivRight");
        host.back();
        assertFalse(shows("rvDrawer"));

        host.tap("ivRight");
        host.tap("My Profile");
        host.back();
        assertTrue(host.waitFor(() -> shows("btn_enroll")));

        host.back();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2.5 s lets the two-second window lapse, so the next back only warns again and
        // the app stays; the back straight after that closes it.
        host.waitSeconds(2.5);
        host.back();
        assertTrue(host.activity() instanceof MainDrawerActivity);
        host.back();
        assertNull(host.activity());
    }

    @Test
    public void logoutAsksThenClearsTheSession() throws Exception {
        signIn(true);
        host.tap("ivRight");
        host.tap("ctvLogout");
        host.tap("Cancel");
        assertTrue(host.activity() instanceof MainDrawerActivity);

        host.tap("ctvLogout");
        host.tap("Logout");
        assertTrue(host.activity() instanceof LoginActivity);
        // Logout removes the saved login, so a fresh splash start then ends on the login screen.
        assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("loginDtl", null));
        host.start(SplashActivity.class);
        host.waitSeconds(3.5);
        assertTrue(host.activity() instanceof LoginActivity);
    }
}
