/*
 * String key constants: the same four login keys as EMS_AppKey, then keys for an access token, its
 * type and expiry, and user details, plus two group names.
 */
package com.utilities.Global;

public class FTC_AppKey {
    public final static String LoginID = "LoginID";
    public final static String Password = "Password";
    public final static String IsLogin = "IsLogin";
    public final static String frmId = "frmId";

    /**
     * From here on each value matches its constant's name exactly, with the same case and
     * underscores.
     */
    public final static String access_token = "access_token";
    public final static String token_type = "token_type";
    public final static String expires_in = "expires_in";
    public final static String userName = "userName";
    public final static String issued = "issued";
    public final static String expires = "expires";
    public final static String userRole = "userRole";
    public final static String userMode = "userMode";
    public final static String userOrg = "userOrg";
    public final static String userId = "userId";
    public final static String userPhoto = "userPhoto";
    public final static String Login_Details = "Login_Details";
    public final static String User_Profile = "User_Profile";

}
