/*
 * Builds and holds the OkHttp client, Retrofit instance and ZixunApi service in static fields.
 * initialize must build the client first, then Retrofit on top of it, then the service.
 * getInstance creates the holder on its first call. reset discards everything and builds a new
 * holder, while reinitialize rebuilds the same static fields in place, so a changed base URL from
 * AppConfig reaches callers through getService.
 */
package com.prirara.zixun.retrofit;

import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.retrofit.gson.ApiConverterFactory;
import com.prirara.zixun.utils.DeviceInfo;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.UserUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

public class RetrofitClient {
    private static RetrofitClient instance;

    private static ZixunApi service = null;
    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient = null;

    private static void initialize() {
        // The order matters: buildRetrofit reads okHttpClient, and create needs retrofit, so
        // swapping the steps would use a null field.
        buildClient();
        buildRetrofit();
        service = retrofit.create(ZixunApi.class);
    }

    private RetrofitClient() {
        initialize();
    }

    public static RetrofitClient getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new RetrofitClient();
        return instance;
    }


    public static void reset() {
        instance = null;
        service = null;
        retrofit = null;
        okHttpClient = null;
        instance = new RetrofitClient();
    }

    public static void reinitialize() {
        initialize();
    }

    private static void buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(HttpClientSettings.getLoggingInterceptor());
        builder.addInterceptor(HttpClientSettings.getHeaderInterceptor());

        // As a network interceptor, this runs after the two application interceptors added above,
        // on the request that goes to the network.
        builder.addNetworkInterceptor(chain -> interceptRequest(chain));

        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        // Connecting, reading and writing may each take up to 15 seconds, and OkHttp retries
        // failed connections.
        builder.retryOnConnectionFailure(true);

        okHttpClient = builder.build();
    }

    private static Response interceptRequest(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so values already present are kept. The user and
        // device values are read on every request, so a new token applies without rebuilding the
        // client.
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Android")
                .addHeader("token", UserUtils.getToken())
                .addHeader("muid", UserUtils.getTypeZeroUserId())
                .addHeader("svmid", UserUtils.getTypeOneUserId())
                .addHeader("brand", DeviceInfo.getBrand())
                .addHeader("SystemModel", DeviceInfo.getSystemModel())
                .addHeader("SystemVersion", DeviceInfo.getSystemVersion())
                .addHeader("version", HApplication.getInstance().getVersionName())
                .addHeader("screen", DeviceInfo.getScreenSize(HApplication.appContext))
                .build();

        // The request is logged after the headers are added, so the log shows them, with the token
        // masked by HttpLogger.
        HttpLogger.logRequest(request);

        return chain.proceed(request);
    }

    private static void buildRetrofit() {
        LogUtils.log((Object) AppConfig.getBaseUrl());
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.getBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ApiConverterFactory.create())
                .build();
    }

    //接口
    public ZixunApi getService() {
        // Returns the static service, so after reinitialize or reset, callers get the rebuilt
        // service even through an older holder reference.
        return service;
    }


}
