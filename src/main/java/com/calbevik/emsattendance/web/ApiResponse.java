/*
 * Holds the fields shared by the API replies (a status, message, error code and authentication
 * flag), plus an optional holiday list and profile. Each response class in these files extends it.
 * Two helpers write a String map into an Android Parcel and read it back in the same layout.
 */
package com.calbevik.emsattendance.web;

import android.os.Parcel;
import android.support.annotation.NonNull;

import com.calbevik.emsattendance.web.resource.response.EmpProfileResponse;
import com.calbevik.emsattendance.web.resource.response.HolidayListResponse;

import java.util.ArrayList;
import java.util.Map;

public class ApiResponse {

    private String Status;
    private String Message;
    private int ErrorCode;
    private boolean Authenticated;
    /**
     * Entries are themselves HolidayListResponse objects, so each one also carries these inherited
     * status fields.
     */
    private ArrayList<HolidayListResponse> Holidays;
    private EmpProfileResponse Profile;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public boolean isAuthenticated() {
        return Authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        Authenticated = authenticated;
    }

    public ArrayList<HolidayListResponse> getHolidays() {
        return Holidays;
    }

    public void setHolidays(ArrayList<HolidayListResponse> holidays) {
        Holidays = holidays;
    }

    public EmpProfileResponse getProfile() {
        return Profile;
    }

    public void setProfile(EmpProfileResponse profile) {
        Profile = profile;
    }

    /**
     * Writes the entry count, then each key and value in turn, so {a=1, b=2} becomes 2, a, 1, b, 2
     * in iteration order; a null map writes nothing, not even the count.
     */
    protected void writeMap(Parcel dest, Map<String, String> map) {
        if (null == map) {
            return;
        }

        dest.writeInt(map.size());

        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads the count first and then that many key and value pairs, the order writeMap uses;
     * entries are added to the caller's map without clearing it, and a repeated key keeps the last
     * value read.
     */
    protected void readMap(Parcel in, @NonNull Map<String, String> map) {
        int size = in.readInt();

        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            map.put(key, value);
        }
    }

    public boolean isValid() {
        return true;
    }
}
