/*
 * One request type holds the fields of every service. Each caller sets only the ones its service
 * needs, and the base URL mode comes from ApiRequest. Unset fields stay null, 0, 0.0 or false.
 */
package com.calbevik.emsattendance.web.resource.request;

import com.calbevik.emsattendance.web.ApiRequest;

import okhttp3.MultipartBody;

/**
 * The request of every service. Field names are the JSON keys that MarkAttendanceService sends,
 * and Convertor fills them from a MarkAttendanceRequest by the same names.
 */
public class BaseRequest extends ApiRequest {

    private String username;
    private String password;
    private String url;
    private String year;
    /**
     * Separate from empid: ReportIssueFragment sets the int EmpID, while the face upload sets the
     * string empid.
     */
    private int EmpID;
    private String empid;
    /**
     * Stays 0.0 unless set, which is what a report carries when there is no GPS fix.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Location, ApporovedBy, isFakeCoordinate and MarkVia have no accessors, so only a copy by
     * field name, such as Convertor's, fills them.
     */
    private String Location;
    private String Reason;
    private String ApporovedBy;
    private boolean isFakeCoordinate;
    private int MarkVia;
    /**
     * Starts with a fixed value and has only a getter, so every request carries it unless a copy
     * by field name replaces it.
     */
    private String key = "YOUR_API_KEY";
    /**
     * The uploaded file. It is transient, so it never goes into JSON.
     */
    private transient MultipartBody.Part part;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getEmpID() {
        return EmpID;
    }

    public void setEmpID(int empID) {
        EmpID = empID;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getKey() {
        return key;
    }

    public MultipartBody.Part getPart() {
        return part;
    }

    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }
}
