/*
 * Declares thirteen fragment type constants; their declaration order fixes each constant's
 * ordinal.
 */
package com.utilities.Enums;

public enum FragmentTypes {

    PHOTO_CAPTURE,
    HANDOVER_CHILED,
    FRG_HOME,
    GOOGLE_MAP,
    ATT_REPORT,
    LOGIN,
    PHOTO_GUIDE,
    ESCROT_LIST,
    ESCORT_DETAIL,
    ESCORT_REGISTRATION,
    CHANGE_PASSWORD,
    USER_REGISTRATION,
    USER_FACE


}
