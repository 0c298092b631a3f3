/*
 * Requests the detail for one month. It sends the month in a CoachBody through an encrypted
 * endpoint, with an empty string as the third argument, and forwards ApiSubscriber's outcomes to
 * YiJiaDetailCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class YiJiaDetailRepository extends BaseModel {

    public void getYiJiaMonthDetail(long date, final YiJiaDetailCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatMonth(date));
        subscribe(apiService.managerUserYijiaIndex(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), ""), new ApiSubscriber<YiJiaDetailBean>() {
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
     * Formats epoch milliseconds with the pattern yyyy-MM, giving a four-digit year, a dash and a
     * two-digit month. The day and time are dropped, so any two times in the same month produce
     * the same value.
     */
    private String formatMonth(long time) {
        return DateUtils.formatDate(time,"yyyy-MM");
    }

    public interface YiJiaDetailCallback {
        void onSuccess(YiJiaDetailBean pageBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }
}
