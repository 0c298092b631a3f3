/*
 * Asks apiService.statisticsCommunityPreview for the coach statistics and passes the untyped
 * response to a CoachStatisticCallback. The body carries only a statistic type, so the request
 * takes no parameters besides the callback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 教练统计请求模型
 */
public class CoachStatisticRequest extends BaseModel {

    public interface CoachStatisticCallback {
        void onSuccess(Object data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * The response reaches the caller as a raw Object, which it must cast or parse itself.
     * onComplete is driven by the subscriber's onFinish, and callback must not be null.
     */
    public void loadCoachStatistic(final CoachStatisticCallback callback) {
        String secret = getSignKey();
        CoachBody body = new CoachBody();
        // statisticType 固定传递1
        body.setStatisticType(1);

        subscribe(apiService.statisticsCommunityPreview(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret)), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
