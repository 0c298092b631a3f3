/*
 * Logs a user in through apiService.managerUserLogin, with the request URL supplied by the caller.
 * Both login methods send a LoginRequestBody encrypted with a freshly read key. On success the
 * returned user and token are stored with UserUtils before the LoginCallback is told, so code
 * reacting to onSuccess can already read them. Failures and completion are passed through without
 * storing anything.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.LoginRequestBody;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class LoginApi extends BaseModel {

    public interface LoginCallback {
        void onSuccess(LoginUser loginUser);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Sends mobile, captcha, vToken and userType in the body; url is handed to managerUserLogin as
     * its third argument.
     */
    public void loginWithToken(String phone, String captcha, String vToken,
                                               int userType, String url,
                                               final LoginCallback callback) {
        String keyNo = getSignKey();
        LoginRequestBody loginParam = new LoginRequestBody();
        loginParam.setMobile(phone);
        loginParam.setCaptcha(captcha);
        loginParam.setvToken(vToken);
        loginParam.setUserType(userType);

        subscribe(apiService.managerUserLogin(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(loginParam, keyNo), url),
                new ApiSubscriber<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser data) {
                        // Storing comes first, so the saved user and token are in place when
                        // callback.onSuccess runs; neither is stored when the request fails.
                        UserUtils.saveUser(data.getUser());
                        UserUtils.saveToken(data.getToken());
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Unlike loginWithToken, this sets only mobile and captcha on the body before sending it to
     * the same endpoint and url.
     */
    public void loginWithCaptcha(String phone, String captcha,
                                 int userType, String url,
                                 final LoginCallback callback) {
        String keyNo = getSignKey();
        LoginRequestBody loginParam = new LoginRequestBody();
        loginParam.setMobile(phone);
        loginParam.setCaptcha(captcha);

        subscribe(apiService.managerUserLogin(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(loginParam, keyNo), url),
                new ApiSubscriber<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser data) {
                        // Same order as loginWithToken: user, then token, then the callback.
                        UserUtils.saveUser(data.getUser());
                        UserUtils.saveToken(data.getToken());
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
