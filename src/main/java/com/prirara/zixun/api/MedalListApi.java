/*
 * Loads a medal list through shopkeeperMedalList and relays the MedalList, error or finish to a
 * MedalListCallback. The only request field set is the status, taken from the caller's type
 * argument, and link is passed to the endpoint as its third argument.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.medal.MedalList;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class MedalListApi extends BaseModel {

    public interface MedalListCallback {
        void onSuccess(MedalList data);
        void onError(int code, String message);
        void onComplete();
    }

    int count = 0;
    int points [] = new int[0];

    /**
     * type is stored with setStatus rather than under a type field, so callers choose the status
     * value sent through this argument.
     */
    public void loadMedalList(int type, String link, final MedalListCallback callback) {
        String keyNo = getSignKey();
        MedalRequest param = new MedalRequest();
        param.setStatus(type);

        subscribe(apiService.shopkeeperMedalList(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo), link),
                new ApiSubscriber<MedalList>() {
                    @Override
                    public void onSuccess(MedalList data) {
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
