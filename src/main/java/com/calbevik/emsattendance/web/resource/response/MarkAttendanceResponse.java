/*
 * Reply to MarkAttendanceService that adds one flag to ApiResponse; inGeofence reads false
 * whenever it was never set.
 */
package com.calbevik.emsattendance.web.resource.response;

import com.calbevik.emsattendance.web.ApiResponse;

public class MarkAttendanceResponse extends ApiResponse {
    private boolean inGeofence;

    public boolean isInGeofence() {
        return inGeofence;
    }

    public void setInGeofence(boolean inGeofence) {
        this.inGeofence = inGeofence;
    }
}
