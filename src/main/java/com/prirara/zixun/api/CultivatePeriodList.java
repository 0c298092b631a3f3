/*
 * Requests one page of period list data for the month that holds a given timestamp. It uses the
 * same CultivateBody as the chart request: month-precision date, statistic type 1, caller's page
 * number and size. The request goes to serviceManagerSalaryPeixunPeriod under "peixun_period".
 * fetchPeriodList builds and sends the body, loadPeriodList just forwards to it, and success,
 * failure and finish are passed to PeriodListCallback as onSuccess, onError and onComplete.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivatePeriodList extends BaseModel {

    public interface PeriodListCallback {
        void onSuccess(ServiceConstsChartBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadPeriodList(long timestamp, int pageNum, int pageSize, PeriodListCallback callback) {
        fetchPeriodList(timestamp, pageNum, pageSize, callback);
    }

    public void fetchPeriodList(long timestamp, int pageNum, int pageSize, PeriodListCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Argument 1 means month precision ("yyyy-MM"), so the day part of the timestamp is
        // dropped before sending.
        cultivateBody.setDate(formatDate(timestamp, 1));
        cultivateBody.setStatisticType(1);
        cultivateBody.setPageSize(pageSize);
        cultivateBody.setPageNum(pageNum);
        // One sign key serves both the rsaEncrypt argument and buildEncryptedBody; fetching
        // separate keys for them would break the pairing.
        subscribe(apiService.serviceManagerSalaryPeixunPeriod(rsaEncrypt(time + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(cultivateBody, time),
                        "peixun_period",
                        cultivateBody.getStatisticType()),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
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
     * Returns "yyyy-MM" for type 1 and "yyyy-MM-dd" for anything else; only 1 is used in this
     * class.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
