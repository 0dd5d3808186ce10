package com.utilities.API.Retrofits;

import android.content.Context;

import com.utilities.Enums.ServiceMethod;

/**
 * NOTE : The Following class and all of its references is used to create a Model required for a service
 * during calling a service
 */

public class ServiceParameter_Model {

    private String BaseURL;
    private ServiceMethod serviceMethod;
    /**
     * API uses this context for the network check before sending.
     */
    private Context context;
    /**
     * API_Methods casts this to ArrayList<ArrayListKeyValue>, usually built by
     * Parameters.createParameter, so other shapes fail there.
     */
    private Object MethodParameter;

    public String getBaseURL() {
        return BaseURL;
    }

    public void setBaseURL(String baseURL) {
        BaseURL = baseURL;
    }

    public ServiceMethod getServiceMethod() {
        return serviceMethod;
    }

    public void setServiceMethod(ServiceMethod serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Object getMethodParameter() {
        return MethodParameter;
    }

    public void setMethodParameter(Object methodParameter) {
        MethodParameter = methodParameter;
    }
}
