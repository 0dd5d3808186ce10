/*
 * Wraps an API reply: an error code, a status and a message beside one payload of type T.
 */
package com.utilities.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Generic wrapper for API responses.
 */

public class ResponseHandler<T> {
    private int ErrorCode;
    private String Status;
    private String Message;

    /**
     * Gson fills this from the UserDetails, LastVistDetails or PurpousList key and always writes
     * it back as UserDetails. Without a full generic type, such as a TypeToken, T arrives as a
     * map.
     */
    @SerializedName(value = "UserDetails", alternate = {"LastVistDetails", "PurpousList"})
    private T Generic;

    public ResponseHandler(T generic) {
        this.Generic = generic;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getGeneric() {
        return Generic;
    }

    public void setGeneric(T generic) {
        Generic = generic;
    }
}
