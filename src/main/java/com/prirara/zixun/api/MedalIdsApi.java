/*
 * Submits a set of medal ids through shopkeeperMedalSet and relays the outcome to a
 * MedalIdsCallback. The ids travel as one string inside a MedalRequest. The response is typed as
 * plain Object, so callers get whatever the subscriber decodes rather than a specific bean.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class MedalIdsApi extends BaseModel {

    public interface MedalIdsCallback {
        void onSuccess(Object data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * ids is stored as given, with no splitting or checking here, and link goes to the endpoint as
     * its third argument.
     */
    public void submitMedalIds(String ids, String link, final MedalIdsCallback callback) {
        String keyNo = getSignKey();
        MedalRequest param = new MedalRequest();
        param.setIds(ids);

        subscribe(apiService.shopkeeperMedalSet(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo), link),
                new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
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
