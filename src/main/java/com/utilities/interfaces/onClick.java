package com.utilities.interfaces;

/**
 * Receives the text of the chosen context menu option.
 */
public interface onClick {
    void onClick(String s);
}
