/*
 * Declares three process outcome constants: Success, Unsuccess and Fail, in order.
 */
package com.utilities.Enums;

public enum Porcesses {
    Success,
    Unsuccess,
    Fail
}
