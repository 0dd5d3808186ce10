/*
 * A lazily created shared instance plus string constants. Because the constants are static,
 * callers reach them through the class without getInstance. Some values are display text with
 * spaces and some are single tokens, so any comparison against them must match the exact spelling
 * and case shown.
 */
package com.utilities.Global;

public class ConstantVariable {

    private static ConstantVariable singleton;

    /**
     * Double-checked creation: only the first caller that finds the field null builds the
     * instance, while holding the class lock.
     */
    public static ConstantVariable getInstance() {
        if (singleton == null) {
            synchronized (ConstantVariable.class) {
                if (singleton == null) {
                    singleton = new ConstantVariable();
                }
            }
        }

        return singleton;
    }

    public static final String Positive = "Positive";
    public static final String Negative = "Negative";
    public static final String Submit = "Submit";
    public static final String Completed = "Completed";
    public static final String Pending = "Pending";
    public static final String Cancel = "Cancel";
    public static final String Abort = "Abort";
    public static final String MeetingStatus = "Meeting Status";
    /**
     * The value is spelled exactly as shown, and text compared with it must be spelled the same
     * way.
     */
    public static final String WorkInPrgress = "Work In Prgress";
    public static final String Changepassword = "Change Password";
    public static final String UserProfile = "UserProfile";
    public static final String Holidaycalender="Holiday calender";
    public static final String Viewattendance = "View attendance";
    public static final String Myprofile = "My profile";
    public static final String Dashboard = "Dashboard";
    public static final String Enrollyourface = "Enroll your face";
    public static final String ChangeProfilePic = "ChangeProfilePic";
    public static final String No = "No";
    public static final String Yes = "Yes";
    public static final String Proceed = "Proceed";
    public static final String Ok = "Ok";
    public static final String Logout = "Logout";
    public static final String Generateticket = "Generate ticket";


    /**
     * Same text as Bundles.Meeting, but the two are separate constants.
     */
    public static final String Meeting = "Meeting";

}
