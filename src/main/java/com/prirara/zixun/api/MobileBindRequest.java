/*
 * Submits a phone number by placing it in a CoachBody and posting it through
 * apiService.captchaSend with the usual sign-key token. The untyped response is handed to a
 * MobileBindCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 提交手机号的请求模型
 */
public class MobileBindRequest extends BaseModel {

    public interface MobileBindCallback {
        void onSuccess(Object data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * mobile is set without any check here, so any format validation has to happen in the caller.
     * onComplete follows the subscriber's onFinish, and callback must not be null.
     */
    public void bindMobile(String mobile, final MobileBindCallback callback) {
        String secret = getSignKey();
        CoachBody body = new CoachBody();
        body.setMobile(mobile);

        subscribe(apiService.captchaSend(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret),
                ""), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
