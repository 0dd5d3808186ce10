/*
 * Declares a single confirmation action constant, CONFIRM_DIALOG, with ordinal zero.
 */
package com.utilities.Enums;

public enum ConfirmAction {
    CONFIRM_DIALOG,


}
