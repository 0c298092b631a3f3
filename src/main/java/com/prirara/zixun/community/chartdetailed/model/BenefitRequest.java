/*
 * Sends the benefit statistics requests and passes each reply to the one BenefitCallback given at
 * construction. Each load method takes or builds a request body and encrypts it with a key. It
 * sends that body with an RSA-encrypted string made of the key, an underscore and the current time
 * in milliseconds, and hands the call to subscribe with an ApiSubscriber. Success goes to a hook
 * chosen by the method, failure to onBenefitFailed and finish to onFinished. onFinished takes no
 * argument, so it does not say which load ended.
 */
package com.prirara.zixun.community.chartdetailed.model;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.benefit.Benefit;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.requestbody.MonthSaleBody;
import com.prirara.zixun.bean.requestbody.benefit.BenefitBody;
import com.prirara.zixun.bean.requestbody.benefit.BenefitChartBody;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class BenefitRequest extends BaseModel {

    /**
     * Set once in the constructor and called with no null check, so the callback passed in must
     * not be null.
     */
    private BenefitCallback callback;

    public BenefitRequest(BenefitCallback callback) {
        this.callback = callback;
    }

    public void loadBenefitTotal(int pathType) {
        // The same key encrypts the body and prefixes the timed string; for example, key k at
        // 12345 ms gives k_12345 before rsaEncrypt.
        String key = getSignKey();
        BenefitBody body = new BenefitBody();
        body.setStatisticType(pathType);
        // pathType is both the body's statistic type and the last call argument, after the fixed
        // segment benefit_total.
        subscribe(apiService.statisticsBenefitTotal(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "benefit_total", pathType), new ApiSubscriber<Benefit>() {
            @Override
            public void onSuccess(Benefit result) {
                callback.onBenefitTotalLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onBenefitFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * curPageOne and pageSize go into the body as page number and page size; isLoad only chooses
     * which hook receives the reply.
     */
    public void loadBenefitPeriod(int pathType, int curPageOne, int pageSize, boolean isLoad) {
        String key = getSignKey();
        BenefitChartBody body = new BenefitChartBody();
        body.setStatisticType(pathType);
        body.setPageNum(curPageOne);
        body.setPageSize(pageSize);
        subscribe(apiService.statisticsBenefitPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "benefit_period", pathType), new ApiSubscriber<BenefitRequest>() {
            @Override
            public void onSuccess(BenefitRequest result) {
                // true delivers to onPeriodLoaded and false to onPeriodPaged; the request itself
                // is the same either way.
                if (isLoad)
                    callback.onPeriodLoaded(result);
                else
                    callback.onPeriodPaged(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onBenefitFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Here the caller supplies the key as path instead of using getSignKey, passes endPath as the
     * route segment, and passes the body's own statistic type as the last argument.
     */
    public void loadMonthSale(MonthSaleBody body, String path, String endPath) {
        subscribe(apiService.statisticsBenefitShop(rsaEncrypt(path + "_" + System.currentTimeMillis()), buildEncryptedBody(body, path), endPath, body.getStatisticType()), new ApiSubscriber<BenefitList>() {
            @Override
            public void onSuccess(BenefitList result) {
                callback.onBenefitListLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onBenefitFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    public void loadChartSale(ChartSaleBody body, String path, String endPath) {
        // Same pattern as loadMonthSale on the sale-order endpoint; a success is handed to
        // onSaleLoaded.
        subscribe(apiService.statisticsBenefitSaleOrder(rsaEncrypt(path + "_" + System.currentTimeMillis()), buildEncryptedBody(body, path), endPath, body.getStatisticType()), new ApiSubscriber<ChartBenefitSale>() {
            @Override
            public void onSuccess(ChartBenefitSale result) {
                callback.onSaleLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onBenefitFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    public void loadChartRefund(ChartSaleBody body, String path) {
        // Unlike loadChartSale, the route segment is the fixed benefit_sale_return_s, so this
        // method takes no endPath.
        subscribe(apiService.statisticsBenefitSaleReturn(rsaEncrypt(path + "_" + System.currentTimeMillis()), buildEncryptedBody(body, path), "benefit_sale_return_s", body.getStatisticType()), new ApiSubscriber<ChartBenefitRefund>() {
            @Override
            public void onSuccess(ChartBenefitRefund result) {
                callback.onRefundLoaded(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onBenefitFailed(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Success hooks default to no-ops, so a screen overrides only the loads it issues. Every
     * implementation must provide onBenefitFailed and onFinished.
     */
    public interface BenefitCallback {
        default void onBenefitTotalLoaded(Benefit result) {
        }

        default void onSaleLoaded(ChartBenefitSale result) {
        }

        default void onRefundLoaded(ChartBenefitRefund result) {
        }

        default void onBenefitListLoaded(BenefitList result) {
        }

        /**
         * Gets the reply of loadBenefitPeriod only when isLoad was true.
         */
        default void onPeriodLoaded(BenefitRequest result) {
        }

        /**
         * Gets the reply of loadBenefitPeriod when isLoad was false.
         */
        default void onPeriodPaged(BenefitRequest result) {
        }

        /**
         * Called on any failed load with the code and message from ApiSubscriber.onFailure.
         */
        void onBenefitFailed(int i, String msg);

        void onFinished();
    }
}
