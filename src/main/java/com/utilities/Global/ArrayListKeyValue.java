/*
 * Carries one string key with an arbitrary value and flattens it into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle Key and then Value in the same order.
 */
package com.utilities.Global;

import android.os.Parcel;
import android.os.Parcelable;

public class ArrayListKeyValue  implements Parcelable {

    private String Key;
    private Object Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public Object getValue() {
        return Value;
    }

    public void setValue(Object value) {
        Value = value;
    }

    /**
     * Reads the key first, then the value, matching the order in writeToParcel.
     */
    protected ArrayListKeyValue(Parcel in) {
        Key = (String) in.readValue(String.class.getClassLoader());
        Value = in.readValue(String.class.getClassLoader());
    }

    public ArrayListKeyValue() {
    }

    /**
     * Android uses this to rebuild instances, and newArray returns an array of nulls.
     */
    public static final Creator<ArrayListKeyValue> CREATOR = new Creator<ArrayListKeyValue>() {
        @Override
        public ArrayListKeyValue createFromParcel(Parcel in) {
            return new ArrayListKeyValue(in);
        }

        @Override
        public ArrayListKeyValue[] newArray(int size) {
            return new ArrayListKeyValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so null round-trips, but an unsupported Value
        // type throws RuntimeException.
        dest.writeValue(Key);
        dest.writeValue(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
