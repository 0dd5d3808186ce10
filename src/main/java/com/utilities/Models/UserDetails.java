/*
 * Maps one user account record from JSON through Gson, binding each field to its incoming key by
 * @SerializedName. Plain getters and setters store and return values unchanged. It holds school,
 * identity, contact, document and image fields, plus three untyped thumb values and two flags.
 * Boxed fields stay null when a key is absent, while the primitive block flag defaults to false.
 */
package com.utilities.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * *************************************************************************************************
 * ************* UserDetails
 * ************* This module is used for
 * *************      1. to save User Details
 */

public class UserDetails {
    /**
     * sno and uid are Integer, so code that unboxes them to int must check for null when the JSON
     * omits the key.
     */
    @SerializedName("sno")
    @Expose
    private Integer sno;
    @SerializedName("SchoolCode")
    @Expose
    private String schoolCode;
    @SerializedName("Uid")
    @Expose
    private Integer uid;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("DocPath")
    @Expose
    private String docPath;
    @SerializedName("Document")
    @Expose
    private String document;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    /**
     * The accessors are spelled getIDName and setIDName. Gson ignores accessor names and fills
     * this field from the IDName key.
     */
    @SerializedName("IDName")
    @Expose
    private String iDName;
    @SerializedName("ImageTamplate")
    @Expose
    private String imageTamplate;
    /**
     * The three thumb fields are Object, so Gson keeps whatever JSON shape arrives, for example a
     * String, a Double or a map. Callers must test the type before casting.
     */
    @SerializedName("Thumb1")
    @Expose
    private Object thumb1;
    @SerializedName("Thumb2")
    @Expose
    private Object thumb2;
    @SerializedName("Thumb3")
    @Expose
    private Object thumb3;
    /**
     * This is Boolean rather than boolean, so a missing IsParent key gives null, and an unchecked
     * if (getIsParent()) then throws a NullPointerException.
     */
    @SerializedName("IsParent")
    @Expose
    private Boolean isParent;
    @SerializedName("PrId")
    @Expose
    private String prId;
    @SerializedName("Imgurl")
    @Expose
    private String imgurl;
    /**
     * This is primitive, so an absent IsBlock key leaves false and the account reads as not
     * blocked. Gson matches the field by the JSON key above, not by the isBlock and setBlock
     * accessor names.
     */
    @SerializedName("IsBlock")
    @Expose
    private boolean IsBlock;
    public Integer getSno() {
        return sno;
    }
    public void setSno(Integer sno) {
        this.sno = sno;
    }
    public String getSchoolCode() {
        return schoolCode;
    }
    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
    public Integer getUid() {
        return uid;
    }
    public void setUid(Integer uid) {
        this.uid = uid;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDocPath() {
        return docPath;
    }
    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }
    public String getDocument() {
        return document;
    }
    public void setDocument(String document) {
        this.document = document;
    }
    public String getMobileNo() {
        return mobileNo;
    }
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
    public String getEmailId() {
        return emailId;
    }
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    public String getIDName() {
        return iDName;
    }
    public void setIDName(String iDName) {
        this.iDName = iDName;
    }
    public String getImageTamplate() {
        return imageTamplate;
    }
    public void setImageTamplate(String imageTamplate) {
        this.imageTamplate = imageTamplate;
    }
    public Object getThumb1() {
        return thumb1;
    }
    public void setThumb1(Object thumb1) {
        this.thumb1 = thumb1;
    }
    public Object getThumb2() {
        return thumb2;
    }
    public void setThumb2(Object thumb2) {
        this.thumb2 = thumb2;
    }
    public Object getThumb3() {
        return thumb3;
    }
    public void setThumb3(Object thumb3) {
        this.thumb3 = thumb3;
    }
    public Boolean getIsParent() {
        return isParent;
    }
    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }
    public String getPrId() {
        return prId;
    }
    public void setPrId(String prId) {
        this.prId = prId;
    }
    public String getImgurl() {
        return imgurl;
    }
    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
    public boolean isBlock() {
        return IsBlock;
    }

    public void setBlock(boolean block) {
        IsBlock = block;
    }
}
