/*
 * Declares four message severities, from Success through Error, in ordinal order.
 */
package com.utilities.Enums;

public enum MsgType {
    Success,
    Warning,
    Info,
    Error
}
