/*
 * Queries product summary statistics and product detail lists, delivering each response through
 * one of two callback types. Every method builds a fresh ProductStatisBody with page number and
 * size, then fills in only the filters its endpoint uses. Detail queries add name, SKU and a date
 * range, the date-range summary adds min and max dates, and the daily, weekly and monthly
 * summaries send paging alone. The chosen managerUserProductStatis endpoint receives rsaEncrypt of
 * the sign key plus "_" plus the current milliseconds, the encrypted body, an empty string and the
 * user type. The subscriber passes each outcome on unchanged.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.bean.product_statis.ProductStatisBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 商品统计API
 * <p>
 * 负责商品相关的网络请求，包括商品汇总统计、商品明细列表查询。
 */
public class ProductStatisApi extends BaseModel {

    /** 商品统计回调 */
    public interface ProductGoodsCallback {
        /**
         * Used by all four summary methods, whatever their grouping.
         */
        void onSuccess(ProduceGoods bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 商品明细回调 */
    public interface ProductDetailsCallback {
        /**
         * Used only by loadDetails.
         */
        void onSuccess(ProduceGoodsDetailsList bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 商品明细列表，支持按商品名称、SKU、日期范围筛选 */
    public void loadDetails(int pageIndex, int pageSize, String productName, String startDate, String endDate, String skuCode, ProductDetailsCallback callback) {
        // The key is fetched per call and used for both the signed argument and the body
        // encryption.
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // endDate maps to maxDate and startDate to minDate. Swapping the arguments would reverse
        // the range sent to the server.
        params.setMaxDate(endDate);
        params.setMinDate(startDate);
        params.setSku(skuCode);
        params.setProdName(productName);
        // The response is parsed as ProduceGoodsDetailsList here, while every summary method
        // parses ProduceGoods.
        subscribe(apiService.managerUserProductStatisDetails(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoodsDetailsList>() {
            @Override
            public void onSuccess(ProduceGoodsDetailsList entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /** 商品汇总统计 */
    public void loadGoods(int pageIndex, int pageSize, ProductGoodsCallback callback) {
        // Only paging is sent, so this daily summary carries no date or name filter.
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        subscribe(apiService.managerUserProductStatisDaily(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
            @Override
            public void onSuccess(ProduceGoods entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Differs from loadGoods only in the endpoint, managerUserProductStatisWeekly. The same
     * ProductGoodsCallback receives the result.
     */
    public void loadGoodsByWeek(int pageIndex, int pageSize, ProductGoodsCallback callback) {
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        subscribe(apiService.managerUserProductStatisWeekly(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
            @Override
            public void onSuccess(ProduceGoods entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Differs from loadGoods only in calling managerUserProductStatisMonthly.
     */
    public void loadGoodsByMonth(int pageIndex, int pageSize, ProductGoodsCallback callback) {
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        subscribe(apiService.managerUserProductStatisMonthly(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
            @Override
            public void onSuccess(ProduceGoods entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /** 指定日期范围内的商品统计 */
    public void loadGoodsByDateRange(int pageIndex, int pageSize, String startDate, String endDate, ProductGoodsCallback callback) {
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // The dates are passed on as given, with no format or order check here. An empty or
        // reversed range reaches the server unchanged.
        params.setMinDate(startDate);
        params.setMaxDate(endDate);
        // The Customize endpoint is the only summary call whose body carries minDate and maxDate.
        subscribe(apiService.managerUserProductStatisCustomize(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
            @Override
            public void onSuccess(ProduceGoods entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
