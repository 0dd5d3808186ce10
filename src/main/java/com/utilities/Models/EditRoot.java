/*
 * Holds only a response's error code, status and message, with no payload; ErrorCode reads 0 and
 * the two strings read null until they are set.
 */
package com.utilities.Models;

public class EditRoot {
    private int ErrorCode;

    private String Status;

    private String Message;

    public int getErrorCode() {
        return this.ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

}
