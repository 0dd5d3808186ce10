/*
 * Holds an escort entry's ids, names, relation, contact fields, image and document paths, and
 * active and blocked flags with a block reason. Because it implements java.io.Serializable, every
 * field is written when an instance is serialized. Several values have two accessors with
 * different names that read and write the same field.
 */
package com.utilities.Models;

import java.io.Serializable;

public class EscortListModel  implements Serializable {

    private String EmailId;
    /**
     * Sid and Uid are long here, whereas Escort_Student_Model holds Sid and Uid as int, so copying
     * a value into that class needs a narrowing cast.
     */
    private long Sid;
    private String AdmissionNo;
    private String SchoolCode;
    private String AscortName;
    private String Relation;
    private String MobileNo;
    private long Uid;
    private String StName;
    private boolean IsActive;
    private String ImageUrl;
    private String DocPath;
    private String IDName;
    private boolean IsBlock;

    public String getBlockReason() {
        return BlockReason;
    }

    public void setBlockReason(String blockReason) {
        BlockReason = blockReason;
    }

    /**
     * Declared below its accessors, which Java allows. It stays null until set, even when IsBlock
     * is true.
     */
    private String BlockReason ;

    /**
     * Reports IsBlock, which defaults to false.
     */
    public boolean isBlock() {
        return IsBlock;
    }

    public void setBlock(boolean block) {
        IsBlock = block;
    }

    public String getIDName() {
        return IDName;
    }

    public void setIDName(String IDName) {
        this.IDName = IDName;
    }

    /**
     * isActive/setActive and getIsActive/setIsActive all read and write the same IsActive field.
     */
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    /**
     * getImageUrl and getimageUrl, together with their two setters, share the single ImageUrl
     * field, so a write through either setter is seen by both getters.
     */
    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getDocPath() {
        return DocPath;
    }

    public void setDocPath(String docPath) {
        DocPath = docPath;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public long getSid() {
        return Sid;
    }

    public void setSid(long Sid) {
        this.Sid = Sid;
    }

    public String getAdmissionNo() {
        return AdmissionNo;
    }

    public void setAdmissionNo(String AdmissionNo) {
        this.AdmissionNo = AdmissionNo;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public String getAscortName() {
        return AscortName;
    }

    public void setAscortName(String AscortName) {
        this.AscortName = AscortName;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String Relation) {
        this.Relation = Relation;
    }


    public String getimageUrl() {
        return ImageUrl;
    }

    public void setimageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public long getUid() {
        return Uid;
    }

    public void setUid(long Uid) {
        this.Uid = Uid;
    }

    public String getStName() {
        return StName;
    }

    public void setStName(String StName) {
        this.StName = StName;
    }
    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }
}
