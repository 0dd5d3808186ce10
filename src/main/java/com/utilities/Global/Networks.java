/*
 * Reports whether the device has an active network that is connected, by asking the system
 * connectivity service.
 */
package com.utilities.Global;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Networks {

    /**
     * True when there is an active network and it is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null check comes
        // first; a network that is active but not yet connected also gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
