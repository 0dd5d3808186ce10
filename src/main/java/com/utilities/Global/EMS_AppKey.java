/*
 * Groups string key constants: four for login state, then six for employee profile fields. Each
 * value is simply the key text.
 */
package com.utilities.Global;

public class EMS_AppKey {
    public final static String LoginID = "LoginID";
    public final static String Password = "Password";
    public final static String IsLogin = "IsLogin";
    public final static String frmId = "frmId";

    public final static String EmpName = "EmpName";
    /**
     * The value is spelled "Photourl", so lookups must use the constant and not the name's
     * spelling.
     */
    public final static String PhotoURL = "Photourl";
    public final static String EmpID = "EmpID";
    public final static String EmpCode = "EmpCode";
    public final static String EmpDesg = "EmpDesg";
    public final static String EmpDept = "EmpDept";

}
