package com.utilities.interfaces;

/**
 * Implemented by the host activity; a fragment hands it an alert to show (an ActionPerform).
 */
public interface IFragmentAlertAction {
    void ActionPerform(Object data);
}
