/*
 * Requests plan detail for one month from serviceManagerYijiaIndex and passes null as the third
 * argument rather than an empty string. The result is a YiJiaDetailBean, the same type
 * YiJiaDetailRepository returns, and it is relayed to YiJiaPlanDetailCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class YiJiaPlanDetailRepository extends BaseModel {

    public void getYiJiaPlanDetail(long date, final YiJiaPlanDetailCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatMonth(date));
        subscribe(apiService.serviceManagerYijiaIndex(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), null), new ApiSubscriber<YiJiaDetailBean>() {
            @Override
            public void onSuccess(YiJiaDetailBean yiJiaDetailBean) {
                callback.onSuccess(yiJiaDetailBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Keeps only the year and month, using the DateUtils pattern yyyy-MM. Every instant within one
     * month maps to the same string, so the request cannot target a single day.
     */
    private String formatMonth(long time) {
        return DateUtils.formatDate(time,"yyyy-MM");
    }

    public interface YiJiaPlanDetailCallback {
        void onSuccess(YiJiaDetailBean pageBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }
}
