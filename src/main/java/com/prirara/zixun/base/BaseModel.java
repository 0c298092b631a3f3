/*
 * Base for data models. It holds the Retrofit service from RetrofitClient's shared instance and
 * runs requests through subscribe, with work on an IO thread and results delivered on the Android
 * main thread. Their subscriptions are collected so onDestroy can cancel them together. It also
 * builds request bodies by turning an object into JSON with Gson and AES-encrypting it, and can
 * RSA-encrypt a string with a public key read from the app assets.
 */
package com.prirara.zixun.base;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.retrofit.ZixunApi;
import com.prirara.zixun.retrofit.api.AesUtil;
import com.prirara.zixun.retrofit.api.ApiHelper;
import com.prirara.zixun.retrofit.crypto.RsaUtil;
import com.prirara.zixun.utils.LogUtils;

import java.io.InputStream;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BaseModel {
    protected ZixunApi apiService;
    private rx.subscriptions.CompositeSubscription subscriptions;

    public BaseModel() {
        initApiService();
    }

    /**
     * 初始化 apiService
     */
    private void initApiService() {
        apiService = RetrofitClient
                .getInstance()
                .getService();
    }


    /**
     * Call once the model is no longer used; the CompositeSubscription stays unsubscribed
     * afterwards, and RxJava unsubscribes anything later added to it at once.
     */
    public void onDestroy() {
        unsubscribeAll();
    }


    /**
     * 取消所有订阅
     */
    private void unsubscribeAll() {
        // An empty composite is left live, so later subscribe calls still run.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * rxjava 订阅流程
     */
    protected void subscribe(Observable observable, rx.Subscriber subscriber) {
        if (subscriptions == null) {
            subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }


    /**
     * 构造请求数据
     */
    public RBody buildEncryptedBody(Object object,String time) {
        RBody body = new RBody();
        String data = new Gson().toJson(object);
        LogUtils.log("TAGGGREQUEST", (Object) data);
        // The time argument is used as the AES key; if encryption fails the body carries an empty
        // string.
        body.setData(encryptAes(data, time));
        return body;
    }

    /**
     * RSA 加密
     */
    public String rsaEncrypt(String data) {
        String path = "rsa_public_key.pem";
        // Any failure, such as a missing asset, is caught and an empty string is returned instead
        // of an exception.
        try {
            InputStream inPublic = HApplication.getInstance().getResources().getAssets().open(path);
            // 加密
            return RsaUtil.encrypt(RsaUtil.loadPublicKey(inPublic), data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getSignKey() {
        return ApiHelper.getSignKey();
    }


    public String encryptAes(String data, String key) {
        try {
            String aesencrypt = AesUtil.encrypt(data, key);
            LogUtils.log((Object) ("加密后=" + aesencrypt));
            return aesencrypt;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
