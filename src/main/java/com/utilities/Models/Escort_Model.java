/*
 * Holds ids, a name, contact fields, document and image strings, three thumbnail strings and a
 * school code, with one getter and one setter per field and no logic. Every field except the two
 * ints is a String, so values such as IsParent and PrId are kept as text.
 */
package com.utilities.Models;

public class Escort_Model {
    /**
     * This is the only lower-case field. sno and Uid read 0 until set, and every other field reads
     * null.
     */
    private int sno;

    private String EmailId;

    private String Name;

    private String MobileNo;

    private String IDName;

    /**
     * Uid is an int here, while EscortListModel keeps Uid as a long, so moving a value from there
     * to here needs a narrowing cast.
     */
    private int Uid;

    /**
     * Document and DocPath are separate fields, and setting one leaves the other unchanged.
     */
    private String Document;

    /**
     * IsParent is a String rather than a boolean, so it holds whatever text the caller sets, with
     * no check.
     */
    private String IsParent;

    private String ImageTamplate;

    private String Imgurl;

    private String PrId;

    /**
     * Thumb1, Thumb2 and Thumb3 are three independent String fields with matching accessor pairs,
     * and nothing ties them together or checks them.
     */
    private String Thumb1;

    private String DocPath;

    private String Thumb2;

    private String SchoolCode;

    private String Thumb3;

    public int getSno() {
        return this.sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }
    public String getSchoolCode() {
        return this.SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public int getUid() {
        return this.Uid;
    }

    public void setUid(int Uid) {
        this.Uid = Uid;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDocPath() {
        return this.DocPath;
    }

    public void setDocPath(String DocPath) {
        this.DocPath = DocPath;
    }

    public String getDocument() {
        return this.Document;
    }

    public void setDocument(String Document) {
        this.Document = Document;
    }

    public String getMobileNo() {
        return this.MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getEmailId() {
        return this.EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getIDName() {
        return this.IDName;
    }

    public void setIDName(String IDName) {
        this.IDName = IDName;
    }

    public String getThumb1() {
        return this.Thumb1;
    }

    public void setThumb1(String Thumb1) {
        this.Thumb1 = Thumb1;
    }

    public String getThumb2() {
        return this.Thumb2;
    }

    public void setThumb2(String Thumb2) {
        this.Thumb2 = Thumb2;
    }

    public String getThumb3() {
        return this.Thumb3;
    }

    public void setThumb3(String Thumb3) {
        this.Thumb3 = Thumb3;
    }

    public String getIsParent() {
        return this.IsParent;
    }

    public void setIsParent(String IsParent) {
        this.IsParent = IsParent;
    }

    public String getPrId() {
        return this.PrId;
    }

    public void setPrId(String PrId) {
        this.PrId = PrId;
    }

    public String getImageTamplate() {
        return this.ImageTamplate;
    }

    public void setImageTamplate(String ImageTamplate) {
        this.ImageTamplate = ImageTamplate;
    }

    public String getImgurl() {
        return this.Imgurl;
    }

    public void setImgurl(String Imgurl) {
        this.Imgurl = Imgurl;
    }
}
