/*
 * Runs one request of one web service. Each call builds a Retrofit with Gson on the request's base
 * URL and creates the subclass's API interface, then the subclass's onExecute builds the call,
 * which is enqueued. A 2xx reply goes to onSuccess with its body. Any other status, or a transport
 * error, goes to onFailure as an ApiException. onComplete follows in every case.
 */
package com.calbevik.emsattendance.web;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One web service: the subclass names its Retrofit interface and makes the call from a request.
 * The call goes to the request's base URL, chosen by its BaseUrlMode.
 */
public abstract class ApiService<API, REQ extends ApiRequest, RES> {

    protected Context context;

    public ApiService(Context context) {
        this.context = context;
    }

    protected abstract Class<API> getAPI();

    protected abstract Call<RES> onExecute(API api, REQ request);

    public void execute(REQ request, final ApiCallback<RES> callback) {
        // A new Retrofit is built on each execute, so each request can use its own base URL mode.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(request.getBaseUrl(request.getBaseUrlMode()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        onExecute(retrofit.create(getAPI()), request).enqueue(new Callback<RES>() {
            @Override
            public void onResponse(Call<RES> call, Response<RES> response) {
                // Only the HTTP status is checked here; an error code inside the body is left to
                // the callback.
                if (response.isSuccessful()) {
                    callback.onSuccess(call, response.body());
                } else {
                    // The message is the status code and its reason, for example "404 Not Found".
                    // There is no cause.
                    callback.onFailure(new ApiException(response.code() + " " + response.message(), null));
                }
                // Called after either branch, so callers can close progress UI in one place.
                callback.onComplete();
            }

            @Override
            public void onFailure(Call<RES> call, Throwable t) {
                // Covers no connection, a timeout, or a body that cannot be read. The Throwable is
                // kept as the cause.
                callback.onFailure(new ApiException(t.getMessage(), t));
                callback.onComplete();
            }
        });
    }
}
