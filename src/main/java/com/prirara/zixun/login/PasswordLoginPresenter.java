/*
 * Presenter for a password screen that sends two signed requests through the inherited apiService:
 * a check of the password alone, and a login with password and mobile number. Both methods build a
 * Login2Body and read the sign key once. The sign is the key, an underscore and the current time
 * in milliseconds, passed through rsaEncrypt. The body is wrapped by buildEncryptedBody under that
 * same key, and subscribe runs the call with a callback that reports to the view.
 */
package com.prirara.zixun.login;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.login.Login2Body;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.PasswordLoginContractView> implements PasswordLoginContract.PasswordLoginContractPresenter {

    public PasswordLoginPresenter(PasswordLoginContract.PasswordLoginContractView passwordLoginContractView, Context context) {
        super(passwordLoginContractView, context);
    }

    @Override
    public void verifyPassword(String password) {
        String signKey = getSignKey();
        Login2Body body = new Login2Body();
        body.setPassword(password);
        // With key k at 1700 ms the signed text is "k_1700", so the sign and the body share one
        // key value.
        String timeStamp = signKey + "_" + System.currentTimeMillis();
        String sign = rsaEncrypt(timeStamp);
        RBody bodyStr = buildEncryptedBody(body, signKey);
        subscribe(apiService.managerUserSecretCheck(sign, bodyStr, "secret_check"), new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                getView().showLoading(true);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loginWithPassword(String password, String mobile) {
        String signKey = getSignKey();
        Login2Body body = new Login2Body();
        body.setPassword(password);
        body.setMobile(mobile);
        String timeStamp = signKey + "_" + System.currentTimeMillis();
        String sign = rsaEncrypt(timeStamp);
        RBody bodyStr = buildEncryptedBody(body, signKey);
        subscribe(apiService.managerUserSecretLogin(sign, bodyStr, "secret_login"), new ApiSubscriber<LoginUser>() {
            @Override
            public void onSuccess(LoginUser data) {
                // The device flag is set false before the user is stored, and the session is
                // cleared before the new user and token are saved, so those saves come after the
                // clear.
                User user = data.getSvmUser();
                user.setUpDevice(false);
                UserUtils.clearSession();
                UserUtils.saveUser(user);
                UserUtils.saveToken(data.getToken());
                getView().onLoginSuccess(user);
            }

            @Override
            public void onFailure(int code, String message) {
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
