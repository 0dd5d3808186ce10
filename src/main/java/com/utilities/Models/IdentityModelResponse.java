/*
 * Holds a list of IdentityModel entries with an error code, a status and a message, plus two
 * Boolean settings, through plain getters and setters with no logic.
 */
package com.utilities.Models;

import java.util.ArrayList;

public class IdentityModelResponse {
    /**
     * This field and IsIdentityMandatory are Boolean wrappers rather than booleans, so they read
     * null until set, and unboxing a getter's null result in a condition throws
     * NullPointerException.
     */
    private Boolean IsEmailRequiredForEscort;

    private int ErrorCode;

    private String Status;

    private String Message;

    private Boolean IsIdentityMandatory;
    private ArrayList<IdentityModel> IdentityCards;

    /**
     * The getter names drop the Is prefix: getEmailRequiredForEscort and getIdentityMandatory.
     */
    public Boolean getEmailRequiredForEscort() {
        return this.IsEmailRequiredForEscort;
    }

    public void setEmailRequiredForEscort(Boolean IsEmailRequiredForEscort) {
        this.IsEmailRequiredForEscort = IsEmailRequiredForEscort;
    }

    public Boolean getIdentityMandatory() {
        return this.IsIdentityMandatory;
    }

    public void setIdentityMandatory(Boolean IsIdentityMandatory) {
        this.IsIdentityMandatory = IsIdentityMandatory;
    }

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

    public ArrayList<IdentityModel> getIdentityCards() {
        return this.IdentityCards;
    }

    public void setIdentityCards(ArrayList<IdentityModel> IdentityCards) {
        this.IdentityCards = IdentityCards;
    }
}
