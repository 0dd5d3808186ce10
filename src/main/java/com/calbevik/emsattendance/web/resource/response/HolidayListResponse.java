/*
 * Represents one holiday as three strings (date, day and name) stored as received.
 * HolidayListService returns one of these, and its inherited getHolidays list can hold further
 * entries of this same type.
 */
package com.calbevik.emsattendance.web.resource.response;

import com.calbevik.emsattendance.web.ApiResponse;

public class HolidayListResponse extends ApiResponse {

    private String Date;
    private String Day;
    private String HolidayName;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String holidayName) {
        HolidayName = holidayName;
    }
}
