/*
 * Requests product summaries and detail lists from the serviceManagerProductStatis endpoints and
 * passes each result to an Ext callback. Each method builds a new ProductStatisBody with paging,
 * plus name, SKU and dates for details, or min and max dates for the custom range. It then calls
 * the endpoint with rsaEncrypt of the sign key, "_" and the current milliseconds, the encrypted
 * body, an empty string and UserUtils.getUserType(). The subscriber's success, failure and finish
 * hooks map to onSuccess, onError and onComplete. Its callback interfaces are separate types from
 * those in ProductStatisApi.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.bean.product_statis.ProductStatisBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 扩展商品统计API
 * <p>
 * 结构与 ProductStatisApi 相同，请求另一组接口。
 */
public class ProductStatisExtApi extends BaseModel {

    /**
     * Summary callback with the same three methods as ProductStatisApi.ProductGoodsCallback. A
     * callback written for that class does not fit here unless it also implements this interface.
     */
    public interface ProductExtGoodsCallback {
        void onSuccess(ProduceGoods bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Detail callback, used only by loadDetailsExt.
     */
    public interface ProductExtDetailsCallback {
        void onSuccess(ProduceGoodsDetailsList bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 商品明细（带日期范围和SKU筛选） */
    public void loadDetailsExt(int pageIndex, int pageSize, String productName, String startDate, String endDate, String skuCode, ProductExtDetailsCallback callback) {
        // Read once so that the signed argument and buildEncryptedBody use the same key.
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // endDate becomes maxDate and startDate becomes minDate, so argument order decides the
        // direction of the range.
        params.setMaxDate(endDate);
        params.setMinDate(startDate);
        params.setSku(skuCode);
        params.setProdName(productName);
        // Parsed as ProduceGoodsDetailsList. Every other method in this class parses ProduceGoods.
        subscribe(apiService.serviceManagerProductStatisDetails(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoodsDetailsList>() {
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
    public void loadGoodsExt(int pageIndex, int pageSize, ProductExtGoodsCallback callback) {
        // Only paging goes into the body, so no date or product filter reaches
        // serviceManagerProductStatisDaily.
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // The empty string and user type are passed exactly as in every other request in this
        // class.
        subscribe(apiService.serviceManagerProductStatisDaily(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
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
     * The body is identical to loadGoodsExt. The weekly grouping is selected only by calling
     * serviceManagerProductStatisWeekly.
     */
    public void loadGoodsByWeekExt(int pageIndex, int pageSize, ProductExtGoodsCallback callback) {
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // The same ProductExtGoodsCallback serves the daily, weekly, monthly and custom summaries,
        // so it cannot tell from the call which grouping it received.
        subscribe(apiService.serviceManagerProductStatisWeekly(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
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
     * The body is identical to loadGoodsExt. The monthly grouping is selected only by calling
     * serviceManagerProductStatisMonthly.
     */
    public void loadGoodsByMonthExt(int pageIndex, int pageSize, ProductExtGoodsCallback callback) {
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // Uses the same subscriber forwarding as the other summary methods.
        subscribe(apiService.serviceManagerProductStatisMonthly(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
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
    public void loadGoodsByDateRangeExt(int pageIndex, int pageSize, String startDate, String endDate, ProductExtGoodsCallback callback) {
        // A fresh body per call keeps the dates from one request out of the next.
        String token = getSignKey();
        ProductStatisBody params = new ProductStatisBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);
        // The dates are passed on unvalidated. Empty or reversed values reach the server as given.
        params.setMinDate(startDate);
        params.setMaxDate(endDate);
        // The Customize endpoint is the only summary call here whose body carries a date range.
        subscribe(apiService.serviceManagerProductStatisCustomize(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<ProduceGoods>() {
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
