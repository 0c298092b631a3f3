/*
 * Loads paged sales and refund lists for two product lines, Jintie and Xinxuan. Each public entry
 * point dispatches on isReturn: a positive value goes to the refund method, and zero or a negative
 * value goes to the sales method. All four worker methods build a CoachBody the same way.
 * currentUserId decides whether key is sent as an order number together with a shop user id, or as
 * a shop user name. currentUserId also sets the statistic type, the date pattern and the "_s"
 * suffix on the tag. The Jintie methods additionally pick a different endpoint for the two cases,
 * while the Xinxuan methods use one endpoint each.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

/**
 * 金贴与新选金贴业绩列表拉取。
 * 根据是否指定店主(currentUserId)和是否退款(isReturn)选用不同的 tag 和接口。
 */
public class SalaryListRequester extends BaseModel {

    /**
     * Outcome of one list request, fed one-to-one from ApiSubscriber's onSuccess, onFailure and
     * onFinish.
     */
    public interface SalaryListCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 加载金贴业绩列表。
     * @param isReturn 大于 0 时走退款列表接口
     */
    public void loadJintieSalaryList(long date, int page, int pageSize, int isReturn,
                                     String key, long currentUserId,
                                     SalaryListCallback callback) {
        // Only a positive isReturn takes the refund path. Zero and negative values both reach
        // loadJintieSalary. There, a negative value is left off the body, and because it is not 0
        // it selects the "return" tag.
        if (isReturn > 0) {
            loadJintieReturnSalary(date, page, pageSize, isReturn, key, currentUserId, callback);
        } else {
            loadJintieSalary(date, page, pageSize, isReturn, key, currentUserId, callback);
        }
    }

    /**
     * 加载新选金贴业绩列表。
     * @param isReturn 大于 0 时走退款列表接口
     */
    public void loadXinxuanSalaryList(long date, int page, int pageSize, int isReturn,
                                      String key, long currentUserId,
                                      SalaryListCallback callback) {
        // Same dispatch rule as loadJintieSalaryList, applied to the Xinxuan methods.
        if (isReturn > 0) {
            loadXinxuanReturnSalary(date, page, pageSize, isReturn, key, currentUserId, callback);
        } else {
            loadXinxuanSalary(date, page, pageSize, isReturn, key, currentUserId, callback);
        }
    }

    /**
     * 金贴业绩列表。
     * tag选择逻辑：
     * - isReturn==0: 指定店主时用 salary_jintie_list_add_s，否则用 salary_jintie_list_add
     * - 其他: 指定店主时用 salary_jintie_list_return_s，否则用 salary_jintie_list_return
     */
    public void loadJintieSalary(long date, int page, int pageSize, int isReturn, String key,
                                 long currentUserId, SalaryListCallback callback) {
        // One key serves both the RSA token (key + "_" + current milliseconds) and the body
        // encryption below.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        // A negative isReturn is treated as "not given" and leaves the field unset on the body.
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        // tag选择
        String tag;
        // A positive currentUserId means one shop is selected. In that case key is sent as the
        // order number (soNo); otherwise key is sent as the shop user name. A currentUserId of 0
        // or below takes the else branch.
        if (currentUserId > 0) {
            body.setShopUserId(currentUserId);
            body.setSoNo(key);
            tag = isReturn == 0 ? "salary_jintie_list_add_s" : "salary_jintie_list_return_s";
        } else {
            body.setShopUserName(key);
            tag = isReturn == 0 ? "salary_jintie_list_add" : "salary_jintie_list_return";
        }
        // statisticType and the date pattern follow the same test. For example, currentUserId 42
        // gives type 1 and a "yyyy-MM" date, while currentUserId 0 gives type 0 and a "yyyy-MM-dd"
        // date.
        body.setStatisticType(currentUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, currentUserId > 0 ? 1 : 0));

        final CoachBody fBody = body;
        final String fTag = tag;

        // The endpoint also follows currentUserId. Trace: currentUserId 0, isReturn 0 and key
        // "abc" produce shopUserName "abc", the tag "salary_jintie_list_add", type 0 and the daily
        // endpoint. The statistic type is additionally passed as a separate argument from the
        // Integer set above.
        if (currentUserId > 0) {
            subscribe(apiService.managerUserSalaryJintieSaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                        @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            // This is the daily sale-orders endpoint, used when no shop user is selected.
            subscribe(apiService.managerUserSalaryJintieDailySaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                        @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        }
    }

    /**
     * 金贴退款业绩列表。
     * tag: salary_jintie_list_return_s / salary_jintie_list_return
     */
    public void loadJintieReturnSalary(long date, int page, int pageSize, int isReturn, String key,
                                       long currentUserId, SalaryListCallback callback) {
        // Built exactly like loadJintieSalary; only the endpoints differ.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        String tag;
        if (currentUserId > 0) {
            body.setShopUserId(currentUserId);
            body.setSoNo(key);
            // Through loadJintieSalaryList, isReturn is always positive here, so this always
            // yields a "return" tag. A direct call with isReturn 0 would instead yield an "add"
            // tag.
            tag = isReturn == 0 ? "salary_jintie_list_add_s" : "salary_jintie_list_return_s";
        } else {
            body.setShopUserName(key);
            tag = isReturn == 0 ? "salary_jintie_list_add" : "salary_jintie_list_return";
        }
        body.setStatisticType(currentUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, currentUserId > 0 ? 1 : 0));

        final CoachBody fBody = body;
        final String fTag = tag;

        if (currentUserId > 0) {
            // Trace: currentUserId 42 and isReturn 1 produce shopUserId 42, soNo set to key, the
            // tag "salary_jintie_list_return_s", type 1, a "yyyy-MM" date and this endpoint.
            subscribe(apiService.managerUserSalaryJintieSaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                        @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        } else {
            // This is the daily returns endpoint, used when currentUserId is 0 or below.
            subscribe(apiService.managerUserSalaryJintieDailySaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                        @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                        @Override public void onFinish() { callback.onComplete(); }
                    });
        }
    }

    /**
     * 新选金贴业绩列表。
     * tag: salary_xinxuanjintie_list_add / _s（isReturn==0），salary_xinxuanjintie_list_return / _s（其他）
     */
    public void loadXinxuanSalary(long date, int page, int pageSize, int isReturn, String key,
                                  long currentUserId, SalaryListCallback callback) {
        // Same body and tag rules as the Jintie methods, but with "xinxuanjintie" tags.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        String tag;
        if (currentUserId > 0) {
            body.setShopUserId(currentUserId);
            body.setSoNo(key);
            tag = isReturn == 0 ? "salary_xinxuanjintie_list_add_s" : "salary_xinxuanjintie_list_return_s";
        } else {
            body.setShopUserName(key);
            tag = isReturn == 0 ? "salary_xinxuanjintie_list_add" : "salary_xinxuanjintie_list_return";
        }
        body.setStatisticType(currentUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, currentUserId > 0 ? 1 : 0));

        final CoachBody fBody = body;
        final String fTag = tag;
        // There is no endpoint branch here. currentUserId changes only the body fields, the tag
        // suffix, the statistic type and the date pattern.
        subscribe(apiService.managerUserSalaryXinxuanjintieDailySaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * 新选金贴退款业绩列表。
     * tag: salary_xinxuanjintie_list_return / _s
     */
    public void loadXinxuanReturnSalary(long date, int page, int pageSize, int isReturn, String key,
                                        long currentUserId, SalaryListCallback callback) {
        // Same construction as loadXinxuanSalary; only the returns endpoint differs.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        String tag;
        if (currentUserId > 0) {
            body.setShopUserId(currentUserId);
            body.setSoNo(key);
            // Reached with a positive isReturn from loadXinxuanSalaryList, so the tag is always a
            // "return" variant on that path.
            tag = isReturn == 0 ? "salary_xinxuanjintie_list_add_s" : "salary_xinxuanjintie_list_return_s";
        } else {
            body.setShopUserName(key);
            tag = isReturn == 0 ? "salary_xinxuanjintie_list_add" : "salary_xinxuanjintie_list_return";
        }
        body.setStatisticType(currentUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, currentUserId > 0 ? 1 : 0));

        final CoachBody fBody = body;
        final String fTag = tag;
        // A single daily-returns endpoint serves both the shop-selected case and the no-shop case.
        subscribe(apiService.managerUserSalaryXinxuanjintieDailySaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(fBody, token), fTag, fBody.getStatisticType().intValue()),
                new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override public void onSuccess(ServiceConstsChartListBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /** statisticType=1 时用 yyyy-MM 格式，否则用 yyyy-MM-dd 格式 */
    private String formatDate(long timestamp, int statisticType) {
        // The pattern depends only on statisticType, which the callers pass as 1 when
        // currentUserId is positive and 0 otherwise.
        String pattern = statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd";
        return DateUtils.format(timestamp, pattern);
    }

}
