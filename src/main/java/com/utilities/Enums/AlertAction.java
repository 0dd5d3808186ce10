/*
 * Declares seven alert action constants; declaration order fixes each ordinal value.
 */
package com.utilities.Enums;

public enum AlertAction {
    USER_BLOCKED,
    SHOW_ALERT,
    SHOW_ERROR,
    MARK_ATTENDANCE,
    ATTENDANCE_MARKED,

    REGISTER_USER,
    USER_REGISTERED,


}
