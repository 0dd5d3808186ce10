package com.calbevik.emsattendance.web;

import retrofit2.Call;

/**
 * Outcome of an ApiService call. onComplete follows onSuccess or onFailure.
 */
public interface ApiCallback<T> {
    void onSuccess(Call<T> call, T result);

    void onFailure(ApiException e);

    void onComplete();
}
