/*
 * Requests reward notice data (RewardNoticBean) for the month of a given timestamp and forwards
 * the outcome to a NoticeCallback. loadNotice sends only the date. loadJiarenNoticePage also sends
 * page number and size and calls a different endpoint with a different tag. Both sign the request
 * the same way: one getSignKey value feeds the rsaEncrypt header token (key, underscore, current
 * epoch milliseconds) and the encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.RewardNoticBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class RewardNotice extends BaseModel {

    /**
     * Each method's anonymous ApiSubscriber relays its success data, failure code and message, and
     * finish event to these three methods without changing them.
     */
    public interface NoticeCallback {
        void onSuccess(RewardNoticBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    /**
     * No paging fields are set here, so the body carries only the yyyy-MM date string.
     */
    public void loadNotice(long calMillis, NoticeCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.statisticsSalaryOdmNotice(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "salary_odm_notice"
                ),
                new ApiSubscriber<RewardNoticBean>() {
                    @Override
                    public void onSuccess(RewardNoticBean data) {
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
     * pageNum and pageSize are copied into the body as given, with no range check before the
     * request is sent.
     */
    public void loadJiarenNoticePage(long calMillis, int pageNum, int pageSize, NoticeCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.serviceManagerSalaryJiarenNotice(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "salary_jiaren_notice"
                ),
                new ApiSubscriber<RewardNoticBean>() {
                    @Override
                    public void onSuccess(RewardNoticBean data) {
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
     * Gives yyyy-MM when statisticType is 1 and yyyy-MM-dd otherwise; callers in this class pass
     * 1, so requests name a month.
     */
    private String formatDate(long calMillis, int statisticType) {
        String pattern = "yyyy-MM";
        if (statisticType != 1) {
            pattern = "yyyy-MM-dd";
        }
        return DateUtils.format(calMillis, pattern);
    }
}
