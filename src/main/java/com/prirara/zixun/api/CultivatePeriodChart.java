/*
 * Requests one page of period chart data for the month that holds a given timestamp.
 * fetchPeriodChart turns the timestamp into a year-month string, fixes the statistic type at 1,
 * and copies the page number and size into a CultivateBody. The body is encrypted with a fresh
 * sign key and sent through managerUserSalaryPeixunPeriod under the "peixun_period" tag.
 * loadPeriodChart only forwards to fetchPeriodChart, and each outcome is relayed to
 * PeriodChartCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivatePeriodChart extends BaseModel {

    public interface PeriodChartCallback {
        void onSuccess(ServiceConstsChartBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadPeriodChart(long timestamp, int pageNum, int pageSize, PeriodChartCallback callback) {
        fetchPeriodChart(timestamp, pageNum, pageSize, callback);
    }

    public void fetchPeriodChart(long timestamp, int pageNum, int pageSize, PeriodChartCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Passing 1 selects the "yyyy-MM" pattern, so only the year and month reach the server;
        // any two timestamps in the same month produce the same date field.
        cultivateBody.setDate(formatDate(timestamp, 1));
        cultivateBody.setStatisticType(1);
        cultivateBody.setPageSize(pageSize);
        cultivateBody.setPageNum(pageNum);
        // The sign key fetched above is used twice, in the rsaEncrypt argument and as the key for
        // buildEncryptedBody, so one getSignKey call must serve both.
        subscribe(apiService.managerUserSalaryPeixunPeriod(rsaEncrypt(time + "_" + System.currentTimeMillis()),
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
     * Type 1 gives a month string ("yyyy-MM"); any other value gives a full day ("yyyy-MM-dd").
     * This class only passes 1.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
