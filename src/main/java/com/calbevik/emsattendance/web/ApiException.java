package com.calbevik.emsattendance.web;

/**
 * A request that got no usable reply: no connection, a timeout, an HTTP error or a body that
 * could not be read.
 */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
