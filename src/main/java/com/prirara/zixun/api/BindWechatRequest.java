/*
 * Sends a WeChat name, openid and unionid together in one EditBody and hands the returned User to
 * the caller. It uses the shared request pattern: a fresh sign key, the key plus a timestamp
 * through rsaEncrypt, a body built from the same key, and ApiSubscriber events relayed one to one.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class BindWechatRequest extends BaseModel {

    public void bindWechat(String wechatName, String openId, String unionId, BindWechatCallback callback) {
        String signKey = getSignKey();

        EditBody body = new EditBody();
        body.setZbOpenid(openId);
        body.setZbUnionid(unionId);
        body.setZbWechatName(wechatName);

        // The fixed tag "bind_wechat" is the third argument after the encrypted key-timestamp
        // string and the body.
        subscribe(apiService.managerUserBindWechat(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "bind_wechat"), new ApiSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                callback.onSuccess(user);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * onSuccess carries the User returned by the bind call, and onComplete is driven by
     * ApiSubscriber.onFinish.
     */
    public interface BindWechatCallback {
        void onSuccess(User user);
        void onError(int code, String message);
        void onComplete();
    }
}
