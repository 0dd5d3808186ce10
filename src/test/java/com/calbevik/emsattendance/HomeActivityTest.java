/*
 * Tests HomeActivity. It covers the sign-in form's checks and the preferences written when the
 * password is saved, and logout resetting the login flag. It also covers the photo guide opened
 * from the photo-capture toolbar, and an activity result that carries another request code. Stored
 * values are read back through Global from the app's default shared preferences.
 */
package com.calbevik.emsattendance;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.calbevik.emsattendance.activity.HomeActivity;
import com.utilities.Enums.FragmentTypes;
import com.utilities.Global.EMS_AppKey;
import com.utilities.Global.Global;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The earlier host. frg_Home, which it shows after a sign-in, casts its host to
 * MainDrawerActivity, so that screen fails here; the tests stop before it.
 */
public class HomeActivityTest extends AppTest {

    /**
     * Gives null for a key that was never written, so an equality check also proves the key was
     * saved.
     */
    private String saved(String key) {
        return Global.getSavedSharedPreferences(key, RuntimeEnvironment.getApplication());
    }

    @Test
    public void signInStoresTheSessionAndLogoutResetsIt() throws Exception {
        start(HomeActivity.class);
        assertEquals("Attendance", text("tv_centesinglertitle"));
        // With the form empty, login shows the user id message; the password message appears only
        // once the id is typed.
        host.tap("emp_login_btn");
        assertTrue(shows("Please enter valid User ID"));
        host.type("emp_login_emp_id", "E1001");
        host.tap("emp_login_btn");
        assertTrue(shows("Please enter valid password"));
        host.type("emp_login_emp_pass", "pass1001");
        host.tap("chk_savepass");
        try {
            host.tap("emp_login_btn");
            host.waitFor(() -> false); // runs until frg_Home fails
        } catch (ClassCastException e) {
            // frg_Home's cast: the earlier host goes no further.
        }
        // The values are stored as strings: the login flag as "1", and the typed id is also kept
        // as the employee code.
        assertEquals("1", saved(EMS_AppKey.IsLogin));
        assertEquals("E1001", saved(EMS_AppKey.LoginID));
        assertEquals("pass1001", saved(EMS_AppKey.Password));
        assertEquals("E1001", saved(EMS_AppKey.EmpCode));

        ((HomeActivity) host.activity()).RenderLayout(FragmentTypes.FRG_HOME);
        // The RenderLayout call just before sets the toolbar up as for the home screen, so its
        // right-hand text is there to tap.
        host.tap("tv_righttext");
        host.tap("Logout");
        // Logout writes "0" rather than removing the flag, and the login form then returns.
        assertEquals("0", saved(EMS_AppKey.IsLogin));
        assertTrue(host.waitFor(() -> shows("emp_login_btn")));
    }

    @Test
    public void photoGuideShowsItsCardsAndAMessageATab() throws Exception {
        start(HomeActivity.class);
        // As frg_PhotoCapture tells its host when it shows.
        ((HomeActivity) host.activity()).RenderLayout(FragmentTypes.PHOTO_CAPTURE);
        // Guide is found by its text on the toolbar that the PHOTO_CAPTURE layout put up.
        host.tap("Guide");
        assertEquals("Photo Guide", text("tv_centesinglertitle"));
        assertTrue(shows("mytopviewpager"));
        TabLayout tabs = (TabLayout) host.find("tab_layout");
        assertEquals(4, tabs.getTabCount());
        // Tabs are indexed from 0, so index 2 selects the third of the four cards.
        tabs.getTabAt(2).select();
        host.settle();
        assertEquals("Make sure your surroundings are well-lit.", text("tv_message"));

        // The guide's view made again on the same fragment has the same four pages.
        remakeView(R.id.frg_landing);
        // The tab layout is looked up again, because the remade view holds new widgets.
        tabs = (TabLayout) host.find("tab_layout");
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(3).select();
        host.settle();
        // Only the start of the text is checked, so the rest of the last card's message may
        // change.
        assertTrue(text("tv_message").startsWith("In case an existing image is used"));
    }

    @Test
    public void anotherScreensResultOpensNoLocationSettings() throws Exception {
        start(HomeActivity.class);
        // Request code 1 with RESULT_OK is another screen's result, and no activity, such as
        // location settings, may start because of it.
        shadowOf(host.activity()).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
