package com.calbevik.emsattendance.Global;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.calbevik.emsattendance.R;
import com.utilities.Enums.MsgType;

public class Utils {
    /**
     * The screen shown last in the content frame.
     */
    public static Fragment fragment;

    public static Drawable getIcNoProfileBig(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_no_profile_big);
    }

    /**
     * The colour resource of a message bar of that type.
     */
    public static int getSnackBarColor(MsgType msgType) {
        switch (msgType) {
            case Success:
                return R.color.colorSuccess;
            case Warning:
                return R.color.colorWarning;
            case Error:
                return R.color.colorError;
            default:
                return R.color.colorInfo;
        }
    }
}
