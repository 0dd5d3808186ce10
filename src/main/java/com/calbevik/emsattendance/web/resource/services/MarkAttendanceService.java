/*
 * Sends a location to API/Location/Send by POSTing the entire BaseRequest as the body, and yields
 * a MarkAttendanceResponse with its inGeofence flag.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.MarkAttendanceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class MarkAttendanceService
        extends ApiService<MarkAttendanceService.MarkAttendanceApi, BaseRequest, MarkAttendanceResponse> {
    public MarkAttendanceService(Context context) {
        super(context);
    }

    @Override
    protected Class<MarkAttendanceApi> getAPI() {
        return MarkAttendanceApi.class;
    }

    @Override
    protected Call<MarkAttendanceResponse> onExecute(MarkAttendanceApi markAttendanceApi,
                                                     BaseRequest baseRequest) {
        // Unlike the other services, no fields are picked out here: the whole request object is
        // serialized by the Retrofit converter, so what is sent depends on its fields and that
        // converter.
        return markAttendanceApi.RESPONSE_CALL(baseRequest);
    }

    public interface MarkAttendanceApi {
        @POST("API/Location/Send")
        Call<MarkAttendanceResponse> RESPONSE_CALL(@Body BaseRequest baseRequest);
    }
}
