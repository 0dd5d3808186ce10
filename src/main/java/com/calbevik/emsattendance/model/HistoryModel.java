/*
 * Holds one visit row for display: the mark time, school, place, visit reason and approver.
 * frg_att_rpt copies these from AttendanceResponse visits and groups them per date.
 */
package com.calbevik.emsattendance.model;

public class HistoryModel {

    private String MarkOn;
    private String School;
    private String Place;
    /**
     * Filled from VisitsBean.getVisitReason, and ApproveBy from getApprovedBy; the names differ
     * from the response fields.
     */
    private String ReasonVisit;
    private String ApproveBy;

    public void setMarkOn(String MarkOn) {
        this.MarkOn = MarkOn;
    }

    public String getMarkOn() {
        return MarkOn;
    }

    public void setSchool(String School) {
        this.School = School;
    }

    public String getSchool() {
        return School;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public String getPlace() {
        return Place;
    }

    public void setReasonVisit(String ReasonVisit) {
        this.ReasonVisit = ReasonVisit;
    }

    public String getReasonVisit() {
        return ReasonVisit;
    }

    public void setApproveBy(String ApproveBy) {
        this.ApproveBy = ApproveBy;
    }

    public String getApproveBy() {
        return ApproveBy;
    }
}
