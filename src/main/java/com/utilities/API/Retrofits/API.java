/*
 * Sends one service request asynchronously and reports how it ends through a Callbacks listener.
 * CreateServiceRequest checks connectivity with the inherited isNetworkAvailable, gets a proxy for
 * the model's base URL from RequestModel_API, has API_Methods build the Call for the model's
 * ServiceMethod, and enqueues it. Outcomes go to OnNoNetwork, OnError, OnSuccess or
 * OnTokenExpired. Two helpers turn an error response into text.
 */
package com.utilities.API.Retrofits;

import com.utilities.Global.Networks;
import com.utilities.interfaces.Callbacks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * NOTE : The Following class and all of its references is used to create a object for calling retrofit services;
 */
public class API extends Networks {

    private static API singleton;
    public static API getInstance(){
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (singleton == null)
        {
            synchronized (API.class)
            {
                if(singleton == null)
                {
                    singleton = new API();

                }
            }
        }
        return singleton;
    }

    /**
     * Returns at once; the result reaches CallBack later. The model must carry a Context, base
     * URL, ServiceMethod and a parameter list laid out as API_Methods expects for that method.
     */
    public void CreateServiceRequest(final ServiceParameter_Model model, final Callbacks<Object> CallBack)
    {
        try
        {
            // Returning here means no Retrofit proxy is built while offline.
            if(!isNetworkAvailable(model.getContext())) {
                CallBack.OnNoNetwork();
                return;
            }
            API_Interface apiService = RequestModel_API.getInstance().RequestModel(model);

            if (apiService == null)
                CallBack.OnError("APIInterface null exception occured");
            else {
                // An exception while building the Call, such as a short parameter list, is a
                // RuntimeException and lands in the outer catch as OnError.
                Call<Object> service = (Call<Object>) API_Methods.getInstance().CallMethod(apiService, model.getServiceMethod(),model);

                if (service == null) {
                    CallBack.OnError("APIService null exception occured");
                } else {

                    service.enqueue(new retrofit2.Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            try {
                                // Only 200 counts as success: a 201 or 204 goes to OnError with
                                // the status message.
                                if(response.code() == 200)
                                    CallBack.OnSuccess(response.body());
                                else if(response.code() == 401)
                                {
                                    CallBack.OnTokenExpired();
                                }
                                else
                                    CallBack.OnError(response.message());
                            }catch (Exception e){
                                // This also catches exceptions thrown by OnSuccess itself, so a
                                // listener can receive OnSuccess and then OnError.
                                CallBack.OnError(e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // Reached with no HTTP status, for example on the 60-second timeouts
                            // set in Retrofits or a Gson conversion failure.
                            CallBack.OnError(t.getMessage());
                            t.printStackTrace();
                        }
                    });
                }
            }

        }catch (Exception e){
            CallBack.OnError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Prefers the raw error body text and falls back to the status message when the body is absent
     * or cannot be read.
     */
    static String ErrorMessage(Response response) {
        try {
            ResponseBody errorBody = response.errorBody();
            return errorBody == null ? response.message() : errorBody.string();
        } catch (IOException e) {
            return response.message();
        }
    }


    /**
     * Expects an error body to be present. A read failure is printed and the lines read so far are
     * returned.
     */
    String ErrorResponse(Response<Object> response)
    {
        InputStream inputStream = response.errorBody().byteStream();
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder total = new StringBuilder();
        String line;
        try {
            while ((line = r.readLine()) != null) {
                total.append(line).append('\n');
            }
        }
        catch (IOException ex){
            ex.printStackTrace();
        }
        // Trimming drops the newline appended after the last line: lines "a" and "b" give
        // "a\nb\n", returned as "a\nb".
        return total.toString().trim();
    }

}
