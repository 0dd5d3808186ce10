/*
 * Fetches an employee profile with a GET to API/Employee/MyProfile, passing the request's key and
 * employee ID as query parameters, and yields an EmpProfileResponse.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.EmpProfileResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class EmpProfileService extends ApiService<EmpProfileService.ProfileApi, BaseRequest, EmpProfileResponse> {
    public EmpProfileService(Context context) {
        super(context);
    }

    @Override
    protected Class<ProfileApi> getAPI() {
        return ProfileApi.class;
    }

    @Override
    protected Call<EmpProfileResponse> onExecute(ProfileApi profileApi, BaseRequest baseRequest) {
        // Both values go into the query string, so an EmpID of 42 adds key and EmpID=42 to the
        // relative path's URL.
        return profileApi.getProfile(baseRequest.getKey(), baseRequest.getEmpID());
    }

    public interface ProfileApi {
        @GET("API/Employee/MyProfile")
        Call<EmpProfileResponse> getProfile(@Query("key") String accessKey, @Query("EmpID") int empid);
    }
}
