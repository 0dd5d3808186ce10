/*
 * Issues a GET whose whole address comes from the request's getUrl and yields a
 * FaceUploadResponse. It supplies ApiService with the Retrofit interface class and builds the call
 * from a BaseRequest.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.FaceUploadResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class CheckEnrollFaceService
        extends ApiService<CheckEnrollFaceService.CheckFaceExistApi, BaseRequest, FaceUploadResponse> {
    public CheckEnrollFaceService(Context context) {
        super(context);
    }

    @Override
    protected Class<CheckFaceExistApi> getAPI() {
        return CheckFaceExistApi.class;
    }

    @Override
    protected Call<FaceUploadResponse> onExecute(CheckFaceExistApi checkFaceExistApi,
                                                 BaseRequest baseRequest) {
        // @Url replaces any fixed path, so the request's URL string decides the endpoint; a
        // relative value is resolved against the Retrofit base URL.
        return checkFaceExistApi.RESPONSE_CALL(baseRequest.getUrl());
    }

    public interface CheckFaceExistApi {
        @GET
        Call<FaceUploadResponse> RESPONSE_CALL(@Url String url);
    }
}
