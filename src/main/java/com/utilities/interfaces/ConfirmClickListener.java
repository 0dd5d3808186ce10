package com.utilities.interfaces;

/**
 * Receives the tap on the positive or the negative button of a confirm dialog.
 */
public interface ConfirmClickListener {
    void OnYesClick();

    void OnNoClick();
}
