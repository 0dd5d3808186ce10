/*
 * Plain holder for one employee's profile fields, with a getter and setter for each field and no
 * validation. Every field starts as null until its setter is called.
 */
package com.utilities.Global;

public class EMS_Param {
    private String EmpName;
    private String photourl;
    /**
     * A boxed Integer can stay null, and unboxing a null getEmpID result into an int throws
     * NullPointerException.
     */
    private Integer EmpID;
    private String EmpCode;
    private String EmpDesg;
    private String EmpDept;

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public Integer getEmpID() {
        return EmpID;
    }

    public void setEmpID(Integer empID) {
        EmpID = empID;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpDesg() {
        return EmpDesg;
    }

    public void setEmpDesg(String empDesg) {
        EmpDesg = empDesg;
    }

    public String getEmpDept() {
        return EmpDept;
    }

    public void setEmpDept(String empDept) {
        EmpDept = empDept;
    }
}
