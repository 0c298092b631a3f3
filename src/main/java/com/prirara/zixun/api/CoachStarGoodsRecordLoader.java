/*
 * Fetches a page of StarGoodsBean records from the serviceManager family of endpoints and forwards
 * the result to a StarGoodsRecordCallback. Every fetch method follows the same steps. It takes a
 * fresh key from getSignKey and fills a new CoachBody with page, size, optional shop id, statistic
 * type and formatted date. It then subscribes to one of two endpoints, chosen by whether
 * shopUserId is positive. The key feeds rsaEncrypt for the first argument and buildEncryptedBody
 * for the second, and an anonymous ApiSubscriber relays its three outcomes to the callback.
 * Nothing is stored between calls.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CoachStarGoodsRecordLoader extends BaseModel {

    /**
     * Three outcomes reach the caller: onError carries the code and message that
     * ApiSubscriber.onFailure received, and onComplete is driven by onFinish.
     */
    public interface StarGoodsRecordCallback {
        void onSuccess(StarGoodsBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CoachStarGoodsRecordLoader() {
    }

    /**
     * Delegates to fetchStarRecords with the same arguments.
     */
    public void load(long date, int page, int pageSize, long shopUserId, StarGoodsRecordCallback callback) {
        fetchStarRecords(date, page, pageSize, shopUserId, callback);
    }

    /**
     * A shop id above zero, say 7, yields type 1, a year-month date and
     * serviceManagerSalaryStarSaleOrders. Zero or below yields type 0, a full date, no shop id on
     * the body and serviceManagerSalaryStarDailySaleOrders.
     */
    public void fetchStarRecords(long date, int page, int pageSize, long shopUserId, StarGoodsRecordCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        // A non-positive shopUserId is never written, so the body keeps whatever CoachBody holds
        // for that field by default.
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        // Derived from the same test as the branch below, so statistic type 1 always pairs with
        // the non-daily endpoint and type 0 with the daily one.
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, statType));
        if (shopUserId > 0L) {
            // The statistic type is read back from the body, so the trailing argument matches the
            // value placed inside the encrypted body.
            subscribe(apiService.serviceManagerSalaryStarSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.serviceManagerSalaryStarDailySaleOrders(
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
     * Same flow as fetchStarRecords against the serviceManager Xinxuan sale-order endpoints.
     */
    public void fetchStarRecordsAlt(long date, int page, int pageSize, long shopUserId, StarGoodsRecordCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, statType));
        if (shopUserId > 0L) {
            subscribe(apiService.serviceManagerSalaryXinxuanSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.serviceManagerSalaryXinxuanDailySaleOrders(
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
     * Adds activityId to the body before the date, then routes by shopUserId to the Yijia
     * sale-order endpoints.
     */
    public void fetchActivityStarRecords(String activityId, long date, int page, int pageSize, long shopUserId, StarGoodsRecordCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (shopUserId > 0L) body.setShopUserId(shopUserId);
        int statType = (shopUserId > 0L) ? 1 : 0;
        body.setStatisticType(statType);
        body.setPageSize(pageSize);
        body.setActivityId(activityId);
        body.setDate(formatDate(date, statType));
        if (shopUserId > 0L) {
            subscribe(apiService.serviceManagerSalaryYijiaSaleOrders(
                            rsaEncrypt(key + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, key),
                            "star_list", body.getStatisticType()),
                    new ApiSubscriber<StarGoodsBean>() {
                        @Override public void onSuccess(StarGoodsBean r) { callback.onSuccess(r); }
                        @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            subscribe(apiService.serviceManagerSalaryYijiaDailySaleOrders(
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
        // Compares with exactly 1: type 1 gives a seven-character year-month string, and type 0
        // gives a ten-character year-month-day string.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
