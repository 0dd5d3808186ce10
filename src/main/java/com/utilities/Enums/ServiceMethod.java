/*
 * Declares twelve service method constants; name() returns each identifier exactly as written,
 * case included.
 */
package com.utilities.Enums;

public enum ServiceMethod {
    EmployeeRecordAPP,
    LoginAPI,
    ChangePassword,
    uploademp,
    uploadfacedetection1,
    uploadfacedetection2,
    uploadfacedetection3,
    MarkAttendance,
    Today_Meetings,
    EmpTodayAtt,
    UpdateZohoMeeting,
    MarkMeetingIn,
}
