/*
 * An eagerly created instance with a private constructor, plus a static check for whether a WIFI
 * or MOBILE network is connected. The check needs no instance.
 */
package com.utilities.Global;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connection {
    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final Connection ourInstance = new Connection();
private NetworkInfo activeNetworkInfo;
    public static Connection getInstance() {
        return ourInstance;
    }

    private Connection() {
    }

    /**
     * Scans every network the ConnectivityManager reports and compares type names
     * case-insensitively. Other types, such as ethernet, are ignored, and an empty array gives
     * false.
     */
    public static boolean isNetworkConnection(Activity activity) {

        boolean WIFI = false;
        boolean MOBILE = false;
        //To check net connection
        ConnectivityManager
                CM = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = CM.getAllNetworkInfo();

        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    WIFI = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    MOBILE = true;

        }

        if (WIFI == true || MOBILE == true)
            return true;

        return false;
    }


}
