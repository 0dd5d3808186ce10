/*
 * Keeps one shared instance that saves the signed-in employee's session data into shared
 * preferences through the utilities library's Global.saveInSharedPreference. Each value goes under
 * its own EMS_AppKey key.
 */
package com.calbevik.emsattendance.Global;

import android.content.Context;

import com.utilities.Global.EMS_AppKey;
import com.utilities.Global.Global;

public class GlobalFunctions {
    private static GlobalFunctions instance;

    /**
     * Synchronized, so two threads calling at the same moment cannot each create an instance. The
     * instance is made on the first call and reused after that.
     */
    public static synchronized GlobalFunctions getInstance() {
        if (instance == null) {
            instance = new GlobalFunctions();
        }
        return instance;
    }

    /**
     * Stores the session of HomeActivity's sign-in under the EMS_AppKey keys. isLogin "0" ends it.
     */
    public void setPreferenceData(Context context, String empName, String empCode, String empDept, String empDesg,
                                  String empId, String photoUrl, String isLogin, String loginId, String password) {
        // Each field is saved in its own call and nothing is validated. A null argument is handed
        // on to the library as it is.
        Global.saveInSharedPreference(EMS_AppKey.EmpName, empName, context);
        Global.saveInSharedPreference(EMS_AppKey.EmpCode, empCode, context);
        Global.saveInSharedPreference(EMS_AppKey.EmpDept, empDept, context);
        Global.saveInSharedPreference(EMS_AppKey.EmpDesg, empDesg, context);
        Global.saveInSharedPreference(EMS_AppKey.EmpID, empId, context);
        Global.saveInSharedPreference(EMS_AppKey.PhotoURL, photoUrl, context);
        // Saved as a string flag alongside the profile fields, so ending a session means calling
        // this again with "0".
        Global.saveInSharedPreference(EMS_AppKey.IsLogin, isLogin, context);
        Global.saveInSharedPreference(EMS_AppKey.LoginID, loginId, context);
        Global.saveInSharedPreference(EMS_AppKey.Password, password, context);
    }
}
