/*
 * Asks the server to unbind WeChat from the account with a given id. It sends an encrypted
 * EditBody that holds only that id to managerUserUnbindWechat and relays the User reply to an
 * UnbindCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * API接口 - 解绑微信(已授权)
 */
public class UnbindWechatApi extends BaseModel {

    /**
     * onSuccess receives the User object from the reply; onError and onComplete come from the
     * subscriber's onFailure and onFinish.
     */
    public interface UnbindCallback {
        void onSuccess(User data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 解绑微信
     *
     * @param userId 用户ID
     * @param callback 回调
     */
    public void unbindWechat(long userId, final UnbindCallback callback) {
        // One sign key feeds both the timestamped RSA token and the body encryption. The third
        // argument is the fixed tag "unbind_wechat".
        String sk = getSignKey();
        EditBody body = new EditBody();
        body.setId(userId);
        subscribe(
            apiService.managerUserUnbindWechat(rsaEncrypt(sk + "_" + System.currentTimeMillis()), buildEncryptedBody(body, sk), "unbind_wechat"),
            new ApiSubscriber<User>() {
                @Override
                public void onSuccess(User data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.onError(code, msg);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            }
        );
    }
}
