/*
 * Uploads one multipart file part together with an employee ID, POSTing to a path that already
 * carries a query string, and yields a FaceUploadResponse.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.FaceUploadResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class UploadFaceService extends ApiService<UploadFaceService.UploadFaceApi, BaseRequest, FaceUploadResponse> {
    public UploadFaceService(Context context) {
        super(context);
    }

    @Override
    protected Class<UploadFaceApi> getAPI() {
        return UploadFaceApi.class;
    }

    @Override
    protected Call<FaceUploadResponse> onExecute(UploadFaceApi uploadFaceApi, BaseRequest baseRequest) {
        // The employee ID here comes from getEmpid as a String, not the int getEmpID the other
        // services use; Retrofit appends it as empid after the query already in the path.
        return uploadFaceApi.RESPONSE_CALL(baseRequest.getPart(), baseRequest.getEmpid());
    }

    public interface UploadFaceApi {
        @Multipart
        @POST("api/ems_faceupload?key=YOUR_API_KEY")
        Call<FaceUploadResponse> RESPONSE_CALL(@Part MultipartBody.Part file, @Query("empid") String empid);
    }
}
