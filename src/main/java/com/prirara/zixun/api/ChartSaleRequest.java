/*
 * Sends sales-statistics queries and hands the result to a SaleChartCallback. Every public method
 * reads the sign key, fills a ChartSaleBody with paging, statistic type, date and search key, and
 * subscribes to apiService.statisticsSalesSaleOrder. That call gets a token made from the key, the
 * body from buildEncryptedBody, the category and the statistic type. An ApiSubscriber relays
 * success, failure and finish to the caller's callback. The class declares no fields, so calls
 * carry no state from one to the next and may be made in any order.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 销售统计模型，支持多类型数据和分页查询
 */
public class ChartSaleRequest extends BaseModel {

    /** 统计数据回调 */
    public interface SaleChartCallback {
        /**
         * Gets the ChartSale as parsed by ApiSubscriber. onFailure receives the subscriber's code
         * and message unchanged, and onComplete is fired from the subscriber's onFinish.
         */
        void onSuccess(ChartSale data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * 分页加载销售统计数据
     * @param date         统计日期
     * @param statType     统计类型
     * @param shopType     商品类型
     * @param pageNum      页码
     * @param pageSize     每页条数
     * @param category     数据分类
     * @param searchKey    搜索关键字
     * @param callback     回调
     */
    public void loadSaleChart(String date,
                              int statType,
                              int shopType,
                              int pageNum,
                              int pageSize,
                              String category,
                              String searchKey,
                              final SaleChartCallback callback) {
        // Only forwards to fetchSaleChart with the same arguments in the same order, so the two
        // names send identical requests.
        fetchSaleChart(date, statType, shopType, pageNum, pageSize, category, searchKey, callback);
    }

    /**
     * category never enters the body and is sent only as an endpoint argument, while statType goes
     * both into the body and as the last endpoint argument. callback must not be null, since each
     * subscriber method calls it directly.
     */
    public void fetchSaleChart(String date,
                               int statType,
                               int shopType,
                               int pageNum,
                               int pageSize,
                               String category,
                               String searchKey,
                               final SaleChartCallback callback) {
        // Read once so that the token and buildEncryptedBody below use the same key value.
        String secret = getSignKey();

        ChartSaleBody body = new ChartSaleBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setStatisticType(statType);
        body.setGoodsType(shopType);
        body.setDate(date);
        // searchKey is stored as the shop user name, with no null or empty check before it.
        body.setShopUserName(searchKey);

        // The token is rsaEncrypt of the key, an underscore and the current epoch milliseconds, so
        // key K at time t gives K_t. Repeated calls with the same arguments therefore still carry
        // different tokens.
        subscribe(apiService.statisticsSalesSaleOrder(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret),
                category,
                statType), new ApiSubscriber<ChartSale>() {
            @Override
            public void onSuccess(ChartSale data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Like fetchSaleChart, but it puts no goods type in the body; the endpoint is the same.
     */
    public void loadSaleChartByType(String date,
                                    int statType,
                                    int pageNum,
                                    int pageSize,
                                    String category,
                                    String searchKey,
                                    final SaleChartCallback callback) {
        String secret = getSignKey();

        // Filled as in fetchSaleChart except that setGoodsType is never called, so the goods type
        // is left at whatever ChartSaleBody holds on construction.
        ChartSaleBody body = new ChartSaleBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setStatisticType(statType);
        body.setDate(date);
        body.setShopUserName(searchKey);

        subscribe(apiService.statisticsSalesSaleOrder(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret),
                category,
                statType), new ApiSubscriber<ChartSale>() {
            @Override
            public void onSuccess(ChartSale data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Builds the same body and makes the same endpoint call as loadSaleChartByType, so either
     * method gives the same request for the same arguments.
     */
    public void fetchSaleChartByType(String date,
                                     int statType,
                                     int pageNum,
                                     int pageSize,
                                     String category,
                                     String searchKey,
                                     final SaleChartCallback callback) {
        String secret = getSignKey();

        ChartSaleBody body = new ChartSaleBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setStatisticType(statType);
        body.setDate(date);
        body.setShopUserName(searchKey);

        subscribe(apiService.statisticsSalesSaleOrder(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret),
                category,
                statType), new ApiSubscriber<ChartSale>() {
            @Override
            public void onSuccess(ChartSale data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
