/*
 * Wraps a response's error code, message, status and result string together with a payload of type
 * T, which Gson fills from the key UserDetails or any of its alternate keys. The whole object
 * passes between Android components as a Parcelable. writeToParcel writes errorCode, message,
 * status, result and then the payload, and the Parcel constructor reads them back in that same
 * order.
 */
package com.utilities.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FTCResponseHandler<T> implements Parcelable
{
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName(value = "UserDetails", alternate = {"LastVistDetails","PurpousList","IdentityCards","RegisterUserDetail","PickUpInfo"})
    private T Generic;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Expose
    @SerializedName("result")
    private String result;

    /**
     * Sets only the payload, so errorCode, message, status and result stay null.
     */
    public FTCResponseHandler(T Generic) {
        this.Generic = Generic;
    }

    public T getGeneric() {
        return Generic;
    }

    public static final Creator<FTCResponseHandler> CREATOR = new Creator<FTCResponseHandler>() {

        @SuppressWarnings({"unchecked"})
        public FTCResponseHandler createFromParcel(Parcel in) {
            return new FTCResponseHandler(in);
        }

        public FTCResponseHandler[] newArray(int size) {
            return (new FTCResponseHandler[size]);
        }

    }
            ;

    /**
     * The payload is read with this class's loader so that app-defined Parcelable or Serializable
     * payloads can be found. The cast to T is unchecked, so a mismatched type fails only where the
     * payload is later used.
     */
    protected FTCResponseHandler(Parcel in) {

        this.errorCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.result = ((String) in.readValue((String.class.getClassLoader())));
        this.Generic = (T) in.readValue((FTCResponseHandler.class.getClassLoader()));
    }

    public FTCResponseHandler() {
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorCode);
        dest.writeValue(message);
        dest.writeValue(status);
        dest.writeValue(result);
        // writeValue accepts only types that Parcel supports, such as Parcelable, Serializable,
        // List or String, and throws a RuntimeException for any other payload.
        dest.writeValue(Generic);

    }

    public int describeContents() {
        return 0;
    }

}
