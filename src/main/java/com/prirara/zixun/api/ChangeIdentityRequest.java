/*
 * Asks the server to switch the account to another user type by sending targetUserType in a
 * LoginRequestBody. The resulting LoginUser is handed to ChangeIdentityCallback, and failure and
 * finish events are relayed from the ApiSubscriber.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.LoginRequestBody;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class ChangeIdentityRequest extends BaseModel {

    public void changeIdentity(int targetUserType, ChangeIdentityCallback callback) {
        String signKey = getSignKey();

        LoginRequestBody body = new LoginRequestBody();
        // targetUserType is the only field set and is passed through without validation, so the
        // accepted values are decided outside this class.
        body.setTargetUserType(targetUserType);

        subscribe(apiService.managerUserChangeIdentity(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "change_identity"), new ApiSubscriber<LoginUser>() {
            @Override
            public void onSuccess(LoginUser user) {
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
     * onSuccess receives the LoginUser returned for the new identity.
     */
    public interface ChangeIdentityCallback {
        void onSuccess(LoginUser user);
        void onError(int code, String message);
        void onComplete();
    }
}
