/*
 * Sends statistics requests for the "peixun" report screens and hands each decoded response to a
 * caller-supplied callback. Every public loader follows the same steps: read a key from
 * getSignKey, fill a CultivateBody (or a ParamsBody) with a formatted date, a statistic type and
 * paging, then give subscribe an apiService call. That call's first argument is rsaEncrypt of the
 * key joined with the current time, its second is buildEncryptedBody of the body with that same
 * key, and its last two are a type string and an int. Each Fallback method builds an identical
 * body and type string but calls the matching ...Estimate endpoint instead. The class declares no
 * fields of its own, so no state is kept here between calls.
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

public class CultivateStatisticsApi extends BaseModel {

    /**
     * Receives the results of loadTotal and loadTotalFallback. Each ApiSubscriber event is relayed
     * one to one: the code and message from onFailure go to onError, and onFinish is mapped to
     * onComplete.
     */
    public interface TotalCallback {
        void onSuccess(CultivateTotalBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Callback for loadPeriodChart and loadPeriodChartFallback, with the same relaying of success,
     * error and finish as TotalCallback.
     */
    public interface ChartCallback {
        void onSuccess(ServiceConstsChartBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Callback for both shop ranking loaders, receiving the ranking bean whichever rankingType
     * string was sent.
     */
    public interface RankingCallback {
        void onSuccess(ServiceConstsRankingBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Callback for loadSalaryList and loadSalaryListFallback, whichever of their four endpoints
     * each one chooses.
     */
    public interface SalaryListCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Callback for loadDialogData, fed by the reward-rule request.
     */
    public interface DialogDataCallback {
        void onSuccess(DialogDataBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Requests the total preview. The body holds timestamp formatted with the "yyyy-MM" pattern
     * (formatDate type 1) and statistic type 1, and "peixun_total" plus that same type are passed
     * beside the encrypted body.
     */
    public void loadTotal(long timestamp, final TotalCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));
        bodyParam.setStatisticType(1);

        // The first argument is rebuilt at call time from the key and System.currentTimeMillis(),
        // so each request carries the time it was built. keyNo is read once above, so the header
        // and buildEncryptedBody both use the same key.
        subscribe(apiService.serviceManagerSalaryPeixunTotalPreview(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                "peixun_total", bodyParam.getStatisticType()), new ApiSubscriber<CultivateTotalBean>() {
            // The anonymous subscriber only forwards. onSuccess passes the bean on untouched,
            // onFailure becomes onError and onFinish becomes onComplete; the same shape repeats in
            // every loader below.
            @Override
            public void onSuccess(CultivateTotalBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Builds the same body as loadTotal, with the month pattern, statistic type 1 and
     * "peixun_total", but sends it through servicePeixunTotalPreviewEstimate.
     */
    public void loadTotalFallback(long timestamp, final TotalCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));
        bodyParam.setStatisticType(1);

        subscribe(apiService.servicePeixunTotalPreviewEstimate(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                "peixun_total", bodyParam.getStatisticType()), new ApiSubscriber<CultivateTotalBean>() {
            @Override
            public void onSuccess(CultivateTotalBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Requests one page of the period chart. Besides the month and statistic type 1, the body
     * carries pageNum and pageSize exactly as given, with no range check here, and the type string
     * is "peixun_period".
     */
    public void loadPeriodChart(long timestamp, int pageNum, int pageSize, final ChartCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));
        bodyParam.setStatisticType(1);
        bodyParam.setPageSize(pageSize);
        bodyParam.setPageNum(pageNum);

        subscribe(apiService.serviceManagerSalaryPeixunPeriod(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                "peixun_period", bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartBean>() {
            @Override
            public void onSuccess(ServiceConstsChartBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Mirrors loadPeriodChart field for field and differs only in calling
     * serviceManagerSalaryPeixunPeriodEstimate.
     */
    public void loadPeriodChartFallback(long timestamp, int pageNum, int pageSize, final ChartCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));
        bodyParam.setStatisticType(1);
        bodyParam.setPageSize(pageSize);
        bodyParam.setPageNum(pageNum);

        subscribe(apiService.serviceManagerSalaryPeixunPeriodEstimate(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                "peixun_period", bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartBean>() {
            @Override
            public void onSuccess(ServiceConstsChartBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Requests a page of the shop ranking for the month of timestamp. isBilling selects the
     * billing part of the ranking type string, and a non-empty shopUserName selects its "_s" form.
     */
    public void loadShopRanking(long timestamp, int pageNum, int pageSize,
                                String shopUserName, int isBilling, final RankingCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));

        // rankingType is chosen from two inputs. A negative isBilling leaves the billing field
        // unset and picks an "all" name. A value of zero or above is copied into the body, and
        // only exactly 1 yields "on", so isBilling = 0 and isBilling = 2 both yield "no".
        // TextUtils.isEmpty treats null and "" alike, so "_s" is added only for a non-empty name.
        // Traces: isBilling = 1 with name "" gives "peixun_shop_on"; isBilling = 0 with a name
        // gives "peixun_shop_no_s"; isBilling = -1 with a name gives "peixun_shop_all_s".
        String rankingType;
        if (isBilling >= 0) {
            bodyParam.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                rankingType = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                rankingType = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            rankingType = TextUtils.isEmpty(shopUserName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }

        bodyParam.setStatisticType(1);
        // setShopUserName is called even when the name is empty or null; only the choice of
        // rankingType above depends on emptiness.
        bodyParam.setShopUserName(shopUserName);
        bodyParam.setPageNum(pageNum);
        bodyParam.setPageSize(pageSize);

        subscribe(apiService.serviceManagerSalaryPeixunRanking(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                rankingType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Builds the same body and rankingType as loadShopRanking, by the same rules, then calls
     * serviceManagerSalaryPeixunRankingEstimate. Any change to the naming rules has to be made in
     * both methods.
     */
    public void loadShopRankingFallback(long timestamp, int pageNum, int pageSize,
                                        String shopUserName, int isBilling, final RankingCallback callback) {
        String keyNo = getSignKey();

        CultivateBody bodyParam = new CultivateBody();
        bodyParam.setDate(formatDate(timestamp, 1));

        String rankingType;
        if (isBilling >= 0) {
            bodyParam.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                rankingType = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                rankingType = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            rankingType = TextUtils.isEmpty(shopUserName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }

        bodyParam.setStatisticType(1);
        bodyParam.setShopUserName(shopUserName);
        bodyParam.setPageNum(pageNum);
        bodyParam.setPageSize(pageSize);

        subscribe(apiService.serviceManagerSalaryPeixunRankingEstimate(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                rankingType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Requests a page of order or return rows. isReturn picks orders (0) or returns (any other
     * value), and shopUserId picks between two endpoint families, giving four endpoints in all.
     */
    public void loadSalaryList(long timestamp, int isReturn, long shopUserId,
                               String condition, int pageNum, int pageSize, final SalaryListCallback callback) {
        // Inside this branch isReturn is 0, so the ternaries below always pick a "sales" name and
        // the order endpoints are used.
        if (isReturn == 0) {
            String keyNo = getSignKey();

            CultivateBody bodyParam = new CultivateBody();
            // A shopUserId above 0 selects statistic type 1 and the "yyyy-MM" date pattern. An id
            // of 0 or a negative id selects type 0 and "yyyy-MM-dd". Both lines test the same
            // condition, so the type and the date pattern stay paired.
            bodyParam.setStatisticType(shopUserId > 0 ? 1 : 0);
            bodyParam.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
            bodyParam.setIsReturn(isReturn);

            String salaryListType;
            // With an id, condition is sent as the order number (setSoNo) and the type name gets
            // "_s"; without one, condition is sent as the shop user name. Example: shopUserId = 42
            // with condition "A1" gives soNo "A1" and "salary_peixun_list_sales_s", while
            // shopUserId = 0 gives shopUserName "A1" and "salary_peixun_list_sales".
            if (shopUserId > 0) {
                bodyParam.setShopUserId(shopUserId);
                bodyParam.setSoNo(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                bodyParam.setShopUserName(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            bodyParam.setPageNum(pageNum);
            bodyParam.setPageSize(pageSize);

            // An id above 0 goes to serviceManagerSalaryPeixunSaleOrders and anything else to the
            // Daily variant. This is the same test that chose the month or day date pattern above.
            if (shopUserId > 0) {
                subscribe(apiService.serviceManagerSalaryPeixunSaleOrders(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            } else {
                subscribe(apiService.serviceManagerSalaryPeixunDailySaleOrders(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            }
        } else {
            // Any nonzero isReturn lands here, including negative values, and is copied into the
            // body unchanged, so the ternaries pick the "return" names. For example, isReturn = 1
            // with shopUserId = 0 sends "salary_peixun_list_return" to
            // serviceManagerSalaryPeixunDailySaleReturns.
            String keyNo = getSignKey();

            CultivateBody bodyParam = new CultivateBody();
            bodyParam.setStatisticType(shopUserId > 0 ? 1 : 0);
            bodyParam.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
            bodyParam.setIsReturn(isReturn);

            String salaryListType;
            if (shopUserId > 0) {
                bodyParam.setShopUserId(shopUserId);
                bodyParam.setSoNo(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                bodyParam.setShopUserName(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            bodyParam.setPageNum(pageNum);
            bodyParam.setPageSize(pageSize);

            // Same id test as in the orders branch, here choosing between SaleReturns and
            // DailySaleReturns.
            if (shopUserId > 0) {
                subscribe(apiService.serviceManagerSalaryPeixunSaleReturns(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            } else {
                subscribe(apiService.serviceManagerSalaryPeixunDailySaleReturns(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            }
        }
    }

    /**
     * Builds the bodies and type names exactly as loadSalaryList does for each isReturn and
     * shopUserId case, but each of the four requests goes to the matching Estimate endpoint.
     */
    public void loadSalaryListFallback(long timestamp, int isReturn, long shopUserId,
                                       String condition, int pageNum, int pageSize, final SalaryListCallback callback) {
        if (isReturn == 0) {
            String keyNo = getSignKey();

            CultivateBody bodyParam = new CultivateBody();
            bodyParam.setStatisticType(shopUserId > 0 ? 1 : 0);
            bodyParam.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
            bodyParam.setIsReturn(isReturn);

            String salaryListType;
            if (shopUserId > 0) {
                bodyParam.setShopUserId(shopUserId);
                bodyParam.setSoNo(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                bodyParam.setShopUserName(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            bodyParam.setPageNum(pageNum);
            bodyParam.setPageSize(pageSize);

            // Orders branch (isReturn 0): an id above 0 goes to
            // serviceManagerSalaryPeixunSaleOrdersEstimate, otherwise to the Daily estimate.
            if (shopUserId > 0) {
                subscribe(apiService.serviceManagerSalaryPeixunSaleOrdersEstimate(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            } else {
                subscribe(apiService.serviceManagerSalaryPeixunDailySaleOrdersEstimate(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            }
        } else {
            // Returns branch for any nonzero isReturn, sent to one of the two
            // ...SaleReturnsEstimate endpoints by the same id test.
            String keyNo = getSignKey();

            CultivateBody bodyParam = new CultivateBody();
            bodyParam.setStatisticType(shopUserId > 0 ? 1 : 0);
            bodyParam.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
            bodyParam.setIsReturn(isReturn);

            String salaryListType;
            if (shopUserId > 0) {
                bodyParam.setShopUserId(shopUserId);
                bodyParam.setSoNo(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
            } else {
                bodyParam.setShopUserName(condition);
                salaryListType = isReturn == 0 ?
                        "salary_peixun_list_sales" : "salary_peixun_list_return";
            }
            bodyParam.setPageNum(pageNum);
            bodyParam.setPageSize(pageSize);

            if (shopUserId > 0) {
                subscribe(apiService.serviceManagerSalaryPeixunSaleReturnsEstimate(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            } else {
                subscribe(apiService.serviceManagerSalaryPeixunDailySaleReturnsEstimate(rsaEncrypt(keyNo + "_" +
                                System.currentTimeMillis()), buildEncryptedBody(bodyParam, keyNo),
                        salaryListType, bodyParam.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
            }
        }
    }

    /**
     * Calls serviceManagerSalaryPeixunRewardRule with a ParamsBody instead of a CultivateBody. The
     * date is formatted with "yyyy-MM" directly rather than through formatDate, and type is passed
     * through unchanged. The trailing arguments are an empty string and UserUtils.getUserType(),
     * not a type string and a statistic type.
     */
    public void loadDialogData(long timestamp, int type, final DialogDataCallback callback) {
        String keyNo = getSignKey();
        ParamsBody param = new ParamsBody();
        param.setDate(DateUtils.format(timestamp, "yyyy-MM"));
        param.setType(type);
        subscribe(apiService.serviceManagerSalaryPeixunRewardRule(rsaEncrypt(keyNo + "_" + System.currentTimeMillis()),
                buildEncryptedBody(param, keyNo), "",
                UserUtils.getUserType()), new ApiSubscriber<DialogDataBean>() {
            @Override
            public void onSuccess(DialogDataBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Maps the type flag to a DateUtils pattern: exactly 1 gives "yyyy-MM", and every other value,
     * including the 0 that loadSalaryList passes, gives "yyyy-MM-dd".
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
