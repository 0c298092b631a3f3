/*
 * Links a WeChat identity to a mobile number through one encrypted endpoint, called with the fixed
 * argument "wechat_link_mobile". Both methods copy the WeChat name, avatar, open id, union id,
 * captcha and mobile into an EditBody. The typed variant also sets userType and vToken. Each
 * ApiSubscriber outcome is forwarded to LoginCallback, whose success value is the LoginUser
 * returned by the call.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class WechatBindRepository extends BaseModel {

    public void bindWechatMobile(String zbWechatName,
                                 String zbWechatImg,
                                 String captcha,
                                 String mobile,
                                 String zbOpenid,
                                 String zbUnionid,
                                 final LoginCallback callback) {
        String key = getSignKey();
        EditBody body = new EditBody();
        body.setZbOpenid(zbOpenid);
        body.setZbUnionid(zbUnionid);
        body.setCaptcha(captcha);
        body.setMobile(mobile);
        body.setZbWechatImg(zbWechatImg);
        body.setZbWechatName(zbWechatName);
        // The key from getSignKey is used twice, so both uses come from the same call. Joined with
        // the current millisecond time and encrypted, it forms the first argument, and it is also
        // the key passed to buildEncryptedBody.
        subscribe(
                apiService.managerUserWechatLinkMobile(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body,key),
                        "wechat_link_mobile"),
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
     * Sends the same six fields as bindWechatMobile plus userType and vToken, to the same endpoint
     * with the same fixed argument. The key is again shared between the encrypted first argument
     * and the body encryption.
     */
    public void bindWechatMobileWithType(String zbWechatName,
                                 String zbWechatImg,
                                 String captcha,
                                 String mobile,
                                 String zbOpenid,
                                 String zbUnionid,
                                 String vtoken,
                                 int userType,
                                 final LoginCallback callback) {
        String key = getSignKey();
        EditBody body = new EditBody();
        body.setZbOpenid(zbOpenid);
        body.setZbUnionid(zbUnionid);
        body.setCaptcha(captcha);
        body.setMobile(mobile);
        body.setZbWechatImg(zbWechatImg);
        body.setZbWechatName(zbWechatName);
        body.setUserType(userType);
        body.setvToken(vtoken);
        subscribe(
                apiService.managerUserWechatLinkMobile(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body,
                                key),
                        "wechat_link_mobile"),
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
     * Shared by both bind methods. onSuccess receives the LoginUser, onError the code and message
     * from onFailure, and onFinished maps to ApiSubscriber's onFinish.
     */
    public interface LoginCallback {
        void onSuccess(LoginUser loginResponse);
        void onError(int e, String msg);
        void onFinished();
    }

}
