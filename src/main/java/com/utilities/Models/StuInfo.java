/*
 * Maps one student record from JSON through Gson, with each field bound to its incoming key by
 * @SerializedName. The getters and setters store and return values unchanged. Numeric and flag
 * fields use boxed types, so a key missing from the JSON leaves null rather than zero or false.
 */
package com.utilities.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StuInfo {
    @SerializedName("PrId")
    @Expose
    private String prId;
    @SerializedName("StName")
    @Expose
    private String stName;
    @SerializedName("AdmissionNo")
    @Expose
    private String admissionNo;
    /**
     * The JSON key Class lands in _class and is read through getClass_, because Object.getClass is
     * final and cannot be redeclared to return a String.
     */
    @SerializedName("Class")
    @Expose
    private String _class;
    @SerializedName("FatherName")
    @Expose
    private String fatherName;
    @SerializedName("MotherName")
    @Expose
    private String motherName;
    @SerializedName("PhotoPath")
    @Expose
    private String photoPath;
    @SerializedName("ContectMob")
    @Expose
    private String contectMob;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    /**
     * Sid and Uid are Integer, so unboxing a value read from JSON without these keys into an int
     * throws a NullPointerException; check for null first.
     */
    @SerializedName("Sid")
    @Expose
    private Integer sid;
    /**
     * This is typed as Object, so Gson stores the raw JSON shape, such as a String, a Double or a
     * map. It is null when the key is missing or null.
     */
    @SerializedName("Relation")
    @Expose
    private Object relation;
    /**
     * This is tri-state: true, false, or null when the IsActive key is absent.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("Uid")
    @Expose
    private Integer uid;

    public Integer getSid() {
        return sid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    public String getStName() {
        return stName;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public void setAdmissionNo(String admissionNo) {
        this.admissionNo = admissionNo;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getContectMob() {
        return contectMob;
    }

    public void setContectMob(String contectMob) {
        this.contectMob = contectMob;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public Object getRelation() {
        return relation;
    }

    public void setRelation(Object relation) {
        this.relation = relation;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
