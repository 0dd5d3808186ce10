/*
 * Carries the data for one face upload: a file path and name plus student, parent, contact and
 * school details. It moves between Android components as a Parcelable. writeToParcel writes eleven
 * strings in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two lists must stay aligned. The Activity reference is never written, so a copy rebuilt from a
 * Parcel has it null. The Gson annotations give JSON keys to the same fields.
 */
package com.utilities.Models;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * *************************************************************************************************
 * ************* UploadFace_Param
 * ************* This module is used for
 * *************      1. Upload Face Param Model
 */

public class UploadFace_Param implements Parcelable {

    @SerializedName("realPath")
    @Expose
    private String realPath;
    /**
     * Neither constructor sets this field. It is set only through setActivity and is lost when the
     * object crosses a Parcel.
     */
    @SerializedName("activity")
    @Expose
    private Activity activity;
    @SerializedName("FILE_NAME")
    @Expose
    private String FILE_NAME;
    @SerializedName("PrID")
    @Expose
    private String PrID;
    @SerializedName("StName")
    @Expose
    private String StName;
    @SerializedName("StID")
    @Expose
    private String StID;
    @SerializedName("Class")
    @Expose
    private String Class;
    @SerializedName("FatherName")
    @Expose
    private String FatherName;
    @SerializedName("MotherName")
    @Expose
    private String MotherName;
    @SerializedName("stuPhotoPath")
    @Expose
    private String stuPhotoPath;
    @SerializedName("ContactMob")
    @Expose
    private String ContactMob;
    @SerializedName("SchoolCode")
    @Expose
    private String SchoolCode;


    /**
     * Fills the eleven string fields from the arguments in the same order as the parcel layout.
     * The aClass argument goes into the Class field, and activity stays null.
     */
    public UploadFace_Param(String realPath, String FILE_NAME, String prID, String stName, String stID, String aClass, String fatherName, String motherName, String stuPhotoPath, String contactMob, String schoolCode) {
        this.realPath = realPath;

        this.FILE_NAME = FILE_NAME;
        PrID = prID;
        StName = stName;
        StID = stID;
        Class = aClass;
        FatherName = fatherName;
        MotherName = motherName;
        this.stuPhotoPath = stuPhotoPath;
        ContactMob = contactMob;
        SchoolCode = schoolCode;
    }

    /**
     * Reads each value with readString in exactly the order writeToParcel wrote it. Swapping two
     * reads would silently put, for example, the student name into PrID. Adding a field means
     * adding a read here and a write in writeToParcel at the same position.
     */
    public UploadFace_Param(Parcel in) {
        realPath = in.readString();

        FILE_NAME = in.readString();
        PrID = in.readString();
        StName = in.readString();
        StID = in.readString();
        Class = in.readString();
        FatherName = in.readString();
        MotherName = in.readString();
        stuPhotoPath = in.readString();
        ContactMob = in.readString();
        SchoolCode = in.readString();
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getPrID() {
        return PrID;
    }

    public void setPrID(String prID) {
        PrID = prID;
    }

    public String getStName() {
        return StName;
    }

    public void setStName(String stName) {
        StName = stName;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String stID) {
        StID = stID;
    }

    /**
     * This is named getClassess because the field is Class, and a getClass accessor would clash
     * with the final Object.getClass.
     */
    public String getClassess() {
        return Class;
    }

    public void setClassess(String aClass) {
        Class = aClass;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public String getStuPhotoPath() {
        return stuPhotoPath;
    }

    public void setStuPhotoPath(String stuPhotoPath) {
        this.stuPhotoPath = stuPhotoPath;
    }

    public String getContactMob() {
        return ContactMob;
    }

    public void setContactMob(String contactMob) {
        ContactMob = contactMob;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }


    /**
     * Android uses this static CREATOR to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an empty array of the requested size for typed
     * array unmarshalling.
     */
    public static final Creator<UploadFace_Param> CREATOR = new Creator<UploadFace_Param>() {
        @Override
        public UploadFace_Param createFromParcel(Parcel in) {
            return new UploadFace_Param(in);
        }

        @Override
        public UploadFace_Param[] newArray(int size) {
            return new UploadFace_Param[size];
        }
    };

    @Override
    public int describeContents() {
        // This returns zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null fields survive the round trip as null.
        dest.writeString(realPath);

        dest.writeString(FILE_NAME);
        dest.writeString(PrID);
        dest.writeString(StName);
        dest.writeString(StID);
        dest.writeString(Class);
        dest.writeString(FatherName);
        dest.writeString(MotherName);
        dest.writeString(stuPhotoPath);
        dest.writeString(ContactMob);
        dest.writeString(SchoolCode);
    }
}
