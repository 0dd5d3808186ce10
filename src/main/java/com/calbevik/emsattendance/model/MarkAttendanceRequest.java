/*
 * Holds a request to mark attendance: the employee id, coordinates and location text, a reason and
 * approver, a flag for whether the coordinates were reported as fake, a channel code and a key.
 */
package com.calbevik.emsattendance.model;

public class MarkAttendanceRequest {
    private int EmpID;
    private double Latitude;
    private double Longitude;
    private String Location;
    private String Reason;
    private String ApporovedBy;
    /**
     * The getter is named getisFakeCoordinate and the setter setFakeCoordinate; both read and
     * write this one field.
     */
    private boolean isFakeCoordinate;
    /**
     * Plain int code with no meaning defined in this class; it defaults to 0 when not set.
     */
    private int MarkVia;
    private String key;

    public int getMarkVia() {
        return MarkVia;
    }

    public void setMarkVia(int markVia) {
        MarkVia = markVia;
    }

    public boolean getisFakeCoordinate() {
        return isFakeCoordinate;
    }

    public void setFakeCoordinate(boolean fakeCoordinate) {
        isFakeCoordinate = fakeCoordinate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getEmpID() {
        return EmpID;
    }

    public void setEmpID(int empID) {
        EmpID = empID;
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

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getApporovedBy() {
        return ApporovedBy;
    }

    public void setApporovedBy(String apporovedBy) {
        ApporovedBy = apporovedBy;
    }
}
