/*
 * Fetches CareHints from the managerUserAlert endpoint with an empty MedalRequest as the body. The
 * result is relayed through CareHintsCallback, following the same sign-key and encrypted-body
 * pattern as the other requests.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class CareHintsRequest extends BaseModel {

    /**
     * The caller supplies reqSource as the third argument, whereas most other requests here
     * hard-code a tag string.
     */
    public void fetchCareHints(String reqSource, CareHintsCallback callback) {
        String signKey = getSignKey();

        // No fields are set on this MedalRequest, yet it still goes through buildEncryptedBody
        // with the sign key.
        MedalRequest body = new MedalRequest();

        subscribe(apiService.managerUserAlert(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), reqSource), new ApiSubscriber<CareHints>() {
            @Override
            public void onSuccess(CareHints careHints) {
                callback.onSuccess(careHints);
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

    public interface CareHintsCallback {
        void onSuccess(CareHints careHints);
        void onError(int code, String message);
        void onComplete();
    }
}
