/*
 * Requests paged advance-sale lists and a total preview from the backend, and relays each result
 * to a callback supplied by the caller. queryAdvanceSales builds a paged body and hands it to one
 * of four request methods chosen by type. Each of those methods, like queryAdvanceCount, fetches a
 * sign key and passes the key joined with the current time through rsaEncrypt. It also sends a
 * body built by buildEncryptedBody with that same key, an empty remark and the user type from
 * UserUtils. Every ApiSubscriber forwards onSuccess and onFailure unchanged and turns onFinish
 * into onComplete. The class declares no fields of its own.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class AdvanceSaleApi2 extends BaseModel {

    /**
     * Receives the outcome of one advance-sale list request; onComplete is driven by the
     * subscriber's onFinish, not by either of the other two methods.
     */
    public interface AdvanceSaleCallback {
        void onSuccess(AdvanceSale data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Has the same three-method shape as AdvanceSaleCallback but carries the AdvanceCountBean
     * produced by queryAdvanceCount.
     */
    public interface AdvanceCountCallback {
        void onSuccess(AdvanceCountBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Only the paging values are put in the body, and type picks the endpoint: 0 waiting, 1
     * paying, 2 payed, 3 expired. Any other type, such as 4 or -1, sends no request and calls no
     * callback method.
     */
    public void queryAdvanceSales(int type, int pageNum, int pageSize, final AdvanceSaleCallback callback) {
        // One key is fetched here and handed to the chosen request method, which uses it both for
        // the encrypted timestamp token and for building the body.
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setPageNum(pageNum);
        requestBody.setPageSize(pageSize);

        if (type == 0) {
            requestAdvanceSalesType0(callback, requestBody, key);
        } else if (type == 1) {
            requestAdvanceSalesType1(callback, requestBody, key);
        } else if (type == 2) {
            requestAdvanceSalesType2(callback, requestBody, key);
        } else if (type == 3) {
            requestAdvanceSalesType3(callback, requestBody, key);
        }
    }

    /**
     * Sends the body to the waiting endpoint, for type 0. It is public, so a caller can pass its
     * own body, but the key must be the one the caller wants used for both the token and the body.
     */
    public void requestAdvanceSalesType0(final AdvanceSaleCallback callback, ParamsBody requestBody, String key) {
        // The first argument is rsaEncrypt of key + "_" + current milliseconds; for example, key
        // "k" at 1000 ms gives "k_1000" before encryption. The third argument is an empty remark
        // and the fourth the current user type.
        subscribe(apiService.serviceManagerPresaleWaiting(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale data) {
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
     * Sends the body to the paying endpoint, for type 1, with the same four-argument signing as
     * the type 0 request.
     */
    public void requestAdvanceSalesType1(final AdvanceSaleCallback callback, ParamsBody requestBody, String key) {
        subscribe(apiService.serviceManagerPresalePaying(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale data) {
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
     * Sends the body to the payed endpoint, for type 2, with the same arguments as the other type
     * requests.
     */
    public void requestAdvanceSalesType2(final AdvanceSaleCallback callback, ParamsBody requestBody, String key) {
        subscribe(apiService.serviceManagerPresalePayed(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale data) {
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
     * Sends the body to the expired endpoint, for type 3, with the same arguments as the other
     * type requests.
     */
    public void requestAdvanceSalesType3(final AdvanceSaleCallback callback, ParamsBody requestBody, String key) {
        subscribe(apiService.serviceManagerPresaleExpired(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber<AdvanceSale>() {
            @Override
            public void onSuccess(AdvanceSale data) {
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
     * Sends a ParamsBody with no field set to the total-preview endpoint, signed and tagged
     * exactly like the list requests.
     */
    public void queryAdvanceCount(final AdvanceCountCallback callback) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();

        subscribe(apiService.serviceManagerPresaleTotalPreview(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "",
                UserUtils.getUserType()
        ), new ApiSubscriber<AdvanceCountBean>() {
            @Override
            public void onSuccess(AdvanceCountBean data) {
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
