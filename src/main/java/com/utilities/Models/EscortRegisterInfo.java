/*
 * Pairs a StuInfo object with a UserDetails object, which Gson fills from the JSON keys of the
 * same names; either one stays null when its key is missing.
 */
package com.utilities.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EscortRegisterInfo {

    @SerializedName("StuInfo")
    @Expose
    private StuInfo stuInfo;
    @SerializedName("UserDetails")
    @Expose
    private UserDetails userDetails;

    public StuInfo getStuInfo() {
        return stuInfo;
    }

    public void setStuInfo(StuInfo stuInfo) {
        this.stuInfo = stuInfo;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

}
