package com.utilities.interfaces;

/**
 * Implemented by fragments so the host can hand them its layout, alert and confirm listeners.
 */
public interface IFragmentListener {
    void IFragmentRenderLayout(IFragmentRenderLayout listener);

    void IFragmentAlertAction(IFragmentAlertAction action);

    void IConfirmAction(IConfirmAction confirmlistener);
}
