/*
 * Plain holder for one student's matching record: name, admission and class details, parent names,
 * contact number, school code, photo path, image template, id and image URL. Its getters and
 * setters read and replace fields without validation. It carries no Gson annotations, and its
 * fields overlap StuInfo's, though Uid here is a String rather than an Integer.
 */
package com.utilities.Models;

public class ModelMatching {

    private String PrId;
    private String StName;
    private String AdmissionNo;
    /**
     * The field is named Class, so its accessors are getClasses and setClasses. A getClass
     * accessor could not be declared because Object.getClass is final.
     */
    private String Class;
    private String FatherName;
    private String MotherName;
    private String PhotoPath;
    private String ContectMob;
    private String SchoolCode;
    private String ImageTamplate;
    private String Uid;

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
        return AdmissionNo;
    }

    public void setAdmissionNo(String admissionNo) {
        AdmissionNo = admissionNo;
    }

    public String getClasses() {
        return Class;
    }

    public void setClasses(String aClass) {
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

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getContectMob() {
        return ContectMob;
    }

    public void setContectMob(String contectMob) {
        ContectMob = contectMob;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getImageTamplate() {
        return ImageTamplate;
    }

    public void setImageTamplate(String imageTamplate) {
        ImageTamplate = imageTamplate;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    /**
     * This is declared after the accessors, and field position in the class has no effect on
     * getImgurl and setImgurl above.
     */
    private String Imgurl;

}
