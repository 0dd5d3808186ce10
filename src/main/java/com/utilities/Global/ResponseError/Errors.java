/*
 * Holds an error string and its description, which Gson fills from the JSON keys "error" and
 * "error_description", and lets the pair cross Android component boundaries as a Parcelable.
 * writeToParcel writes error and then errorDescription, and the Parcel constructor reads them back
 * in that same order, so the two sequences must change together.
 */
package com.utilities.Global.ResponseError;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Errors implements Parcelable
{
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public static final Parcelable.Creator<Errors> CREATOR = new Parcelable.Creator<Errors>() {

        @SuppressWarnings({"unchecked"})
        public Errors createFromParcel(Parcel in) {
            return new Errors(in);
        }

        public Errors[] newArray(int size) {
            return (new Errors[size]);
        }

    }
            ;

    /**
     * Either field may come back null, since writeValue and readValue carry a null value through
     * unchanged.
     */
    protected Errors(Parcel in) {
        this.error = ((String) in.readValue((String.class.getClassLoader())));
        this.errorDescription = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Errors() {
    }

    public String getErrors() {
        return error;
    }

    public void setErrors(String Errors) {
        this.error = Errors;
    }

    public String getErrorsDescription() {
        return errorDescription;
    }

    public void setErrorsDescription(String ErrorsDescription) {
        this.errorDescription = ErrorsDescription;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(error);
        dest.writeValue(errorDescription);
    }

    public int describeContents() {
        return 0;
    }

}
