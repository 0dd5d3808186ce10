package com.calbevik.emsattendance.Global;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.calbevik.emsattendance.R;
import com.utilities.Enums.MsgType;
import com.utilities.Global.BaseClass;

public class Utils {
    /**
     * The screen shown last in the content frame.
     */
    public static Fragment fragment;

    public static Drawable getIcNoProfileBig(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_no_profile_big);
    }

    /**
     * The colour resource of a message bar of that type, as the library's message bars use.
     */
    public static int getSnackBarColor(MsgType msgType) {
        return BaseClass.getMsgColor(msgType);
    }
}
