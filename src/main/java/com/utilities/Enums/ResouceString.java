/*
 * Declares three resource string keys; name() returns each identifier as spelled.
 */
package com.utilities.Enums;

public enum ResouceString {

    BadPictureQuality,
    ObjectNotFound,
    BadSharpness

}
