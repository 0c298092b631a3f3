/*
 * Fetches a salary detail (SalaryDetail) for a month or a day through the serviceManager endpoints
 * and passes it to a SalaryDetailV2Callback. statisticType decides the date pattern and is written
 * into the body. It is also sent as an extra argument, and it selects the monthly endpoint for 1
 * and the daily one otherwise. loadSalaryDetailV2 only delegates to fetchSalaryDetailV2, and a
 * single getSignKey value signs the rsaEncrypt header token and the encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class SalaryDetailLoaderV2 extends BaseModel {

    public interface SalaryDetailV2Callback {
        void onSuccess(SalaryDetail data);

        void onFail(int code, String msg);

        void onFinish();
    }

    public void loadSalaryDetailV2(long calMillis, int statisticType, SalaryDetailV2Callback callback) {
        fetchSalaryDetailV2(calMillis, statisticType, callback);
    }

    public void fetchSalaryDetailV2(long calMillis, int statisticType, SalaryDetailV2Callback callback) {
        // One key per request, shared by the header token and the body encryption below.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        // Date granularity follows statisticType: 1 yields yyyy-MM, and any other value yields
        // yyyy-MM-dd, which is what the daily endpoint receives.
        body.setDate(formatDate(calMillis, statisticType));
        body.setStatisticType(statisticType);
        // Only 1 reaches serviceManagerSalaryMonthlyDetailPreview; every other value, including 0
        // and negatives, reaches serviceManagerSalaryDailyDetailPreview.
        if (statisticType == 1) {
            // The tag salary_index_detail and the statistic type go out as plain arguments beside
            // the encrypted body.
            subscribe(
                    apiService.serviceManagerSalaryMonthlyDetailPreview(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_detail",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<SalaryDetail>() {
                        @Override
                        public void onSuccess(SalaryDetail data) {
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
            // Daily branch; it has the same arguments and callback forwarding as the monthly
            // branch, with only the service method changed.
            subscribe(
                    apiService.serviceManagerSalaryDailyDetailPreview(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_detail",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<SalaryDetail>() {
                        @Override
                        public void onSuccess(SalaryDetail data) {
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

    /**
     * Month pattern when statisticType is 1 and day pattern otherwise, kept in step with the
     * branch in fetchSalaryDetailV2.
     */
    private String formatDate(long calMillis, int statisticType) {
        String pattern = "yyyy-MM";
        if (statisticType != 1) {
            pattern = "yyyy-MM-dd";
        }
        return DateUtils.format(calMillis, pattern);
    }
}
