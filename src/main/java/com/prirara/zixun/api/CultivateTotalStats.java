/*
 * Fetches overall totals for the month that holds a timestamp. fetchTotal reduces the timestamp to
 * a "yyyy-MM" string and sets statistic type 1, with no paging fields. It encrypts the body with a
 * fresh sign key and sends it through managerUserSalaryPeixunTotalPreview under the "peixun_total"
 * tag. loadTotal only forwards to fetchTotal, and success, failure and finish reach
 * TotalStatsCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateTotalStats extends BaseModel {

    public interface TotalStatsCallback {
        void onSuccess(CultivateTotalBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadTotal(long timestamp, TotalStatsCallback callback) {
        fetchTotal(timestamp, callback);
    }

    public void fetchTotal(long timestamp, TotalStatsCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Argument 1 gives month precision, so every timestamp in the same month produces the same
        // request.
        cultivateBody.setDate(formatDate(timestamp, 1));
        // The type must be set before the call, because getStatisticType reads it back as the
        // fourth argument below.
        cultivateBody.setStatisticType(1);
        // The sign key from above is used both in the rsaEncrypt argument and as the
        // buildEncryptedBody key, so one fetch serves both.
        subscribe(apiService.managerUserSalaryPeixunTotalPreview(rsaEncrypt(time + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(cultivateBody, time),
                        "peixun_total",
                        cultivateBody.getStatisticType()),
                new ApiSubscriber<CultivateTotalBean>() {
                    @Override
                    public void onSuccess(CultivateTotalBean data) {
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

    /**
     * Only type 1 gives "yyyy-MM"; any other value gives "yyyy-MM-dd", which this class never
     * requests.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
