/*
 * Base RxJava subscriber for API calls that turns each outcome into three hooks: onSuccess for
 * each emitted value, onFailure with an integer code and a user-facing message, and onFinish when
 * the stream ends. onStart checks connectivity first; when offline it reports ERROR_NO_NETWORK,
 * finishes and unsubscribes. onError sorts failures into HTTP errors, ApiException errors and
 * other throwables, posts session events for unauthorized or logged-out results, and then calls
 * onFinish.
 */
package com.prirara.zixun.retrofit;

import android.content.Context;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.retrofit.gson.ApiException;
import com.prirara.zixun.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 请求开始前进行无网络判断
 */
public abstract class ApiSubscriber<M> extends Subscriber<M> {

    private Context context;

    /**
     * Reads HApplication.appContext at construction. If it is still null then, the offline check
     * in onStart() is skipped.
     */
    public ApiSubscriber() {
        context = HApplication.appContext;
    }

    public ApiSubscriber(Context context) {
        // Only the application context is kept, so the subscriber does not hold a reference to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, subclasses see onFailure followed by onFinish, the same order onError
        // uses.
        if (context != null && !NetworkUtil.isNetworkConnected(context)) {
            onFailure(ErrorCodes.ERROR_NO_NETWORK, "无网络，请检查网络设置");
            onFinish();
            if (!isUnsubscribed()) {
                unsubscribe();
            }
        }
    }

    public abstract void onFinish();

    public abstract void onFailure(int code, String message);

    public abstract void onSuccess(M m);

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            onFailure(ErrorCodes.ERROR_NULL_VALUE, "网络请求失败，请稍后再试 -2000");
            return;
        }

        e.printStackTrace();

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String errorMsg = httpException.getMessage();

            // Codes 504, 502, 404 and 500 replace the exception text with a generic "request
            // failed, try later" message ending in the code, so 502 ends in "502". Other codes
            // keep getMessage().
            if (code == ErrorCodes.HTTP_GATEWAY_TIMEOUT) {
                errorMsg = "网络请求失败，请稍后再试 " + code;
            }
            if (code == ErrorCodes.HTTP_BAD_GATEWAY || code == ErrorCodes.HTTP_NOT_FOUND || code == ErrorCodes.HTTP_SERVER_ERROR) {
                errorMsg = "网络请求失败，请稍后再试 " + code;
            }

            //token过期
            if (code == ErrorCodes.HTTP_UNAUTHORIZED){
                EventBus.getDefault().post(new EventCode(EventCode.EVENT_1025));
            }

            if (errorMsg == null) {
                onFailure(code, "网络请求失败，请稍后再试 -1111");
            } else {
                onFailure(code, errorMsg);
            }

        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // A logout code (-7) posts EVENT_1026, and a 401 code posts EVENT_1025, the same event
            // an HTTP 401 triggers. The failure is still reported afterwards.
            if (apiException.getErrorCode() == ErrorCodes.API_ERROR_LOGOUT) {
                EventBus.getDefault().post(new EventCode(EventCode.EVENT_1026));
            }
            if (apiException.getErrorCode() == ErrorCodes.HTTP_UNAUTHORIZED){
                EventBus.getDefault().post(new EventCode(EventCode.EVENT_1025));
            }
            if (apiException.getErrorMessage() == null) {
                onFailure(apiException.getErrorCode(), "网络请求失败，请稍后再试 -2000");
            } else {
                onFailure(apiException.getErrorCode(), e.getMessage());
            }

        } else {
            String message = e.getMessage();
            // A null message is treated as empty so the prefix checks below cannot throw. Matching
            // is case-sensitive: "failed" and "Failed" match, but "FAILED" falls to the default
            // branch.
            if (message == null) {
                message = "";
            }
            if (message.startsWith("failed") || message.startsWith("Failed")) {
                onFailure(ErrorCodes.ERROR_REQUEST_FAILED, "网络请求失败，请稍后再试 1002");
            } else if (message.startsWith("timeout")) {
                onFailure(ErrorCodes.ERROR_NETWORK_FAILED, "网络请求失败，请稍后再试 1002");
            } else if (message.startsWith("Unable to resolve host")) {
                onFailure(ErrorCodes.ERROR_NETWORK_FAILED, "网络请求失败，请稍后再试 1003");
            } else if (message.equals("value == null")) {
                onFailure(ErrorCodes.ERROR_NULL_VALUE, "网络请求失败，请稍后再试 1005");
            } else {
                if (e.getMessage() == null) {
                    onFailure(ErrorCodes.ERROR_DEFAULT, "网络请求失败，请稍后再试 -3000");
                } else {
                    onFailure(ErrorCodes.ERROR_DEFAULT, e.getMessage());
                }
            }
        }
        // Each non-null error ends here, with onFinish after onFailure.
        onFinish();
    }

    @Override
    public void onNext(M m) {
        onSuccess(m);
    }

    @Override
    public void onCompleted() {
        // A successful stream ends with onFinish after all of its onSuccess calls.
        onFinish();
    }
}
