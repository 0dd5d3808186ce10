package com.utilities.API.Retrofits;

import com.utilities.Global.RetrofitRequest_Model;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * NOTE : The Following class and all of its references is used to create a object for calling retrofit services;
 */


public class Retrofits {

    /**
     * Each call builds a new OkHttp client and Retrofit instance, so requests share no connection
     * pool. A base URL with a path must end in '/', or Retrofit throws.
     */
    public static <S> S makeRequest(RetrofitRequest_Model model) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Only request lines are logged, so credentials and tokens stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Read and connect time out after 60 seconds, and writing uses OkHttp's default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(model.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(loggingInterceptor)
                        .build())
                .build();

        return (S) retrofit.create(model.getmClass());
    }

}
