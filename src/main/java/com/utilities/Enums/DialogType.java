/*
 * Declares four dialog drawable layouts, ordered from none to right-only.
 */
package com.utilities.Enums;

public enum DialogType {
    DRAWABLE_NO,
    DRAWABLE_LEFT_RIGHT,
    DRAWABLE_LEFT,
    DRAWABLE_RIGHT
}
