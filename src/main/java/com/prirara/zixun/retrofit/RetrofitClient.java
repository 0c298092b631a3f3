package com.prirara.zixun.retrofit;

import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.retrofit.gson.ApiConverterFactory;
import com.prirara.zixun.utils.DeviceInfo;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.UserUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.u;
import okhttp3.x;
import okhttp3.z;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.m;

public class RetrofitClient {
    private static RetrofitClient instance;

    /**
     * State is static and shared: reset and reinitialize replace it for every caller of
     * getService.
     */
    private static ZixunApi service = null;
    private static m retrofit = null;
    private static x okHttpClient = null;

    private static void initialize() {
        // The order matters: buildRetrofit reads okHttpClient, and service is created from
        // retrofit.
        buildClient();
        buildRetrofit();
        service = retrofit.a(ZixunApi.class);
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


    /**
     * Discards all state and builds a new instance, client, retrofit and service.
     */
    public static void reset() {
        instance = null;
        service = null;
        retrofit = null;
        okHttpClient = null;
        instance = new RetrofitClient();
    }

    /**
     * Rebuilds client, retrofit and service but keeps the same instance.
     */
    public static void reinitialize() {
        initialize();
    }

    private static void buildClient() {
        x.a_2 builder = new x.a_2();

        builder.a(HttpClientSettings.getLoggingInterceptor());
        builder.a(HttpClientSettings.getHeaderInterceptor());

        builder.b(chain -> interceptRequest(chain));

        // All three timeouts are 15 seconds.
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(15L, TimeUnit.SECONDS);
        builder.c(15L, TimeUnit.SECONDS);
        builder.c(true);

        okHttpClient = builder.c();
    }

    /**
     * Headers are read on every request, so a new token or user id applies without rebuilding the
     * client.
     */
    private static ab interceptRequest(u.a_2 chain) throws IOException {
        z request = chain.a().f()
                .b("Content-Type", "application/json")
                .b("Authorization", "Android")
                .b("token", UserUtils.getToken())
                .b("muid", UserUtils.getTypeZeroUserId())
                .b("svmid", UserUtils.getTypeOneUserId())
                .b("brand", DeviceInfo.getBrand())
                .b("SystemModel", DeviceInfo.getSystemModel())
                .b("SystemVersion", DeviceInfo.getSystemVersion())
                .b("version", HApplication.getInstance().getVersionName())
                .b("screen", DeviceInfo.getScreenSize(HApplication.appContext))
                .d();

        // Logged after the headers are added, so the log shows them with the token masked.
        HttpLogger.logRequest(request);

        return chain.a(request);
    }

    private static void buildRetrofit() {
        // The base URL is read only here, so changing it takes effect only after reinitialize or
        // reset.
        LogUtils.log((Object) AppConfig.getBaseUrl());
        retrofit = new m.a_2()
                .a(AppConfig.getBaseUrl())
                .a(okHttpClient)
                .a(RxJavaCallAdapterFactory.a())
                .a(ApiConverterFactory.create())
                .a();
    }

    //接口
    public ZixunApi getService() {
        // Callers that kept an earlier ZixunApi keep using it after reset.
        return service;
    }


}
