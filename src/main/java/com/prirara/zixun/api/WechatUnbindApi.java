/*
 * Unbinds WeChat without an authorized session, identifying the account by its WeChat open id and
 * union id instead of a user id. Both methods post an encrypted EditBody to
 * managerUserNonauthUnbindWechat with the tag "nonauth_unbind_wechat" and relay the untyped reply,
 * errors and completion to a WechatUnbindCallback. The second method also puts a user type into
 * the body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * API接口 - 微信解绑(未授权)
 */
public class WechatUnbindApi extends BaseModel {

    /**
     * The success value is typed Object, so callers get the reply untyped and must cast it
     * themselves.
     */
    public interface WechatUnbindCallback {
        void onSuccess(Object data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 微信解绑
     *
     * @param wxOpenId 微信OpenID
     * @param wxUnionId 微信UnionID
     * @param callback 回调
     */
    public void unbindWechatNonAuth(String wxOpenId, String wxUnionId, final WechatUnbindCallback callback) {
        // A new sign key is read for each call and used for both the token and the body
        // encryption.
        String sk = getSignKey();
        EditBody body = new EditBody();
        // Only the two WeChat ids are set; userType and the other EditBody fields keep their
        // defaults.
        body.setZbOpenid(wxOpenId);
        body.setZbUnionid(wxUnionId);
        subscribe(
            apiService.managerUserNonauthUnbindWechat(rsaEncrypt(sk + "_" + System.currentTimeMillis()), buildEncryptedBody(body, sk), "nonauth_unbind_wechat"),
            new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object data) {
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

    /**
     * 微信解绑带用户类型
     *
     * @param wxOpenId 微信OpenID
     * @param wxUnionId 微信UnionID
     * @param userType 用户类型
     * @param callback 回调
     */
    public void unbindWechatWithType(String wxOpenId, String wxUnionId, int userType, final WechatUnbindCallback callback) {
        // Same request as unbindWechatNonAuth with one more field in the body.
        String sk = getSignKey();
        EditBody body = new EditBody();
        // userType is a primitive int, so a value is always written, 0 included; the first method
        // never writes it.
        body.setUserType(userType);
        body.setZbOpenid(wxOpenId);
        body.setZbUnionid(wxUnionId);
        // Same endpoint and tag as unbindWechatNonAuth, so the server sees the two calls apart
        // only by the userType in the body.
        subscribe(
            apiService.managerUserNonauthUnbindWechat(rsaEncrypt(sk + "_" + System.currentTimeMillis()), buildEncryptedBody(body, sk), "nonauth_unbind_wechat"),
            new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object data) {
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
