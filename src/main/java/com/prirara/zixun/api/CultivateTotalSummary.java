/*
 * Fetches overall totals for the month that holds a timestamp, using the serviceManager total
 * preview endpoint. fetchTotalSummary fills a CultivateBody with a "yyyy-MM" date and statistic
 * type 1, with no paging. It encrypts the body with a freshly fetched sign key and sends it under
 * the "peixun_total" tag. loadTotalSummary is a plain forwarder, and the reply, error or finish is
 * relayed to TotalSummaryCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateTotalSummary extends BaseModel {

    public interface TotalSummaryCallback {
        void onSuccess(CultivateTotalBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadTotalSummary(long timestamp, TotalSummaryCallback callback) {
        fetchTotalSummary(timestamp, callback);
    }

    public void fetchTotalSummary(long timestamp, TotalSummaryCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Passing 1 keeps only the year and month of the timestamp.
        cultivateBody.setDate(formatDate(timestamp, 1));
        // Set before sending, since getStatisticType is read back below to fill the endpoint's
        // fourth argument.
        cultivateBody.setStatisticType(1);
        // A single getSignKey result is shared by the rsaEncrypt argument and buildEncryptedBody,
        // so the encrypted prefix and the body use the same key.
        subscribe(apiService.serviceManagerSalaryPeixunTotalPreview(rsaEncrypt(time + "_" + System.currentTimeMillis()),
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
     * Type 1 gives "yyyy-MM" and every other value gives "yyyy-MM-dd"; this class only passes 1.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
