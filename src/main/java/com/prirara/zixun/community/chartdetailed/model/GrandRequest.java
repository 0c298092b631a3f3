/*
 * Sends the sales statistics requests and passes each reply to the one GrandCallback given at
 * construction. Each method encrypts a request body with a key and sends it with an RSA-encrypted
 * string of the key, an underscore and the current time in milliseconds. For the total and chart
 * calls the key comes from getSignKey; for the month, sale-order and refund calls the caller
 * passes it as path, together with a route segment. Success goes to a hook for that request,
 * failure to onFailed and finish to onFinished.
 */
package com.prirara.zixun.community.chartdetailed.model;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotal;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.bean.requestbody.MonthSaleBody;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.bean.requestbody.sale.GrandChartBody;
import com.prirara.zixun.bean.requestbody.sale.GrandTotalBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class GrandRequest extends BaseModel {

    /**
     * Set only in the constructor and called without a null check, so it must be non-null.
     */
    private GrandCallback callback;

    public GrandRequest(GrandCallback callback) {
        this.callback = callback;
    }

    /**
     * The arguments are goods type then statistic type, the reverse of loadGrandChart's first two,
     * so swapping them sends the wrong values without any error.
     */
    public void loadGrandTotal(int type, int pathType) {
        String key = getSignKey();
        GrandTotalBody body = new GrandTotalBody();
        body.setStatisticType(pathType);
        body.setGoodsType(type);
        // An empty route segment and 0 are passed here, so the statistic type reaches the service
        // only inside the encrypted body.
        subscribe(apiService.statisticsSalesTotal(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", 0), new ApiSubscriber<GrandTotal>() {
            @Override
            public void onSuccess(GrandTotal result) {
                // GrandRequest.this.callback is the same field that the later methods call plain
                // callback.
                GrandRequest.this.callback.onGrandTotalLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                GrandRequest.this.callback.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                GrandRequest.this.callback.onFinished();
            }
        });

    }

    /**
     * Statistic type, goods type, page number, page size and the ignore-billing-rate flag all go
     * into the body as given; isLoad decides only which hook gets the reply.
     */
    private void loadGrandChart(int pathType, int type, int curPageOne, int pageSize, boolean isLoad, int billing) {
        String key = getSignKey();
        GrandChartBody body = new GrandChartBody();
        body.setStatisticType(pathType);
        body.setGoodsType(type);
        body.setPageNum(curPageOne);
        body.setPageSize(pageSize);
        body.setIgnoreBillingRate(billing);
        subscribe(apiService.statisticsSalesPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", 0), new ApiSubscriber<GrandList>() {
            @Override
            public void onSuccess(GrandList result) {
                // true sends the list to onGrandListLoaded and false to onGrandListPaged.
                if (isLoad)
                    GrandRequest.this.callback.onGrandListLoaded(result);
                else
                    GrandRequest.this.callback.onGrandListPaged(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                GrandRequest.this.callback.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                GrandRequest.this.callback.onFinished();
            }
        });
    }

    /**
     * The caller gives the key as path and the route segment as endPath, and the body's statistic
     * type is repeated as the last argument.
     */
    public void loadGrandMonthSale(MonthSaleBody body, String path, String endPath) {

        subscribe(apiService.statisticsSalesShop(rsaEncrypt(path + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, path), endPath, body.getStatisticType()), new ApiSubscriber<MonthSale>() {
            @Override
            public void onSuccess(MonthSale result) {
                callback.onMonthSaleLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    public void loadGrandChartSale(ChartSaleBody body, String path, String endPath) {
        // Same pattern as loadGrandMonthSale on the sale-order endpoint, with the result going to
        // onChartSaleLoaded.
        subscribe(apiService.statisticsSalesSaleOrder(rsaEncrypt(path + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, path), endPath, body.getStatisticType()), new ApiSubscriber<ChartSale>() {
            @Override
            public void onSuccess(ChartSale result) {
                callback.onChartSaleLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    public void loadGrandChartRefund(ChartSaleBody body, String path, String endPath) {
        // Takes endPath from the caller like the sale-order load, and hands the result to
        // onChartRefundLoaded.
        subscribe(apiService.statisticsSalesSaleReturn(rsaEncrypt(path + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, path), endPath, body.getStatisticType()), new ApiSubscriber<ChartRefund>() {
            @Override
            public void onSuccess(ChartRefund result) {
                callback.onChartRefundLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Only onFailed and onFinished are abstract; a success whose hook is not overridden falls into
     * an empty default and is dropped.
     */
    public interface GrandCallback {
        default void onGrandTotalLoaded(GrandTotal result) {
        }

        default void onGrandListLoaded(GrandList result) {
        }

        /**
         * Receives loadGrandChart replies when isLoad was false; onGrandListLoaded gets them when
         * it was true.
         */
        default void onGrandListPaged(GrandList result) {
        }

        default void onMonthSaleLoaded(MonthSale result) {
        }

        default void onChartSaleLoaded(ChartSale result) {
        }

        default void onChartRefundLoaded(ChartRefund result) {
        }

        void onFailed(int i, String msg);

        void onFinished();
    }
}
