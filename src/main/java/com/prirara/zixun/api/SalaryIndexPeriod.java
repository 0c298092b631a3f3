/*
 * Fetches paged period chart data (ServiceConstsChartBean) for the salary index and forwards it to
 * an IndexPeriodCallback. loadIndexPeriod delegates to fetchIndexPeriod. That method fills a
 * CoachBody with page number, page size and statistic type, then calls the monthly endpoint for
 * statisticType 1 or the daily endpoint for anything else. No date is set, so the body holds only
 * paging and type, and one getSignKey value feeds both the rsaEncrypt header token and the
 * encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class SalaryIndexPeriod extends BaseModel {

    public interface IndexPeriodCallback {
        void onSuccess(ServiceConstsChartBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    public void loadIndexPeriod(int statisticType, int pageNum, int pageSize, IndexPeriodCallback callback) {
        fetchIndexPeriod(statisticType, pageNum, pageSize, callback);
    }

    /**
     * pageNum and pageSize pass through unchecked, and no date field is filled.
     */
    public void fetchIndexPeriod(int statisticType, int pageNum, int pageSize, IndexPeriodCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setStatisticType(statisticType);
        // Only 1 selects managerUserSalaryMonthlyPeriod, while 0 or any other value selects
        // managerUserSalaryDailyPeriod. The same value also goes out as the extra argument through
        // getStatisticType.
        if (statisticType == 1) {
            subscribe(
                    apiService.managerUserSalaryMonthlyPeriod(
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
            // Daily branch; it sends the same tag salary_index_period and the same statistic type
            // argument as the monthly call.
            subscribe(
                    apiService.managerUserSalaryDailyPeriod(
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
