/*
 * Carries one employee's profile as returned by EmpProfileService, on top of the inherited
 * ApiResponse fields. It is a plain holder: setters store values as given and getters return them,
 * with no checks or conversion. Numeric fields left unset read as 0 or 0.0, and String fields as
 * null.
 */
package com.calbevik.emsattendance.web.resource.response;

import com.calbevik.emsattendance.web.ApiResponse;

public class EmpProfileResponse extends ApiResponse {

    /**
     * EmpID is an int, matching the int EmpID query parameter that EmpProfileService sends.
     */
    private int EmpID;
    private String EmpCode;
    private String FirstName;
    private String MidName;
    private String LastName;
    private String DeptName;
    private String DesigName;
    /**
     * Photo is held as a String; nothing in this class fetches or decodes it.
     */
    private String Photo;
    private String Gender;
    private String PMob1;
    private String OffContNo;
    /**
     * Kept as a String, so whatever date text arrives is stored unparsed and any date handling is
     * left to the caller.
     */
    private String DOJ;
    private String WorkPlace;
    /**
     * EL and CL are doubles, so fractional balances such as 1.5 are held exactly as set.
     */
    private double EL;
    private double CL;

    public int getEmpID() {
        return EmpID;
    }

    public void setEmpID(int empID) {
        EmpID = empID;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getMidName() {
        return MidName;
    }

    public void setMidName(String midName) {
        MidName = midName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getDesigName() {
        return DesigName;
    }

    public void setDesigName(String desigName) {
        DesigName = desigName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getPMob1() {
        return PMob1;
    }

    public void setPMob1(String PMob1) {
        this.PMob1 = PMob1;
    }

    public String getOffContNo() {
        return OffContNo;
    }

    public void setOffContNo(String offContNo) {
        OffContNo = offContNo;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getWorkPlace() {
        return WorkPlace;
    }

    public void setWorkPlace(String workPlace) {
        WorkPlace = workPlace;
    }

    public double getEL() {
        return EL;
    }

    public void setEL(double EL) {
        this.EL = EL;
    }

    public double getCL() {
        return CL;
    }

    public void setCL(double CL) {
        this.CL = CL;
    }
}
