/*
 * Holds one match request or response exchanged as JSON through Gson. Each field is bound to an
 * explicit JSON key by @SerializedName, and the getters and setters read and replace those fields
 * with no checks. Untyped fields keep whatever JSON shape arrives, while the list and the nested
 * object are built from their own model classes.
 */
package com.utilities.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchAPI_Model {
    @SerializedName("errormessage")
    @Expose
    private String errormessage;
    @SerializedName("ClientApp_Id")
    @Expose
    private String clientAppId;
    /**
     * Like tempId below, this is declared as Object, so Gson fills it with the natural type of the
     * incoming JSON value; for example, a number arrives as a Double and an object as a map.
     * Callers must check the type before casting.
     */
    @SerializedName("result")
    @Expose
    private Object result;
    @SerializedName("tempId")
    @Expose
    private Object tempId;
    @SerializedName("templatevalue")
    @Expose
    private String templatevalue;
    @SerializedName("mode")
    @Expose
    private Integer mode;
    /**
     * This stays null when the data_list key is absent from the JSON, so callers must null-check
     * before iterating.
     */
    @SerializedName("data_list")
    @Expose
    private ArrayList<DataList> dataList = null;
    @SerializedName("dataClientAppDTO")
    @Expose
    private DataClientAppDTO dataClientAppDTO = null;

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }

    public String getClientAppId() {
        return clientAppId;
    }

    public void setClientAppId(String clientAppId) {
        this.clientAppId = clientAppId;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getTempId() {
        return tempId;
    }

    public void setTempId(Object tempId) {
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

    public ArrayList<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<DataList> dataList) {
        this.dataList = dataList;
    }

    public DataClientAppDTO getDataClientAppDTO() {
        return dataClientAppDTO;
    }

    public void setDataClientAppDTO(DataClientAppDTO dataClientAppDTO) {
        this.dataClientAppDTO = dataClientAppDTO;
    }
}
