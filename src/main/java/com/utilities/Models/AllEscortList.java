/*
 * Plain holder that pairs a list of EscortListModel entries with an error code, a status and a
 * message, and has no annotations or logic.
 */
package com.utilities.Models;

import java.util.ArrayList;

public class AllEscortList {

    /**
     * Stays null until set, and the getter hands back the stored list itself, so any change made
     * to that list shows up here.
     */
    private ArrayList<EscortListModel> EscortList;
    private int ErrorCode;
    private String Status;
    private String Message;

    public ArrayList<EscortListModel> getEscortList() {
        return this.EscortList;
    }

    public void setEscortList(ArrayList<EscortListModel> EscortList) {
        this.EscortList = EscortList;
    }

    public int getErrorCode() {
        return this.ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }


}
