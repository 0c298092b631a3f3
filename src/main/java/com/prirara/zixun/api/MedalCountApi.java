/*
 * Asks shopkeeperMedalCount for the medal count and relays the MedalCount, error or finish to a
 * MedalCountCallback. The body is an empty MedalRequest, so requests differ only in their signed
 * first argument and in the link, which the caller passes as the endpoint's third argument.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class MedalCountApi extends BaseModel {

    public interface MedalCountCallback {
        void onSuccess(MedalCount data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * link is forwarded unchanged; nothing here checks it for null or empty.
     */
    public void loadMedalCount(String link, final MedalCountCallback callback) {
        String keyNo = getSignKey();
        MedalRequest param = new MedalRequest();

        subscribe(apiService.shopkeeperMedalCount(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo), link),
                new ApiSubscriber<MedalCount>() {
                    @Override
                    public void onSuccess(MedalCount data) {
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
