/*
 * Requests one page of sales records for an account-wide or shop-specific view and hands the
 * parsed StarGoodsBean to a caller-supplied callback. Each of the three fetch methods builds a new
 * CoachBody and takes a fresh key from getSignKey. The sign of shopUserId then picks both the
 * statistic type and which of two endpoints is called. The same key feeds rsaEncrypt for the first
 * request argument and buildEncryptedBody for the second, and an inline ApiSubscriber relays
 * onSuccess, onFailure and onFinish to the callback's onSuccess, onError and onComplete. The class
 * adds no fields of its own.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CoachStarGoodsLoader extends BaseModel {

    /**
     * Receives the outcome of one request: the subscriber's failure code and message arrive
     * through onError, and its onFinish arrives as onComplete.
     */
    public interface StarGoodsCallback {
        void onSuccess(StarGoodsBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CoachStarGoodsLoader() {
    }

    /**
     * Entry point that runs fetchStarGoods with the same arguments; the Alt and activity variants
     * must be called directly.
     */
    public void load(long date, int page, int pageSize, long shopUserId, StarGoodsCallback callback) {
        fetchStarGoods(date, page, pageSize, shopUserId, callback);
    }

    /**
     * Dispatches on shopUserId. A positive id, say 42, is set on the body, gives statistic type 1
     * and a year-month date, and calls managerUserSalaryStarSaleOrders. Zero or any negative id
     * leaves the id unset, gives type 0 and a full year-month-day date, and calls
     * managerUserSalaryStarDailySaleOrders.
     */
    public void fetchStarGoods(long date, int page, int pageSize, long shopUserId, StarGoodsCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        // Computed once from the same test as the branch below, so the body field, the date
        // pattern and the final endpoint argument always agree.
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, statType));
        if (shopUserId > 0L) {
            // The first argument joins the signing key, an underscore and the current millisecond
            // time before rsaEncrypt, so it changes between calls. The body is built with that
            // same key, and "star_list" plus the statistic type follow as trailing arguments.
            subscribe(apiService.managerUserSalaryStarSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.managerUserSalaryStarDailySaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        }
    }

    /**
     * Same body and shopUserId rule as fetchStarGoods, aimed at the Xinxuan endpoints: a positive
     * id goes to managerUserSalaryXinxuanSaleOrders, anything else to the Daily one.
     */
    public void fetchStarGoodsAlt(long date, int page, int pageSize, long shopUserId, StarGoodsCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, statType));
        if (shopUserId > 0L) {
            subscribe(apiService.managerUserSalaryXinxuanSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.managerUserSalaryXinxuanDailySaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        }
    }

    /**
     * Like fetchStarGoods with an added activityId on the body, routed to the Yijia endpoints;
     * activityId is not checked here.
     */
    public void fetchActivityStarGoods(String activityId, long date, int page, int pageSize, long shopUserId, StarGoodsCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, statType));
        body.setActivityId(activityId);
        if (shopUserId > 0L) {
            subscribe(apiService.managerUserSalaryYijiaSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.managerUserSalaryYijiaDailySaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        }
    }

    // Statistic type 1 uses month-only dates.
    private String formatDate(long date, int statisticType) {
        // Only the exact value 1 gives the seven-character yyyy-MM form, and 0 or any other value
        // gives the ten-character yyyy-MM-dd form. In this class, therefore, a positive shopUserId
        // always means a month query.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
