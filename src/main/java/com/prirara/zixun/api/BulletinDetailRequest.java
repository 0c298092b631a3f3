/*
 * Loads one bulletin's details by id and returns them as a BannerDetailsBean through
 * BulletinDetailCallback. It reuses CoachBody as the request body with only the bulletin id set.
 * Success, failure and finish events are forwarded unchanged from the ApiSubscriber.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.banner.BannerDetailsBean;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class BulletinDetailRequest extends BaseModel {

    public void fetchBulletinDetail(long bulletinId, BulletinDetailCallback callback) {
        String signKey = getSignKey();

        CoachBody body = new CoachBody();
        // The id is the only field set on the body, and it is sent as given with no check.
        body.setBulletinId(bulletinId);

        subscribe(apiService.bulletinDetail(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "bulletin_detail"), new ApiSubscriber<BannerDetailsBean>() {
            @Override
            public void onSuccess(BannerDetailsBean bean) {
                callback.onSuccess(bean);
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
     * Each method mirrors one ApiSubscriber hook for the detail call.
     */
    public interface BulletinDetailCallback {
        void onSuccess(BannerDetailsBean bean);
        void onError(int code, String message);
        void onComplete();
    }
}
