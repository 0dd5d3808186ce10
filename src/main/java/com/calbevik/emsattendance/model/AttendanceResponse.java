/*
 * Holds the attendance-report reply: an error code, a status, a message and a list of visits. Each
 * visit carries its date, day, mark time, school, place, visit reason and approver as strings.
 * frg_att_rpt reads only the visit list and groups it by the date field.
 */
package com.calbevik.emsattendance.model;

import java.util.ArrayList;

public class AttendanceResponse {

    private int ErrorCode;
    private String Status;
    private String Message;
    /**
     * Left null when the reply carries no visit list, so callers must check it; frg_att_rpt treats
     * null the same as empty.
     */
    private ArrayList<VisitsBean> Visits;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public ArrayList<VisitsBean> getVisits() {
        return Visits;
    }

    public void setVisits(ArrayList<VisitsBean> Visits) {
        this.Visits = Visits;
    }

    public static class VisitsBean {

        /**
         * Used verbatim as the grouping key in frg_att_rpt, so two visits match only when their
         * date strings are identical.
         */
        private String Date;
        private String Day;
        private String MarkOn;
        private String School;
        private String Place;
        private String VisitReason;
        private String ApprovedBy;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }

        public String getMarkOn() {
            return MarkOn;
        }

        public void setMarkOn(String MarkOn) {
            this.MarkOn = MarkOn;
        }

        public String getSchool() {
            return School;
        }

        public void setSchool(String School) {
            this.School = School;
        }

        public String getPlace() {
            return Place;
        }

        public void setPlace(String Place) {
            this.Place = Place;
        }

        public String getVisitReason() {
            return VisitReason;
        }

        public void setVisitReason(String VisitReason) {
            this.VisitReason = VisitReason;
        }

        public String getApprovedBy() {
            return ApprovedBy;
        }

        public void setApprovedBy(String ApprovedBy) {
            this.ApprovedBy = ApprovedBy;
        }
    }
}
