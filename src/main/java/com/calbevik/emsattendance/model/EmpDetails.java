/*
 * Holds the signed-in employee's identity, department, designation, photo and names. It can be
 * stored as JSON (frg_att_rpt reads it back from preferences with Gson) and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order and with the same types, or every later field is read from the wrong
 * slot.
 */
package com.calbevik.emsattendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EmpDetails implements Parcelable {

    /**
     * Sent as a string in attendance-report requests; as a primitive it is 0 when absent from the
     * source JSON.
     */
    private int EmpID;
    private String EmpCode;
    private String FirstName;
    private String MidName;
    private String LastName;
    private String DeptName;
    private String DesigName;
    private String Photo;
    private String FullName;

    public int getEmpID() {
        return EmpID;
    }

    public void setEmpID(int EmpID) {
        this.EmpID = EmpID;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String EmpCode) {
        this.EmpCode = EmpCode;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getMidName() {
        return MidName;
    }

    public void setMidName(String MidName) {
        this.MidName = MidName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public String getDesigName() {
        return DesigName;
    }

    public void setDesigName(String DesigName) {
        this.DesigName = DesigName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: the int id first, then eight strings; the Parcel constructor mirrors this
        // sequence.
        dest.writeInt(this.EmpID);
        dest.writeString(this.EmpCode);
        dest.writeString(this.FirstName);
        dest.writeString(this.MidName);
        dest.writeString(this.LastName);
        dest.writeString(this.DeptName);
        dest.writeString(this.DesigName);
        dest.writeString(this.Photo);
        dest.writeString(this.FullName);
    }

    public EmpDetails() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them; adding a field means inserting it
     * at the same position in both methods.
     */
    protected EmpDetails(Parcel in) {
        this.EmpID = in.readInt();
        this.EmpCode = in.readString();
        this.FirstName = in.readString();
        this.MidName = in.readString();
        this.LastName = in.readString();
        this.DeptName = in.readString();
        this.DesigName = in.readString();
        this.Photo = in.readString();
        this.FullName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this static creator to rebuild instances and typed arrays when reading from a
     * Parcel.
     */
    public static final Parcelable.Creator<EmpDetails> CREATOR = new Parcelable.Creator<EmpDetails>() {
        @Override
        public EmpDetails createFromParcel(Parcel source) {
            return new EmpDetails(source);
        }

        @Override
        public EmpDetails[] newArray(int size) {
            return new EmpDetails[size];
        }
    };
}
