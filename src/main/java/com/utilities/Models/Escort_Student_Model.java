/*
 * Holds parent names, school code, class, photo path, relation, admission number, contact number,
 * ids and an active value, with one getter and one setter per field and no logic.
 * EscortRegister_PostModel carries one of these as StuInfo.
 */
package com.utilities.Models;

public class Escort_Student_Model {

    private String FatherName;

    private String MotherName;

    private String SchoolCode;

    /**
     * A field named Class is legal because Java keywords are lower-case. Its accessors are named
     * getClasses and setClasses, since a getClass method would clash with the final
     * Object.getClass.
     */
    private String Class;

    private String PhotoPath;

    private String Relation;

    private String AdmissionNo;

    private String ContectMob;
    /**
     * Sid and Uid are int here, whereas EscortListModel holds them as long.
     */
    private int Sid;
    private String PrId;
    /**
     * IsActive is a String here, while EscortListModel keeps IsActive as a boolean, so values must
     * be converted when moved between the two classes.
     */
    private String  IsActive;
    private String  StName;
    private int  Uid;

    public int getSid() {
        return Sid;
    }

    public void setSid(int sid) {
        Sid = sid;
    }

    public String getPrId() {
        return PrId;
    }

    public void setPrId(String prId) {
        PrId = prId;
    }

    public String getStName() {
        return StName;
    }

    public void setStName(String stName) {
        StName = stName;
    }

    public String getAdmissionNo() {
        return this.AdmissionNo;
    }

    public void setAdmissionNo(String AdmissionNo) {
        this.AdmissionNo = AdmissionNo;
    }

    public String getClasses() {
        return this.Class;
    }

    public void setClasses(String Class) {
        this.Class = Class;
    }

    public String getFatherName() {
        return this.FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }

    public String getMotherName() {
        return this.MotherName;
    }

    public void setMotherName(String MotherName) {
        this.MotherName = MotherName;
    }

    public String getPhotoPath() {
        return this.PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public String getContectMob() {
        return this.ContectMob;
    }

    public void setContectMob(String ContectMob) {
        this.ContectMob = ContectMob;
    }

    public String getSchoolCode() {
        return this.SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public String getRelation() {
        return this.Relation;
    }

    public void setRelation(String Relation) {
        this.Relation = Relation;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

}
