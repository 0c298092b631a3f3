/*
 * Sends one avatar change for the current user. The new image URL goes into an EditBody, which is
 * encrypted with a freshly fetched sign key and posted under the "edit_avatar" tag. The returned
 * User, or the error code and message, is handed to the caller's AvatarCallback, and the
 * subscriber's finish hook becomes onComplete.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class AvatarEditor extends BaseModel {

    public interface AvatarCallback {
        void onSuccess(User user);
        void onError(int code, String message);
        void onComplete();
    }

    public void updateAvatar(String headImgUrl, AvatarCallback callback) {
        String time = getSignKey();
        EditBody body = new EditBody();
        body.setHeadimgurl(headImgUrl);
        // The one time value from getSignKey feeds both the rsaEncrypt argument (joined to the
        // current milliseconds with "_") and buildEncryptedBody. Both arguments must come from the
        // same getSignKey call, so keep that call before this one.
        subscribe(apiService.managerUserEditAvatar(rsaEncrypt(time + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, time),
                        "edit_avatar"),
                new ApiSubscriber<User>() {
                    @Override
                    public void onSuccess(User data) {
                        callback.onSuccess(data);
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
}
