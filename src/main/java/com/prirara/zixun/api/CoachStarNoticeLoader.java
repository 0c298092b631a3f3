/*
 * Fetches StarNoticBean data from three managerUser notice endpoints and forwards each result to a
 * StarNoticeCallback. All three fetch methods send a CoachBody with nothing but a year-month date.
 * Each uses one getSignKey value for both the rsaEncrypt argument and buildEncryptedBody, and the
 * methods differ only in endpoint and the trailing tag string. An inline ApiSubscriber maps
 * onSuccess, onFailure and onFinish onto onSuccess, onError and onComplete.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CoachStarNoticeLoader extends BaseModel {

    /**
     * onError receives the subscriber's failure code and message unchanged, and onComplete follows
     * from onFinish.
     */
    public interface StarNoticeCallback {
        void onSuccess(StarNoticBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CoachStarNoticeLoader() {
    }

    /**
     * Default path; delegates to fetchStarNotices.
     */
    public void load(long date, StarNoticeCallback callback) {
        fetchStarNotices(date, callback);
    }

    /**
     * Calls managerUserSalaryStarNotice with the tag "star_notice"; no paging or statistic type is
     * set on the body.
     */
    public void fetchStarNotices(long date, StarNoticeCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));
        // The first argument appends an underscore and the current millisecond time to the key
        // before rsaEncrypt, so it changes between calls.
        subscribe(apiService.managerUserSalaryStarNotice(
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
     * Targets managerUserSalaryXinxuanNotice and is the only method in this class that passes
     * "star_notice_f".
     */
    public void fetchStarNoticesFollowed(long date, StarNoticeCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));
        subscribe(apiService.managerUserSalaryXinxuanNotice(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_notice_f"),
                new ApiSubscriber<StarNoticBean>() {
                    @Override public void onSuccess(StarNoticBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Targets managerUserSalaryFuwuNotice yet reuses the "star_notice" tag of fetchStarNotices.
     */
    public void fetchStarNoticesAlt(long date, StarNoticeCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));
        subscribe(apiService.managerUserSalaryFuwuNotice(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_notice"),
                new ApiSubscriber<StarNoticBean>() {
                    @Override public void onSuccess(StarNoticBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    // Statistic type 1 uses month-only dates.
    private String formatDate(long date, int statisticType) {
        // Every call site passes 1, so the date is always the seven-character yyyy-MM form.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
