/*
 * Requests the holiday list for one year with a GET to API/Panel/Holidays, sending the access key
 * and year as query parameters, and yields a HolidayListResponse.
 */
package com.calbevik.emsattendance.web.resource.services;

import android.content.Context;

import com.calbevik.emsattendance.web.ApiService;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.HolidayListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class HolidayListService extends ApiService<HolidayListService.HolidayListApi, BaseRequest, HolidayListResponse> {
    public HolidayListService(Context context) {
        super(context);
    }

    @Override
    protected Class<HolidayListApi> getAPI() {
        return HolidayListApi.class;
    }

    @Override
    protected Call<HolidayListResponse> onExecute(HolidayListApi holidayListApi, BaseRequest baseRequest) {
        // The year is passed as a String, so it is sent exactly as the request holds it; Retrofit
        // leaves a null query value out of the URL.
        return holidayListApi.getHolidays(baseRequest.getKey(), baseRequest.getYear());
    }

    public interface HolidayListApi {
        @GET("API/Panel/Holidays")
        Call<HolidayListResponse> getHolidays(@Query("key") String accessKey, @Query("Year") String year);
    }
}
