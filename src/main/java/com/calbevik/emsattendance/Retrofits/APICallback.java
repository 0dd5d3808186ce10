package com.calbevik.emsattendance.Retrofits;

/**
 * Outcome of a WebAPI request: OnSuccess with the reply, OnFail with the server's refusal or the
 * error, OnComplete with a notice that is neither, such as no network.
 */
public interface APICallback<T> {
    void OnComplete(String message);

    void OnSuccess(T response);

    void OnFail(String message);
}
