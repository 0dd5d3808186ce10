/*
 * Declares the Retrofit endpoints. Every method returns Call<Object>, so Gson turns the JSON reply
 * into generic maps and lists rather than typed models. Methods with an empty @POST or @GET take
 * their target from the @Url argument; the others use a fixed path resolved against the base URL.
 * LoginAPI is the only method without an Authorization header argument; it posts form fields to
 * obtain a token.
 */
package com.utilities.API.Retrofits;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API_Interface {

    /**
     * uploademp and the three uploadfacedetection methods share one shape: an Authorization value,
     * a target URL and a single file part.
     */
    @Multipart
    @POST()
    Call<Object> uploademp(@Header("Authorization") String Token, @Url String url, @Part MultipartBody.Part filename);

    @Multipart
    @POST()
    Call<Object> uploadfacedetection1(@Header("Authorization") String Token, @Url String url, @Part MultipartBody.Part filename);

    @Multipart
    @POST()
    Call<Object> uploadfacedetection2(@Header("Authorization") String Token, @Url String url, @Part MultipartBody.Part filename);

    @Multipart
    @POST()
    Call<Object> uploadfacedetection3(@Header("Authorization") String Token, @Url String url, @Part MultipartBody.Part filename);

    /**
     * Only the image goes in the multipart body; latitude, longitude and location are appended to
     * the URL as query parameters.
     */
    @Multipart
    @POST()
    Call<Object> MarkAttendance(@Header("Authorization") String Token, @Url String Url, @Part MultipartBody.Part filename, @Query("lat") String lati, @Query("lng") String longi, @Query("loc") String location);

    /**
     * The body object is serialized to JSON by the Gson converter.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/account/ChangePassword")
    Call<Object> ChangePassword(@Header("Authorization") String Token, @Body Object body);

    /**
     * Each map entry becomes its own multipart part, named by its key, beside the image part.
     */
    @Multipart
    @POST()
    Call<Object> MarkMeeting_In(@Header("Authorization") String Token,@Url String Url, @Part MultipartBody.Part image,@PartMap HashMap<String, Object> body);

    @Multipart
    @POST
    Call<Object> MarkMeetingIn(@Header("Authorization") String token, @Url String Url, @Part MultipartBody.Part image, @Query("zohotaskid") String ZohoTaskID, @Query("IsAttCorrect") String IsAttCorrect);

    /**
     * The path "token" is resolved against the base URL, and the three fields are sent url-encoded
     * in the body.
     */
    @FormUrlEncoded
    @POST("token")
    Call<Object> LoginAPI(@Field("grant_type") String grant_type, @Field("username") String username, @Field("password") String password);

    /**
     * Uses a full or relative URL supplied per call instead of a fixed path.
     */
    @GET()
    Call<Object> GetEmpTodayAtt(@Header("Authorization") String Token, @Url String url);

    @GET("api/getmymeeting")
    Call<Object> ZohoTodayMeetings(@Header("Authorization") String Token);

    @GET("api/user/getuser_app")
    Call<Object> EmployeeRecordAPP(@Header("Authorization") String token);

    /**
     * The object is sent as a JSON body to the supplied URL.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST()
    Call<Object> UpdateZohoMeeting(@Header("Authorization") String token, @Url String url, @Body Object object);

}
