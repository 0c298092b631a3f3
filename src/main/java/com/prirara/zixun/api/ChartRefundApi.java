/*
 * Requests sale-return statistics from the single statisticsSalesSaleReturn endpoint and relays
 * the outcome to a ChartRefundCallback. Each request builds a ChartSaleBody with page size and
 * number, statistic type, date and shop user name, and only the two methods without "Simple" in
 * their name also set goodsType. loadChartRefund simply delegates to fetchChartRefund. parentName
 * travels only as a call argument, while statisticType is sent both inside the encrypted body and
 * again beside it.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 退货统计图表API
 * <p>
 * 负责退货统计图表数据的网络请求。
 */
public class ChartRefundApi extends BaseModel {

    /** 退货统计回调 */
    public interface ChartRefundCallback {
        void onSuccess(ChartRefund bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 加载退货统计（带商品类型） */
    public void loadChartRefund(String date, int statisticType, int goodsType, int pageNum, int pageSize, String parentName, String shopUserName, ChartRefundCallback callback) {
        // Pure delegation, so any change to how the request is built belongs in fetchChartRefund.
        fetchChartRefund(date, statisticType, goodsType, pageNum, pageSize, parentName, shopUserName, callback);
    }

    /** 加载退货统计（不带商品类型） */
    public void loadChartRefundSimple(String date, int statisticType, int pageNum, int pageSize, String parentName, String shopUserName, ChartRefundCallback callback) {
        // One read of the key serves both rsaEncrypt and buildEncryptedBody, so the signature and
        // the body stay paired.
        String token = getSignKey();
        ChartSaleBody params = new ChartSaleBody();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        // statisticType goes into the body here and is passed again as the last argument of
        // statisticsSalesSaleReturn. Both places must agree.
        params.setStatisticType(statisticType);
        params.setDate(date);
        params.setShopUserName(shopUserName);
        subscribe(apiService.statisticsSalesSaleReturn(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, statisticType), new ApiSubscriber<ChartRefund>() {
            // The hooks map one to one: onFailure becomes onError with the same code and message,
            // and onFinish becomes onComplete.
            @Override
            public void onSuccess(ChartRefund entry) {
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

    /** 请求退货统计（带商品类型） */
    public void fetchChartRefund(String date, int statisticType, int goodsType, int pageNum, int pageSize, String parentName, String shopUserName, ChartRefundCallback callback) {
        // Same flow as loadChartRefundSimple, plus goodsType in the body.
        String token = getSignKey();
        ChartSaleBody params = new ChartSaleBody();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setStatisticType(statisticType);
        // This is the only field that separates these requests from the Simple variants. Those
        // variants leave goodsType at whatever ChartSaleBody holds when it is created.
        params.setGoodsType(goodsType);
        params.setDate(date);
        params.setShopUserName(shopUserName);
        subscribe(apiService.statisticsSalesSaleReturn(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, statisticType), new ApiSubscriber<ChartRefund>() {
            @Override
            public void onSuccess(ChartRefund entry) {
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

    /** 请求退货统计（不带商品类型） */
    public void fetchChartRefundSimple(String date, int statisticType, int pageNum, int pageSize, String parentName, String shopUserName, ChartRefundCallback callback) {
        // A fresh ChartSaleBody is built per call, so no filter values carry over between
        // requests.
        String token = getSignKey();
        ChartSaleBody params = new ChartSaleBody();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setStatisticType(statisticType);
        params.setDate(date);
        params.setShopUserName(shopUserName);
        // This builds the same body and calls the same endpoint as loadChartRefundSimple.
        subscribe(apiService.statisticsSalesSaleReturn(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, statisticType), new ApiSubscriber<ChartRefund>() {
            @Override
            public void onSuccess(ChartRefund entry) {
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
