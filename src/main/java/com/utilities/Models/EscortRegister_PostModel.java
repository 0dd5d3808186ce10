/*
 * Pairs an Escort_Student_Model held in the field StuInfo with an Escort_Model held in
 * UserDetails, the same names that EscortRegisterInfo maps from JSON.
 */
package com.utilities.Models;

public class EscortRegister_PostModel {

    private Escort_Student_Model StuInfo;

    private Escort_Model UserDetails;

    public Escort_Student_Model getStuInfo() {
        return StuInfo;
    }

    public void setStuInfo(Escort_Student_Model StuInfo) {
        this.StuInfo = StuInfo;
    }

    public Escort_Model getUserDetails() {
        return UserDetails;
    }

    public void setUserDetails(Escort_Model UserDetails) {
        this.UserDetails = UserDetails;
    }

}
