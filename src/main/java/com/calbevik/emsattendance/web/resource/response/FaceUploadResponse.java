/*
 * Reply type shared by UploadFaceService and CheckEnrollFaceService. It adds result, template,
 * client and data fields to ApiResponse, each stored and returned as given.
 */
package com.calbevik.emsattendance.web.resource.response;

import com.calbevik.emsattendance.web.ApiResponse;

public class FaceUploadResponse extends ApiResponse {

    /**
     * errormessage is a field of its own, distinct from the inherited Message, and the two are set
     * independently.
     */
    private String errormessage;
    private String ClientApp_Id;
    private String result;
    private String tempId;
    private String templatevalue;
    /**
     * The three data fields are typed as Object, so whatever structure the deserializer builds is
     * held untyped, and a caller must inspect or cast it before use.
     */
    private Object data_list;
    private Object dataClientAppDTO_list;
    private Object dataClientAppDTO;
    /**
     * mode is an int and reads as 0 when never set.
     */
    private int mode;

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }

    public String getClientApp_Id() {
        return ClientApp_Id;
    }

    public void setClientApp_Id(String clientApp_Id) {
        this.ClientApp_Id = clientApp_Id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getTemplatevalue() {
        return templatevalue;
    }

    public void setTemplatevalue(String templatevalue) {
        this.templatevalue = templatevalue;
    }

    public Object getData_list() {
        return data_list;
    }

    public void setData_list(Object data_list) {
        this.data_list = data_list;
    }

    public Object getDataClientAppDTO_list() {
        return dataClientAppDTO_list;
    }

    public void setDataClientAppDTO_list(Object dataClientAppDTO_list) {
        this.dataClientAppDTO_list = dataClientAppDTO_list;
    }

    public Object getDataClientAppDTO() {
        return dataClientAppDTO;
    }

    public void setDataClientAppDTO(Object dataClientAppDTO) {
        this.dataClientAppDTO = dataClientAppDTO;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
