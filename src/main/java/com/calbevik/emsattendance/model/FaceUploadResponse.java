/*
 * Holds a reply from a face upload: error code, status and messages, identifiers, a result string,
 * template data, a mode, and three loosely typed data slots. It implements Serializable so
 * instances can be written with Java serialization or placed in Intent extras.
 */
package com.calbevik.emsattendance.model;

import java.io.Serializable;

public class FaceUploadResponse implements Serializable {
    /**
     * Uses the Integer wrapper, so an absent value stays null rather than 0, and callers must
     * handle null before unboxing.
     */
    private Integer ErrorCode;
    private String Message;
    private String Status;
    private String errormessage;
    private String ClientApp_Id;
    private String result;
    private String tempId;
    private String templatevalue;
    private Integer mode;
    /**
     * These fields are typed as Object and hold whatever structure the parser produced; callers
     * have to check the runtime type before using them.
     */
    private Object data_list;
    private Object dataClientAppDTO_list;
    private Object dataClientAppDTO;


    public Integer getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.ErrorCode = errorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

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

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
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
}
