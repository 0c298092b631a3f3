/*
 * Fetches presale lists and presale totals from the server and hands each result to a
 * caller-supplied callback. loadAdvanceSales reads the sign key once and puts the page number and
 * size into a ParamsBody. It then picks one of four request methods by type, while
 * loadAdvanceCount sends an unfilled ParamsBody to the totals endpoint. Every request passes the
 * same arguments: rsaEncrypt of the key joined by "_" to the current millisecond time,
 * buildEncryptedBody of the params with that same key, an empty string, and
 * UserUtils.getUserType(). Each ApiSubscriber forwards its three hooks straight to onSuccess,
 * onError and onComplete.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 预售API
 * <p>
 * 负责预售相关的网络请求，包括预售列表和预售数量统计。
 */
public class AdvanceSaleApi extends BaseModel {

    /** 预售列表回调 */
    public interface AdvanceSaleCallback {
        /**
         * Receives the parsed list from whichever of the four presale endpoints served the
         * request.
         */
        void onSuccess(AdvanceSale bean);
        void onError(int code, String msg);
        /**
         * Forwarded from ApiSubscriber.onFinish, separately from onSuccess and onError.
         */
        void onComplete();
    }

    /** 预售数量回调 */
    public interface AdvanceCountCallback {
        void onSuccess(AdvanceCountBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 预售列表数据，按类型（0~3）分发到不同的请求，其他类型不发请求
     */
    public void loadAdvanceSales(int type, int pageIndex, int pageSize, AdvanceSaleCallback callback) {
        // The key is read once so that the signed first argument and the encrypted body both come
        // from the same value.
        String token = getSignKey();
        ParamsBody params = new ParamsBody();
        params.setPageNum(pageIndex);
        params.setPageSize(pageSize);

        // Example: type 2 reaches requestMonthSales and so managerUserPresalePayed. A type of 4 or
        // -1 matches no branch, so nothing is subscribed and none of the callback methods is ever
        // invoked.
        if (type == 0) {
            requestSales(callback, params, token);
        } else if (type == 1) {
            requestWeekSales(callback, params, token);
        } else if (type == 2) {
            requestMonthSales(callback, params, token);
        } else if (type == 3) {
            requestYearSales(callback, params, token);
        }
    }

    /**
     * Public, so callers may bypass loadAdvanceSales. They then have to supply both the ParamsBody
     * and the key themselves, because one token feeds both rsaEncrypt and buildEncryptedBody.
     */
    public void requestSales(AdvanceSaleCallback callback, ParamsBody params, String token) {
        // The millisecond suffix makes the first argument differ on every call, even with an
        // unchanged key. The empty string fills the slot where the chart APIs pass a parentName.
        subscribe(apiService.managerUserPresaleWaiting(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Same shape as requestSales. Only the endpoint differs: managerUserPresalePaying, reached
     * from type 1.
     */
    public void requestWeekSales(AdvanceSaleCallback callback, ParamsBody params, String token) {
        subscribe(apiService.managerUserPresalePaying(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Reached from type 2. It differs from requestSales only in calling managerUserPresalePayed.
     */
    public void requestMonthSales(AdvanceSaleCallback callback, ParamsBody params, String token) {
        subscribe(apiService.managerUserPresalePayed(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Reached from type 3. It differs from requestSales only in calling managerUserPresaleExpired.
     */
    public void requestYearSales(AdvanceSaleCallback callback, ParamsBody params, String token) {
        subscribe(apiService.managerUserPresaleExpired(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /** 预售数量统计 */
    public void loadAdvanceCount(AdvanceCountCallback callback) {
        // Unlike the list requests, no page number or size is set, so the body is sent with none
        // of its fields filled.
        String token = getSignKey();
        ParamsBody params = new ParamsBody();
        subscribe(apiService.managerUserPresaleTotalPreview(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), "", UserUtils.getUserType()), new ApiSubscriber<AdvanceCountBean>() {
            @Override
            public void onSuccess(AdvanceCountBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
