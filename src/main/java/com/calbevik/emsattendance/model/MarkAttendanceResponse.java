/*
 * Holds the reply to an attendance mark: an error code, status and message, plus whether the
 * position was inside the geofence.
 */
package com.calbevik.emsattendance.model;

public class MarkAttendanceResponse {

    private int ErrorCode;
    private String Status;
    private String Message;
    /**
     * A primitive boolean, so it reads false whenever the reply does not set it.
     */
    private boolean inGeofence;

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

    public boolean isInGeofence() {
        return inGeofence;
    }

    public void setInGeofence(boolean inGeofence) {
        this.inGeofence = inGeofence;
    }
}
