package com.utilities.Global;

/**
 * What Retrofits needs to build a service: the base URL and the service interface.
 */
public class RetrofitRequest_Model {

    private String BaseURL;
    private Class<?> mClass;

    public String getBaseURL() {
        return BaseURL;
    }

    public void setBaseURL(String baseURL) {
        BaseURL = baseURL;
    }

    public Class<?> getmClass() {
        return mClass;
    }

    public void setmClass(Class<?> mClass) {
        this.mClass = mClass;
    }
}
