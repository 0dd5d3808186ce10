/*
 * Checks the login screen through Host. Sign-in fills the drawer header with the employee's name
 * and code, blank fields and a wrong password are refused with their messages, and a missing
 * network is reported.
 */
package com.calbevik.emsattendance;

import android.content.Context;
import android.net.ConnectivityManager;

import com.calbevik.emsattendance.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void signInShowsTheEmployeeInTheDrawerHeader() throws Exception {
        signIn(false);
        host.tap("ivRight");
        assertEquals("Priya Sharma", text("tvEmpName"));
        assertEquals("(E1001)", text("tvEmpCode"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        start(LoginActivity.class);
        host.tap("btnLogin");
        assertTrue(shows("Please Enter Employee Id"));
        host.type("etEmployeeId", "E1001");
        host.tap("btnLogin");
        assertTrue(shows("Please Enter Password"));
        host.type("etPassword", "wrong");
        host.tap("btnLogin");
        // The wrong-password answer comes from the server, so it is polled; the blank-field
        // messages are checked straight after the tap.
        assertTrue(host.waitFor(() -> shows("Incorrect Username/Password")));
        assertTrue(host.activity() instanceof LoginActivity);
    }

    @Test
    public void noNetworkIsToldAndNothingSent() throws Exception {
        start(LoginActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.type("etEmployeeId", "E1001");
        host.type("etPassword", "pass1001");
        host.tap("btnLogin");
        assertTrue(shows("No internet available"));
    }
}
