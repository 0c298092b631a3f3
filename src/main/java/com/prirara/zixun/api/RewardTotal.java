/*
 * Loads a reward total summary (RewardTopBean) for the month of a timestamp and forwards it to a
 * TotalCallback. Two dispatchers choose among three endpoints: loadTotalByType looks at both the
 * stored user type and a reward type, while loadTotal looks only at the user type. Each endpoint
 * method builds a CoachBody holding just a yyyy-MM date. It signs the request with one getSignKey
 * value, used for both the rsaEncrypt header token and the encrypted body, and subscribes with a
 * tag specific to that endpoint.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class RewardTotal extends BaseModel {

    public interface TotalCallback {
        void onSuccess(RewardTopBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    /**
     * With user type 0, reward type 10 selects loadHeartTotal and any other reward type selects
     * loadOdmTotal. A non-zero user type selects loadJiarenTotal whatever rewardType is.
     */
    public void loadTotalByType(int rewardType, long calMillis, TotalCallback callback) {
        if (UserUtils.getUserType() == 0) {
            if (rewardType == 10) {
                loadHeartTotal(calMillis, callback);
            } else {
                loadOdmTotal(calMillis, callback);
            }
        } else {
            loadJiarenTotal(calMillis, callback);
        }
    }

    /**
     * Works like loadTotalByType but without the reward-type branch, so from here user type 0
     * reaches only loadOdmTotal and never loadHeartTotal.
     */
    public void loadTotal(long calMillis, TotalCallback callback) {
        if (UserUtils.getUserType() == 0) {
            loadOdmTotal(calMillis, callback);
        } else {
            loadJiarenTotal(calMillis, callback);
        }
    }

    public void loadOdmTotal(long calMillis, TotalCallback callback) {
        // The header plaintext is the key, an underscore and System.currentTimeMillis(), so it
        // differs on every call even for the same month.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        // Only the date is set; no paging is sent for totals.
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.managerUserSalaryOdmTotalPreview(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "odm_total"
                ),
                new ApiSubscriber<RewardTopBean>() {
                    @Override
                    public void onSuccess(RewardTopBean data) {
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

    /**
     * Same construction as loadOdmTotal, sent to the Jiaren total endpoint with the jiaren_total
     * tag.
     */
    public void loadJiarenTotal(long calMillis, TotalCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.serviceManagerSalaryJiarenTotalPreview(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "jiaren_total"
                ),
                new ApiSubscriber<RewardTopBean>() {
                    @Override
                    public void onSuccess(RewardTopBean data) {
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

    /**
     * Same construction again, sent to the Xinxuanshequn total endpoint with the heart_total tag.
     */
    public void loadHeartTotal(long calMillis, TotalCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.managerUserSalaryXinxuanshequnTotalPreview(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "heart_total"
                ),
                new ApiSubscriber<RewardTopBean>() {
                    @Override
                    public void onSuccess(RewardTopBean data) {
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

    /**
     * Month pattern for statisticType 1 and day pattern otherwise. For example, a timestamp on the
     * fifth of a month with type 1 gives only year and month.
     */
    private String formatDate(long calMillis, int statisticType) {
        String pattern = "yyyy-MM";
        if (statisticType != 1) {
            pattern = "yyyy-MM-dd";
        }
        return DateUtils.format(calMillis, pattern);
    }
}
