/*
 * Login reply that adds one employee details object to the shared ApiResponse fields; LoginService
 * returns it.
 */
package com.calbevik.emsattendance.web.resource.response;

import com.calbevik.emsattendance.model.EmpDetails;
import com.calbevik.emsattendance.web.ApiResponse;

public class EMSLoginResponse extends ApiResponse {

    private EmpDetails EmpDTL;

    public EmpDetails getEmpDTL() {
        return EmpDTL;
    }

    public void setEmpDTL(EmpDetails empDTL) {
        EmpDTL = empDTL;
    }

}
