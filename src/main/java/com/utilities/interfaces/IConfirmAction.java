package com.utilities.interfaces;

/**
 * Implemented by the host activity; a fragment hands it a confirmation to show (a
 * ConfirmActionPerform).
 */
public interface IConfirmAction {
    void ConfirmAction(Object data);
}
