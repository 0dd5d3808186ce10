/*
 * Wraps the EMS web services for the screens. Each request method first checks the network, then
 * builds a BaseRequest, runs the matching ApiService subclass, and lets handOn turn the
 * ApiCallback outcome into the caller's APICallback, converting the reply into the caller's model
 * class with Convertor. The attendance report takes another path, through the utilities library's
 * API.CreateServiceRequest with positional parameters, and maps its outcomes itself. When there is
 * no network, no request is sent and the caller gets OnComplete with NO_NETWORK rather than
 * OnFail.
 */
package com.calbevik.emsattendance.API;

import android.content.Context;
import android.text.TextUtils;

import com.calbevik.emsattendance.Retrofits.APICallback;
import com.calbevik.emsattendance.model.AttendanceResponse;
import com.calbevik.emsattendance.model.MarkAttendanceRequest;
import com.calbevik.emsattendance.model.MarkAttendanceResponse;
import com.calbevik.emsattendance.web.ApiCallback;
import com.calbevik.emsattendance.web.ApiException;
import com.calbevik.emsattendance.web.ApiRequest;
import com.calbevik.emsattendance.web.ApiResponse;
import com.calbevik.emsattendance.web.resource.request.BaseRequest;
import com.calbevik.emsattendance.web.resource.response.EMSLoginResponse;
import com.calbevik.emsattendance.web.resource.response.FaceUploadResponse;
import com.calbevik.emsattendance.web.resource.services.LoginService;
import com.calbevik.emsattendance.web.resource.services.MarkAttendanceService;
import com.calbevik.emsattendance.web.resource.services.UploadFaceService;
import com.utilities.API.Retrofits.API;
import com.utilities.API.Retrofits.Parameters;
import com.utilities.API.Retrofits.ServiceParameter_Model;
import com.utilities.Enums.ServiceMethod;
import com.utilities.Global.BaseClass;
import com.utilities.Global.Convertor;
import com.utilities.interfaces.Callbacks;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The app's requests to the EMS web API. Each one reports through APICallback: OnSuccess with the
 * reply, OnFail with the server's refusal or the error, OnComplete when there is no network.
 */
public class WebAPI extends BaseClass {

    /**
     * Shared by noNetwork and the report's OnNoNetwork, so a screen sees the same text on either
     * path.
     */
    private static final String NO_NETWORK = "No internet available";

    /**
     * Because handOn receives a login reply here, success also needs isAuthenticated: errorCode 0
     * alone is not enough.
     */
    public void hitLoginApi(Context context, String userName, String password, APICallback<EMSLoginResponse> callback) {
        // noNetwork has already called OnComplete, so returning here is all that is left; no
        // request is built.
        if (noNetwork(context, callback))
            return;
        BaseRequest request = new BaseRequest();
        request.setUsername(userName);
        request.setPassword(password);
        new LoginService(context).execute(request, handOn(EMSLoginResponse.class, callback));
    }

    /**
     * Sends the picture at imagePath as fileName.jpg to the face service.
     */
    public void UploadFaceImage(Context context, String empId, String imagePath, String fileName,
                                APICallback<com.calbevik.emsattendance.model.FaceUploadResponse> callback) {
        if (noNetwork(context, callback))
            return;
        BaseRequest request = new BaseRequest();
        // ApiService.execute builds Retrofit on request.getBaseUrl(request.getBaseUrlMode()), so
        // this one upload goes to the DEMO base URL instead of the request's default mode.
        request.setBaseUrlMode(ApiRequest.DEMO);
        request.setEmpid(empId);
        // The form part is named "file", and its file name gets ".jpg" added, so fileName "E17" is
        // sent as "E17.jpg" with type image/jpeg. It is held in the transient part field, so it
        // stays out of the JSON body.
        request.setPart(MultipartBody.Part.createFormData("file", fileName + ".jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new File(imagePath))));
        // The web FaceUploadResponse the service returns is converted into the model
        // FaceUploadResponse. A refusal that carries errormessage is passed on with that text
        // instead of getMessage.
        new UploadFaceService(context).execute(request,
                handOn(com.calbevik.emsattendance.model.FaceUploadResponse.class, callback));
    }

    public void markAttendanceOnEMS(Context context, MarkAttendanceRequest attendanceRequest, APICallback<MarkAttendanceResponse> callback) {
        if (noNetwork(context, callback))
            return;
        // The screen's MarkAttendanceRequest is copied field by field into a BaseRequest, because
        // the service accepts only that type.
        new MarkAttendanceService(context).execute(Convertor.getInstance().Convert(attendanceRequest, BaseRequest.class),
                handOn(MarkAttendanceResponse.class, callback));
    }

    /**
     * A ticket is the same request as a mark, with the reason and the approver filled in.
     */
    public void submitAttendanceTicket(Context context, MarkAttendanceRequest attendanceRequest, APICallback<MarkAttendanceResponse> callback) {
        // The network check and the outcome mapping are the same as for a mark, since the call
        // goes through markAttendanceOnEMS.
        markAttendanceOnEMS(context, attendanceRequest, callback);
    }

    /**
     * The visits of one employee between two dates, both included, as yyyy-M-d.
     */
    public void getAttendanceReport(Context context, String startDate, String endDate, String empId, final APICallback<AttendanceResponse> callback) {
        // The library reads its parameters by position, 0 and 1. Nothing is checked before
        // sending; no network is reported later through OnNoNetwork.
        HashMap<Integer, Object> parameters = new HashMap<>();
        // No Authorization token: the key goes in the URL, as with the other services.
        parameters.put(0, "");
        // The query is joined from the arguments as they are. For example, empId "17" gives
        // EmpID=17, with both dates in yyyy-M-d.
        parameters.put(1, "API/Employee/Attendance?key=YOUR_API_KEY&EmpID=" + empId + "&FromDate=" + startDate + "&ToDate=" + endDate);

        ServiceParameter_Model model = new ServiceParameter_Model();
        model.setContext(context);
        // The base URL comes from mode 0 of a fresh ApiRequest, not from any BaseUrlMode set on a
        // request.
        model.setBaseURL(new ApiRequest().getBaseUrl(0));
        model.setServiceMethod(ServiceMethod.EmpTodayAtt);
        model.setMethodParameter(Parameters.getInstance().createParameter(parameters));

        API.getInstance().CreateServiceRequest(model, new Callbacks<Object>() {
            @Override
            public void OnSuccess(Object result) {
                // The library hands back an untyped result. After it is converted, errorCode 0
                // means accepted, and anything else is passed on as the server's message.
                AttendanceResponse response = Convertor.getInstance().Convert(result, AttendanceResponse.class);
                if (response.getErrorCode() == 0)
                    callback.OnSuccess(response);
                else
                    callback.OnFail(response.getMessage());
            }

            @Override
            public void OnError(String message) {
                // Library errors reach the screen as OnFail with the library's text.
                callback.OnFail(message);
            }

            @Override
            public void OnNoNetwork() {
                // Matches noNetwork, so the screen handles a missing network the same way for
                // every request.
                callback.OnComplete(NO_NETWORK);
            }

            @Override
            public void OnTokenExpired() {
                // An expired token has no callback of its own in APICallback, so it ends as a
                // failure with a fixed message.
                callback.OnFail("Session expired");
            }
        });
    }

    /**
     * Returns true after it has already told the caller through OnComplete; a caller must then
     * stop and send nothing, or it would report twice.
     */
    private boolean noNetwork(Context context, APICallback<?> callback) {
        if (API.getInstance().isNetworkAvailable(context))
            return false;
        callback.OnComplete(NO_NETWORK);
        return true;
    }

    /**
     * Hands an accepted reply on as the caller's model, and a refusal as its message: a face
     * service refusal carries it in errormessage, a failed sign-in is not authenticated.
     */
    private <RES extends ApiResponse, T> ApiCallback<RES> handOn(final Class<T> model, final APICallback<T> callback) {
        return new ApiCallback<RES>() {
            @Override
            public void onSuccess(Call<RES> call, RES result) {
                // The login check applies only to EMSLoginResponse. Any other reply with errorCode
                // 0 is accepted. A login reply with errorCode 0 but isAuthenticated false falls
                // through to OnFail with getMessage().
                if (result.getErrorCode() == 0 && (result.isAuthenticated() || !(result instanceof EMSLoginResponse))) {
                    callback.OnSuccess(Convertor.getInstance().Convert(result, model));
                } else if (result instanceof FaceUploadResponse && !TextUtils.isEmpty(((FaceUploadResponse) result).getErrormessage())) {
                    callback.OnFail(((FaceUploadResponse) result).getErrormessage());
                } else {
                    callback.OnFail(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // HTTP errors and transport failures from ApiService arrive here. For example, a
                // 500 status comes through as "500 " plus the status message.
                callback.OnFail(e.getMessage());
            }

            // Left empty: APICallback.OnComplete is kept for notices such as no network, so it is
            // not called after every request.
            @Override
            public void onComplete() {
            }
        };
    }
}
