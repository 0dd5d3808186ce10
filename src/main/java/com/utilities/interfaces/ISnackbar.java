package com.utilities.interfaces;

/**
 * Implemented by the host activity to show a message bar described by T.
 */
public interface ISnackbar<T> {
    void Show(T model);

    void ShowWithAction(T model);
}
