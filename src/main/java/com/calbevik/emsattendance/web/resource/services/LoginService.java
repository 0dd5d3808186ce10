/*
 * Checks a username and password by POSTing them with the access key to API/Employee/Validate, and
 * yields an EMSLoginResponse carrying the employee details.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.EMSLoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LoginService extends ApiService<LoginService.LoginApi, BaseRequest, EMSLoginResponse> {
    public LoginService(Context context) {
        super(context);
    }

    @Override
    protected Class<LoginApi> getAPI() {
        return LoginApi.class;
    }

    @Override
    protected Call<EMSLoginResponse> onExecute(LoginApi loginApi, BaseRequest baseRequest) {
        return loginApi.RESPONSE_CALL(baseRequest.getKey(), baseRequest.getUsername(), baseRequest.getPassword());
    }

    public interface LoginApi {
        @FormUrlEncoded
        @POST("API/Employee/Validate")
        Call<EMSLoginResponse> RESPONSE_CALL(@Field("key") String accessKey, @Field("Username") String userName, @Field("Password") String password);
    }
}
