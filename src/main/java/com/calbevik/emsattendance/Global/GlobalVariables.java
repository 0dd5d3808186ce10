package com.calbevik.emsattendance.Global;

import android.location.Location;

public class GlobalVariables {
    /**
     * The device location last read on the location screen.
     */
    public static Location Current_Location;
}
