/*
 * Fetches paged period chart data (ServiceConstsChartBean) for the salary index through the
 * serviceManager endpoints and forwards it to an IndexPeriodV2Callback. loadIndexPeriodV2
 * delegates to fetchIndexPeriodV2, which puts page number, page size and statistic type into a
 * CoachBody with no date. It then calls the monthly endpoint when the type is 1 and the daily
 * endpoint otherwise. One getSignKey value signs both the header token and the encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class SalaryIndexPeriodV2 extends BaseModel {

    public interface IndexPeriodV2Callback {
        void onSuccess(ServiceConstsChartBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    public void loadIndexPeriodV2(int statisticType, int pageNum, int pageSize, IndexPeriodV2Callback callback) {
        fetchIndexPeriodV2(statisticType, pageNum, pageSize, callback);
    }

    public void fetchIndexPeriodV2(int statisticType, int pageNum, int pageSize, IndexPeriodV2Callback callback) {
        // Fetched once so the rsaEncrypt header token and buildEncryptedBody in either branch
        // share one key.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setStatisticType(statisticType);
        // Only the value 1 reaches serviceManagerSalaryMonthlyPeriod; 0, 2 or a negative value
        // reaches serviceManagerSalaryDailyPeriod, and that value is also sent as the last
        // argument.
        if (statisticType == 1) {
            subscribe(
                    apiService.serviceManagerSalaryMonthlyPeriod(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_period",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartBean data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            callback.onFail(code, msg);
                        }

                        @Override
                        public void onFinish() {
                            callback.onFinish();
                        }
                    }
            );
        } else {
            // Daily branch, with the same tag, arguments and callback forwarding as the monthly
            // call.
            subscribe(
                    apiService.serviceManagerSalaryDailyPeriod(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_period",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartBean data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            callback.onFail(code, msg);
                        }

                        @Override
                        public void onFinish() {
                            callback.onFinish();
                        }
                    }
            );
        }
    }
}
