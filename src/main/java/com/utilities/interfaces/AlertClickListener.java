package com.utilities.interfaces;

/**
 * Receives the tap on the single button of an alert dialog.
 */
public interface AlertClickListener {
    void OnOkClick();
}
