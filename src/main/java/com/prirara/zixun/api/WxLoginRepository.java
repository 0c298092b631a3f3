/*
 * Logs in with a WeChat open id and union id through an encrypted endpoint called with the fixed
 * argument "wxLogin". Each ApiSubscriber outcome is forwarded to WxLoginCallback, with the
 * returned LoginUser on success. The typed variant adds userType to the same EditBody and calls
 * the same endpoint.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class WxLoginRepository extends BaseModel {

    /**
     * The body holds only the open id and union id. The key from getSignKey encrypts the body, and
     * joined with the current millisecond time it forms the encrypted first argument.
     */
    public void wxLogin(String zbOpenid, String zbUnionid, String vToken, final WxLoginCallback callback) {
        String key = getSignKey();
        EditBody body = new EditBody();
        body.setZbOpenid(zbOpenid);
        body.setZbUnionid(zbUnionid);
        subscribe(apiService.managerUserWechatLogin(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "wxLogin"),
                new ApiSubscriber<LoginUser>() {
            @Override
            public void onSuccess(LoginUser loginUser) {
                callback.onSuccess(loginUser);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Same request as wxLogin, with userType also set on the body.
     */
    public void wxLoginWithType(String zbOpenid, String zbUnionid, int userType, String vToken, final WxLoginCallback callback) {
        String key = getSignKey();
        EditBody body = new EditBody();
        body.setZbOpenid(zbOpenid);
        body.setZbUnionid(zbUnionid);
        body.setUserType(userType);
        subscribe(apiService.managerUserWechatLogin(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "wxLogin"),
                new ApiSubscriber<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser loginUser) {
                        callback.onSuccess(loginUser);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        callback.onError(errorCode, msg);

                    }

                    @Override
                    public void onFinish() {
                        callback.onFinished();
                    }
                });
    }

    /**
     * Mirrors LoginCallback. onSuccess receives the LoginUser, and onFinished maps to
     * ApiSubscriber's onFinish.
     */
    public interface WxLoginCallback {
        void onSuccess(LoginUser loginResponse);
        void onError(int e, String msg);
        void onFinished();
    }

}
