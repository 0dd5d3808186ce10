package com.utilities.interfaces;

/**
 * Outcome of a service request made through API.CreateServiceRequest.
 */
public interface Callbacks<T> {
    void OnSuccess(T response);

    void OnError(String message);

    void OnNoNetwork();

    void OnTokenExpired();
}
