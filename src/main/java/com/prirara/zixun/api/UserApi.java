package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class UserApi extends BaseModel {

    public void updateWechatInfo(String wechatImg, String wechatNum, final UserCallback callback) {
        String key = getSignKey();
        EditBody body = new EditBody();
        // Both values are set as given, even when null or empty; this method does no checking of
        // either.
        body.setZbWechatImg(wechatImg);
        body.setZbWechatNum(wechatNum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // The response is parsed as User and handed to onSuccess unchanged; onFinish is forwarded
        // separately.
        subscribe(apiService.managerUserEditWechatNumAndImg(head, bodyText, "edit_wechat_num_and_img"),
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
                        callback.onFinish();
                    }
                });
    }

    public interface UserCallback {
        void onSuccess(User data);

        void onError(int code, String message);

        void onFinish();
    }
}
