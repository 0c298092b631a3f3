/*
 * Fetches a salary total summary (SalaryTotalBean) for monthly or daily statistics and forwards it
 * to an IndexTotalCallback. loadIndexTotal delegates to fetchIndexTotal, which builds a body
 * containing only the statistic type. It then picks the monthly endpoint for 1 and the daily
 * endpoint otherwise. The type travels twice, inside the encrypted body and as a plain argument,
 * and one getSignKey value signs both the header token and the body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class SalaryIndexTotal extends BaseModel {

    public interface IndexTotalCallback {
        void onSuccess(SalaryTotalBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    public void loadIndexTotal(int statisticType, IndexTotalCallback callback) {
        fetchIndexTotal(statisticType, callback);
    }

    public void fetchIndexTotal(int statisticType, IndexTotalCallback callback) {
        // Read once so the header token and body encryption use the same key.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        // No date or paging is set; the statistic type is the only field in the body.
        body.setStatisticType(statisticType);
        // For example, 1 calls managerUserSalaryMonthlyTotalPreview, while 0 or 2 call
        // managerUserSalaryDailyTotalPreview, each with the tag salary_index_total.
        if (statisticType == 1) {
            subscribe(
                    apiService.managerUserSalaryMonthlyTotalPreview(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_total",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<SalaryTotalBean>() {
                        @Override
                        public void onSuccess(SalaryTotalBean data) {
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
            subscribe(
                    apiService.managerUserSalaryDailyTotalPreview(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            "salary_index_total",
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<SalaryTotalBean>() {
                        @Override
                        public void onSuccess(SalaryTotalBean data) {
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
