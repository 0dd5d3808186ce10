package com.utilities.API.Retrofits;

import com.utilities.Global.RetrofitRequest_Model;

/**
 * NOTE : The Following class and all of its references is used to create a Request Model required for a service
 * and pass it to the Retrofits class to build the service instance.
 */


public class RequestModel_API {
    private static RequestModel_API singleton;
    public static RequestModel_API getInstance(){
        if (singleton == null)
        {
            synchronized (API.class)
            {
                if(singleton == null)
                {
                    singleton = new RequestModel_API();
                }
            }
        }
        return singleton;
    }

    /**
     * Builds a new service for the model's base URL on every call. S is cast unchecked, so the
     * caller's type must be API_Interface.
     */
    public <S> S RequestModel(ServiceParameter_Model serviceParameter_model)
    {
        RetrofitRequest_Model model = new RetrofitRequest_Model();
        model.setBaseURL(serviceParameter_model.getBaseURL());
        model.setmClass(API_Interface.class);
        return Retrofits.makeRequest(model);
    }
}
