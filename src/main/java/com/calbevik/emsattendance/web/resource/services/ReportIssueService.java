/*
 * Reports an issue by POSTing the key, employee ID, coordinates and reason as form fields to
 * api/Employee/ReportIssue. The reply has no extra fields, so the plain ApiResponse type is used.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiResponse;
import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ReportIssueService extends ApiService<ReportIssueService.ReportIssueApi, BaseRequest, ApiResponse> {
    public ReportIssueService(Context context) {
        super(context);
    }

    @Override
    protected Class<ReportIssueApi> getAPI() {
        return ReportIssueApi.class;
    }

    @Override
    protected Call<ApiResponse> onExecute(ReportIssueApi reportIssueApi, BaseRequest baseRequest) {
        // The request's reason travels under the form name Comments, and the two doubles are sent
        // as decimal text; a latitude of 12.97, for example, becomes Latitude=12.97.
        return reportIssueApi.postIssue(baseRequest.getKey(), baseRequest.getEmpID(), baseRequest.getLatitude(),
                baseRequest.getLongitude(), baseRequest.getReason());
    }

    public interface ReportIssueApi {
        @FormUrlEncoded
        @POST("api/Employee/ReportIssue")
        Call<ApiResponse> postIssue(@Field("key") String accessKey, @Field("EmpID") int empId, @Field("Latitude") double lat,
                                    @Field("Longitude") double lng, @Field("Comments") String comments);
    }
}
