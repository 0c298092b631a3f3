package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.svm_index.SvmRequest;
import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 店铺统计查询接口封装。
 */
public class ShopStatisticsApi extends BaseModel {

    /**
     * 店铺统计接口的回调协议。
     */
    public interface ShopsCallback {
        /**
         * 业务请求成功回调。
         *
         * @param body 店铺列表响应体。
         */
        void onSuccess(SvmShops body);

        /**
         * 业务请求失败回调。
         *
         * @param status 返回状态码。
         * @param msg 错误文案。
         */
        void onError(int status, String msg);

        /**
         * 请求结束回调。
         */
        void onFinish();
    }

    /**
     * 查询店铺统计列表。
     *
     * @param statisticType 统计类型。
     * @param requestDate 请求日期。
     * @param shopUserName 店铺名称筛选条件。
     * @param useBalance 开票筛选条件。
     * @param pageNum 页码。
     * @param pageSize 每页大小。
     * @param identity 身份标识。
     * @param callback 业务结果回调。
     */
    public void queryShops(int statisticType, String requestDate, String shopUserName, Integer useBalance, int pageNum, int pageSize, String identity, final ShopsCallback callback) {
        // The single spk value feeds both the key-time token and buildEncryptedBody, so the token
        // and the body of one request are built from the same key. Read it once per call and reuse
        // it for both.
        String spk = getSignKey();

        // 构造用户查询店铺明细列表的请求参数
        SvmRequest req = new SvmRequest();
        req.setStatisticType(statisticType);
        req.setDate(requestDate);
        req.setShopUserName(shopUserName);
        // useBalance is boxed and goes into the isBilling field. A null is stored as it is, and no
        // default is substituted here.
        req.setIsBilling(useBalance);
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // statisticType is sent twice, once inside the encrypted body and once as a separate
        // argument to svmStatisticsPtSalesShops, so a change must keep both in step. The token is
        // rebuilt on every call: spk "abc" at millis 123456 gives "abc_123456" before rsaEncrypt.
        subscribe(apiService.svmStatisticsPtSalesShops(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), identity, statisticType),
                new ApiSubscriber<SvmShops>() {
                    // callback is dereferenced in every handler without a null check, so callers
                    // must pass a non-null one.
                    @Override
                    public void onSuccess(SvmShops body) {
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // A failure reaches the caller through onError, with the status and
                        // message passed on unchanged.
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * 调用带分页的店铺统计接口。
     */
    public void queryShopsPaged(int statisticType, String requestDate, String shopUserName, Integer useBalance, int pageNum, int pageSize, String identity, final ShopsCallback callback) {
        String spk = getSignKey();

        // 构造用户查询店铺明细列表的请求参数
        SvmRequest req = new SvmRequest();
        req.setStatisticType(statisticType);
        req.setDate(requestDate);
        req.setShopUserName(shopUserName);
        req.setIsBilling(useBalance);
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The body is the same as in queryShops. Only the endpoint, svmStatisticsJxSalesShops, differs.
        subscribe(apiService.svmStatisticsJxSalesShops(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), identity, statisticType),
                new ApiSubscriber<SvmShops>() {
                    @Override
                    public void onSuccess(SvmShops body) {
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * 与 queryShopsPaged 调用同一接口。
     */
    public void queryShopsPagedAlt(int statisticType, String requestDate, String shopUserName, Integer useBalance, int pageNum, int pageSize, String identity, final ShopsCallback callback) {
        String spk = getSignKey();

        // 构造用户查询店铺明细列表的请求参数
        SvmRequest req = new SvmRequest();
        req.setStatisticType(statisticType);
        req.setDate(requestDate);
        req.setShopUserName(shopUserName);
        req.setIsBilling(useBalance);
        req.setPageNum(pageNum);
        req.setPageSize(pageSize);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // This makes the same svmStatisticsJxSalesShops call with the same body as queryShopsPaged.
        subscribe(apiService.svmStatisticsJxSalesShops(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), identity, statisticType),
                new ApiSubscriber<SvmShops>() {
                    @Override
                    public void onSuccess(SvmShops body) {
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }
}
