/*
 * Base presenter tied to an MvpView. Like BaseModel, it holds the Retrofit service, runs
 * observables on an IO thread with results on the main thread, and cancels the collected
 * subscriptions in onDestroy after the parent's teardown. It keeps the Context passed in to read
 * the RSA key asset and to call UserUtils.redirectToLogin. Request errors go to the view's
 * showMessage. Its view is built through ViewFactory from the first type argument of the concrete
 * presenter's superclass.
 */
package com.prirara.zixun.base;

import android.content.Context;

import com.google.gson.Gson;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.ErrorCodes;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.retrofit.ZixunApi;
import com.prirara.zixun.retrofit.api.AesUtil;
import com.prirara.zixun.retrofit.api.ApiHelper;
import com.prirara.zixun.retrofit.crypto.RsaUtil;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.presenter.NoOpPresenter;

import java.io.InputStream;

import app.view.factory.ViewFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<T extends MvpView> extends NoOpPresenter<T> {

    protected ZixunApi apiService;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Held for the presenter's lifetime; rsaEncrypt and onError need it to be non-null.
     */
    public Context context;


    public BasePresenter(T view, Context context) {
        super(view);
        this.context = context;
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
     * 取消所有订阅
     */
    public void cancelSubscriptions() {
        unsubscribeAll();
    }

    /**
     * 取消所有订阅
     */
    private void unsubscribeAll() {
        if (subscriptions != null) {
            if (subscriptions.hasSubscriptions()) {
                subscriptions.unsubscribe();
            }
        }
    }

    /**
     * rxjava 订阅流程
     */
    protected void subscribe(Observable observable, rx.Subscriber subscriber) {
        // Created on the first subscribe; after cancelSubscriptions has unsubscribed it, RxJava
        // unsubscribes any later additions immediately.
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
    public RBody buildEncryptedBody(Object object, String time) {
        RBody body = new RBody();
        String data = new Gson().toJson(object);
        LogUtils.log("TAGGGREQUEST", (Object) data);
        // As in BaseModel, the time argument is the AES key, and a failed encryption leaves an
        // empty string in the body.
        body.setData(encryptAes(data, time));
        return body;
    }

    /**
     * RSA 加密
     */
    public String rsaEncrypt(String data) {
        String path = "rsa_public_key.pem";
        try {
            // Reads the asset through the application context and returns an empty string on any
            // failure.
            InputStream inPublic = context.getApplicationContext().getResources().getAssets().open(path);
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
            return AesUtil.encrypt(data, key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void onError(int code, String message) {
        // Both branches show the message; an unauthorized code first calls
        // UserUtils.redirectToLogin with the stored context.
        if (code == ErrorCodes.HTTP_UNAUTHORIZED) {
            UserUtils.redirectToLogin(context);
            getView().showMessage(message);
        } else {
            getView().showMessage(message);
        }

    }

    @Override
    protected T createView() {
        // For FooPresenter extends BasePresenter<FooView> this yields FooView; a superclass that
        // is not parameterized, such as a further subclass of FooPresenter, yields Object.class.
        Class<?> viewClz = TypeUtils.getTypeArgument(getClass(), 0);
        MvpView view = null;
        // Failures are printed and null is returned as the view.
        try {
            view = (MvpView) ViewFactory.createView(viewClz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown and cancels requests still in flight.
        cancelSubscriptions();
    }
}
