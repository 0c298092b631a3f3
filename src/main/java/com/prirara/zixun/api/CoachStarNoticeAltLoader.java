/*
 * Requests StarNoticBean data from the serviceManager notice endpoints and hands it to a
 * StarNoticeAltCallback. Each fetch builds a CoachBody holding only a month-formatted date. It
 * takes a fresh key from getSignKey for both rsaEncrypt and buildEncryptedBody, and relays the
 * subscriber's success, failure and finish to the callback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CoachStarNoticeAltLoader extends BaseModel {

    public interface StarNoticeAltCallback {
        void onSuccess(StarNoticBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CoachStarNoticeAltLoader() {
    }

    /**
     * Runs fetchStarNoticeList; fetchFollowedStarNotices is reached only by calling it directly.
     */
    public void load(long date, StarNoticeAltCallback callback) {
        fetchStarNoticeList(date, callback);
    }

    /**
     * Sends no page, size or statistic type, only the date, with the fixed tag "star_notice" as
     * the third argument.
     */
    public void fetchStarNoticeList(long date, StarNoticeAltCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));
        subscribe(apiService.serviceManagerSalaryStarNotice(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_notice"),
                new ApiSubscriber<StarNoticBean>() {
                    @Override public void onSuccess(StarNoticBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Same body as fetchStarNoticeList, but it calls serviceManagerSalaryXinxuanNotice and passes
     * "star_notice_f" instead.
     */
    public void fetchFollowedStarNotices(long date, StarNoticeAltCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));
        subscribe(apiService.serviceManagerSalaryXinxuanNotice(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_notice_f"),
                new ApiSubscriber<StarNoticBean>() {
                    @Override public void onSuccess(StarNoticBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    // Statistic type 1 uses month-only dates.
    private String formatDate(long date, int statisticType) {
        // Both callers pass 1, so requests here always carry a seven-character year-month date.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
