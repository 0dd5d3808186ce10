/*
 * Formats the current moment into fixed text patterns using the device's default time zone and
 * locale. Each method builds its own Calendar and SimpleDateFormat, so the methods share no state.
 */
package com.utilities.Global;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
    public static String getDate() {
        String dt = "";
        Calendar calander = Calendar.getInstance();
        // MMM gives an abbreviated month name whose text depends on the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        dt = simpleDateFormat.format(calander.getTime());
        return dt;
    }

    public static String getTime() {
        String tm = "";
        Calendar calander = Calendar.getInstance();
        // hh is the 12-hour clock, so the a marker is needed to tell morning from afternoon, as in
        // 02:05:09 PM.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        tm = simpleDateFormat.format(calander.getTime());
        return tm;
    }

    public static String getDateYMD() {
        String dt = "";
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dt = simpleDateFormat.format(calander.getTime());
        return dt;
    }

    public static String getYear() {
        String strYear = "";
        Calendar calander = Calendar.getInstance();
        // Only the last two digits of the year are kept.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy", Locale.getDefault());
        strYear = simpleDateFormat.format(calander.getTime());
        return strYear;
    }
    public static String getMonth() {
        String strMonth = "";
        Calendar calander = Calendar.getInstance();
        // A single M gives the month number without a leading zero, so March gives "3".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M", Locale.getDefault());
        strMonth = simpleDateFormat.format(calander.getTime());
        return strMonth;
    }

    /**
     * format can be any SimpleDateFormat pattern. A malformed pattern throws
     * IllegalArgumentException and a null pattern throws NullPointerException.
     */
    public static String getTodayDate(String format){
        String dt = "";
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dt = simpleDateFormat.format(calander.getTime());
        return dt;
    }

}
