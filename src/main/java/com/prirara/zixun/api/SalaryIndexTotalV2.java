/*
 * Fetches a salary total summary (SalaryTotalBean) through the serviceManager endpoints and
 * forwards it to an IndexTotalV2Callback. loadIndexTotalV2 delegates to fetchIndexTotalV2, which
 * sends a body holding only the statistic type. It calls the monthly endpoint for 1 and the daily
 * endpoint for anything else. The type is also passed as a plain argument, and one getSignKey
 * value signs both the rsaEncrypt header token and the encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class SalaryIndexTotalV2 extends BaseModel {

    public interface IndexTotalV2Callback {
        void onSuccess(SalaryTotalBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    public void loadIndexTotalV2(int statisticType, IndexTotalV2Callback callback) {
        fetchIndexTotalV2(statisticType, callback);
    }

    public void fetchIndexTotalV2(int statisticType, IndexTotalV2Callback callback) {
        // One key per request, shared by the header token and the body encryption in whichever
        // branch runs.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        // The statistic type is the only body field; no date or paging is sent.
        body.setStatisticType(statisticType);
        // Only 1 selects serviceManagerSalaryMonthlyTotalPreview; 0, negatives and every other
        // value select serviceManagerSalaryDailyTotalPreview.
        if (statisticType == 1) {
            subscribe(
                    apiService.serviceManagerSalaryMonthlyTotalPreview(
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
                    apiService.serviceManagerSalaryDailyTotalPreview(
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
