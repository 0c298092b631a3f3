/*
 * Builds signed, encrypted requests for training-salary statistics and hands each typed response
 * to a caller-supplied callback. Every load method follows the same path: it fetches a sign key,
 * fills a request body, sends an RSA-encrypted key-plus-timestamp token with the body encrypted
 * under that same key, and also passes a behaviour tag and a numeric type. An anonymous
 * ApiSubscriber relays success, failure and finish to the matching callback interface. Each "Alt"
 * method repeats its partner's body-building logic but calls the "Estimate" endpoint, so the two
 * must change together.
 */
package com.prirara.zixun.api;

import android.text.TextUtils;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * Holds no state of its own; apiService, getSignKey, rsaEncrypt, buildEncryptedBody and subscribe
 * are inherited from BaseModel and used by every request method below.
 */
public class CultivateStats extends BaseModel {

    // ---- 培训统计 ----
    public interface TotalCallback {
        /**
         * The three methods map one-to-one onto the subscriber's onSuccess, onFailure and
         * onFinish, so onTotalComplete is the place for cleanup such as hiding a loading
         * indicator.
         */
        void onTotalLoaded(CultivateTotalBean bean);
        void onTotalError(int code, String msg);
        void onTotalComplete();
    }

    public void loadTotal(long date, TotalCallback callback) {
        // The key is fetched once per call because the same value must feed both the encrypted
        // token and buildEncryptedBody; fetching it twice could pair a token with a body encrypted
        // under a different key.
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        // Passing 1 to formatDate selects the month pattern, so a timestamp anywhere within a
        // month yields the same "yyyy-MM" string, and the total covers that month.
        body.setDate(formatDate(date, 1));
        // The statistic type is read back from the body as the last request argument, so the body
        // value and the parameter always agree.
        body.setStatisticType(1);

        // The token is the key, an underscore and the current time in milliseconds, for example
        // "k_123" for key "k" at 123 ms, so two calls never share a token unless they run in the
        // same millisecond.
        subscribe(apiService.managerUserSalaryPeixunTotalPreview(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), "peixun_total", body.getStatisticType()),
                new ApiSubscriber<CultivateTotalBean>() {
                    // Each handler only forwards to the callback, so the callback is called on
                    // whatever thread ApiSubscriber delivers on.
                    @Override public void onSuccess(CultivateTotalBean bean) { callback.onTotalLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onTotalError(code, msg); }
                    @Override public void onFinish() { callback.onTotalComplete(); }
                });
    }

    /** Same request as loadTotal, sent to the alternate endpoint. */
    public void loadTotalAlt(long date, TotalCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);

        // Only the endpoint differs from loadTotal; date format, statistic type and the
        // "peixun_total" tag must stay the same in both.
        subscribe(apiService.managerUserSalaryPeixunTotalPreviewEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), "peixun_total", body.getStatisticType()),
                new ApiSubscriber<CultivateTotalBean>() {
                    @Override public void onSuccess(CultivateTotalBean bean) { callback.onTotalLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onTotalError(code, msg); }
                    @Override public void onFinish() { callback.onTotalComplete(); }
                });
    }

    // ---- 月图表 ----
    public interface ChartCallback {
        /**
         * Shared by loadChartPeriod and loadChartPeriodAlt, so one listener can serve either
         * endpoint.
         */
        void onChartLoaded(ServiceConstsChartBean bean);
        void onChartError(int code, String msg);
        void onChartComplete();
    }

    public void loadChartPeriod(long date, int pageNum, int pageSize, ChartCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        // Page size and page number go to the server unchecked, so a zero or negative value is
        // left for the server to handle.
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        // The "peixun_period" tag and statistic type 1 are the same in both chart variants; only
        // the endpoint method changes.
        subscribe(apiService.managerUserSalaryPeixunPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), "peixun_period", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean bean) { callback.onChartLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onChartError(code, msg); }
                    @Override public void onFinish() { callback.onChartComplete(); }
                });
    }

    /** Same request as loadChartPeriod, sent to the alternate endpoint. */
    public void loadChartPeriodAlt(long date, int pageNum, int pageSize, ChartCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        // Mirrors loadChartPeriod field by field; any new body field added there must be added
        // here too.
        subscribe(apiService.managerUserSalaryPeixunPeriodEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), "peixun_period", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean bean) { callback.onChartLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onChartError(code, msg); }
                    @Override public void onFinish() { callback.onChartComplete(); }
                });
    }

    // ---- 门店排行 ----
    public interface RankingCallback {
        /**
         * Shared by loadShopRanking and loadShopRankingAlt.
         */
        void onRankingLoaded(ServiceConstsRankingBean bean);
        void onRankingError(int code, String msg);
        void onRankingComplete();
    }

    // isBilling: <0=全部
    public void loadShopRanking(long date, int pageNum, int pageSize, String shopName, int isBilling,
                                RankingCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));

        String behaviour;
        // The behaviour tag encodes both filters. For example, isBilling 1 with an empty name
        // gives "peixun_shop_on", isBilling 0 with name "A" gives "peixun_shop_no_s", and
        // isBilling -1 with name "A" gives "peixun_shop_all_s".
        if (isBilling >= 0) {
            // The billing filter is written only for non-negative values; a negative isBilling
            // leaves the field unset, which is how "all shops" is requested.
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopName)) {
                // Only 1 counts as billing; every other non-negative value, such as 0 or 2, falls
                // to the "no" tag while its own value is still sent in the body.
                behaviour = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                behaviour = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so either one omits the "_s"
            // search suffix.
            behaviour = TextUtils.isEmpty(shopName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }

        // Setting the remaining fields after the tag is chosen has no effect on the tag, because
        // its selection reads only the parameters.
        body.setStatisticType(1);
        // The name is written even when it is null or empty, so the body can carry an empty search
        // while the tag says no search.
        body.setShopUserName(shopName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.managerUserSalaryPeixunRanking(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), behaviour, body.getStatisticType()),
                new ApiSubscriber<ServiceConstsRankingBean>() {
                    @Override public void onSuccess(ServiceConstsRankingBean bean) { callback.onRankingLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onRankingError(code, msg); }
                    @Override public void onFinish() { callback.onRankingComplete(); }
                });
    }

    /** Same request as loadShopRanking, sent to the alternate endpoint. */
    public void loadShopRankingAlt(long date, int pageNum, int pageSize, String shopName, int isBilling,
                                   RankingCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));

        String behaviour;
        // This tag mapping duplicates loadShopRanking exactly and must be kept identical so both
        // endpoints get the same filters.
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopName)) {
                behaviour = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                behaviour = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            behaviour = TextUtils.isEmpty(shopName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }

        body.setStatisticType(1);
        body.setShopUserName(shopName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.managerUserSalaryPeixunRankingEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), behaviour, body.getStatisticType()),
                new ApiSubscriber<ServiceConstsRankingBean>() {
                    @Override public void onSuccess(ServiceConstsRankingBean bean) { callback.onRankingLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onRankingError(code, msg); }
                    @Override public void onFinish() { callback.onRankingComplete(); }
                });
    }

    // ---- 工资列表 ----
    public interface ChartListCallback {
        /**
         * Shared by both salary-list methods and all four of their endpoint branches, so the
         * listener cannot tell which endpoint answered.
         */
        void onChartListLoaded(ServiceConstsChartListBean bean);
        void onChartListError(int code, String msg);
        void onChartListComplete();
    }

    public void loadSalaryList(long date, int isReturn, long salesId, String shopName,
                               int pageNum, int pageSize, ChartListCallback callback) {
        String key;
        CultivateBody body;
        String salesStr;

        // Only 0 selects the order endpoints; any other value, including negative ones, takes the
        // return branch below.
        if (isReturn == 0) {
            key = getSignKey();
            body = new CultivateBody();
            // A positive salesId switches both the type and the date granularity. For example,
            // salesId 5 gives type 1 with "yyyy-MM", while salesId 0 gives type 0 with
            // "yyyy-MM-dd".
            body.setStatisticType(salesId > 0 ? 1 : 0);
            body.setDate(formatDate(date, salesId > 0 ? 1 : 0));
            body.setIsReturn(isReturn);
            if (salesId > 0) {
                body.setShopUserId(salesId);
                // With a salesperson selected, the shopName parameter is sent as the order-number
                // search rather than as a shop name.
                body.setSoNo(shopName);
                // Inside this branch isReturn is always 0, so the tag is always a "sales" tag; the
                // "_s" suffix comes from salesId, not from the name.
                salesStr = isReturn == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                body.setShopUserName(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            body.setPageNum(pageNum);
            body.setPageSize(pageSize);

            // A positive salesId goes to the per-salesperson order endpoint, and zero or negative
            // goes to the daily order endpoint, matching the type and date chosen above.
            if (salesId > 0) {
                subscribe(apiService.managerUserSalaryPeixunSaleOrders(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            } else {
                subscribe(apiService.managerUserSalaryPeixunDailySaleOrders(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            }
        } else {
            // Reached for any isReturn other than 0, for example 1 or -1, and sends that same
            // value in the body.
            key = getSignKey();
            body = new CultivateBody();
            body.setStatisticType(salesId > 0 ? 1 : 0);
            body.setDate(formatDate(date, salesId > 0 ? 1 : 0));
            body.setIsReturn(isReturn);
            if (salesId > 0) {
                body.setShopUserId(salesId);
                body.setSoNo(shopName);
                // Here isReturn is never 0, so the tag is always a "return" tag.
                salesStr = isReturn == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                body.setShopUserName(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            body.setPageNum(pageNum);
            body.setPageSize(pageSize);

            if (salesId > 0) {
                // Same endpoint split as the order branch, but using the return endpoints.
                subscribe(apiService.managerUserSalaryPeixunSaleReturns(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            } else {
                subscribe(apiService.managerUserSalaryPeixunDailySaleReturns(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            }
        }
    }

    /** Same request as loadSalaryList, sent to the alternate endpoints. */
    public void loadSalaryListAlt(long date, int isReturn, long salesId, String shopName,
                                   int pageNum, int pageSize, ChartListCallback callback) {
        String key;
        CultivateBody body;
        String salesStr;

        // Field logic matches loadSalaryList exactly; only the four endpoint methods carry the
        // "Estimate" suffix.
        if (isReturn == 0) {
            key = getSignKey();
            body = new CultivateBody();
            body.setStatisticType(salesId > 0 ? 1 : 0);
            body.setDate(formatDate(date, salesId > 0 ? 1 : 0));
            body.setIsReturn(isReturn);
            if (salesId > 0) {
                body.setShopUserId(salesId);
                body.setSoNo(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                body.setShopUserName(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            body.setPageNum(pageNum);
            body.setPageSize(pageSize);

            if (salesId > 0) {
                // Estimate counterpart of the per-salesperson order endpoint.
                subscribe(apiService.managerUserSalaryPeixunSaleOrdersEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            } else {
                subscribe(apiService.managerUserSalaryPeixunDailySaleOrdersEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            }
        } else {
            key = getSignKey();
            body = new CultivateBody();
            body.setStatisticType(salesId > 0 ? 1 : 0);
            body.setDate(formatDate(date, salesId > 0 ? 1 : 0));
            body.setIsReturn(isReturn);
            if (salesId > 0) {
                body.setShopUserId(salesId);
                body.setSoNo(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                body.setShopUserName(shopName);
                salesStr = isReturn == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            body.setPageNum(pageNum);
            body.setPageSize(pageSize);

            if (salesId > 0) {
                // Estimate counterpart of the per-salesperson return endpoint.
                subscribe(apiService.managerUserSalaryPeixunSaleReturnsEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            } else {
                subscribe(apiService.managerUserSalaryPeixunDailySaleReturnsEstimate(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key), salesStr, body.getStatisticType()),
                        new ApiSubscriber<ServiceConstsChartListBean>() {
                            @Override public void onSuccess(ServiceConstsChartListBean bean) { callback.onChartListLoaded(bean); }
                            @Override public void onFailure(int code, String msg) { callback.onChartListError(code, msg); }
                            @Override public void onFinish() { callback.onChartListComplete(); }
                        });
            }
        }
    }

    // ---- 对话框数据 ----
    public interface DialogDataCallback {
        void onDialogLoaded(DialogDataBean bean);
        void onDialogError(int code, String msg);
        void onDialogComplete();
    }

    /**
     * Unlike the other loaders, this one builds a ParamsBody and sends the caller's type as-is.
     */
    public void loadDialogData(long date, int type, DialogDataCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        // Always month granularity, formatted directly instead of through formatDate, so it does
        // not depend on any statistic type.
        body.setDate(DateUtils.format(date, "yyyy-MM"));
        body.setType(type);

        // Sends an empty behaviour tag and the current user's type in place of a statistic type.
        subscribe(apiService.managerUserSalaryPeixunRewardRule(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                  buildEncryptedBody(body, key), "", UserUtils.getUserType()),
                new ApiSubscriber<DialogDataBean>() {
                    @Override public void onSuccess(DialogDataBean bean) { callback.onDialogLoaded(bean); }
                    @Override public void onFailure(int code, String msg) { callback.onDialogError(code, msg); }
                    @Override public void onFinish() { callback.onDialogComplete(); }
                });
    }

    /**
     * Type 1 gives month precision and any other value gives day precision. For example, 0 and 2
     * both produce "yyyy-MM-dd".
     */
    private String formatDate(long timeMillis, int type) {
        return DateUtils.format(timeMillis, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
