/*
 * Sends the service-side copies of the home-page statistics requests. Each report method builds
 * the same IndexBody from the same parameters as its counterpart in IndexDataApi, and differs only
 * in the apiService method it calls and the callback type it reports to. The flow inside each
 * method is fixed: the method reads the signing key, fills the body, and RSA-encrypts a token made
 * of the key, an underscore and the current milliseconds. It then encrypts the body with that key,
 * subscribes, and relays the subscriber's three events to the callback. No state is kept between
 * calls.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.bean.requestbody.IndexBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * Declares its own four callback interfaces rather than reusing IndexDataApi's, so a caller
 * implementing one side's callback cannot pass it to the other side's methods.
 */
public class IndexReportApi extends BaseModel {

    /**
     * Receives IndexBean results from fetchReportIndexByDate, fetchReportIndex and
     * fetchReportIndexPage. The type alone does not say which of those three produced a result.
     */
    public interface IndexReportCallback {
        void onSuccess(IndexBean body);

        /**
         * Status and message pass through from ApiSubscriber.onFailure unchanged.
         */
        void onError(int status, String msg);

        /**
         * Forwarded from ApiSubscriber.onFinish. Its timing relative to success or failure is set
         * by ApiSubscriber.
         */
        void onFinish();
    }

    /**
     * Used by the four report shop-list methods, all of which return a ShopList.
     */
    public interface ShopListReportCallback {
        void onSuccess(ShopList body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * Used only by fetchReportGoodsList.
     */
    public interface GoodsListReportCallback {
        void onSuccess(GoodsList body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * Used only by fetchReportOrderList.
     */
    public interface OrderListReportCallback {
        void onSuccess(OrderListBean body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * Dated report request. It sets only the date and goes to the service-side dated endpoint.
     */
    public void fetchReportIndexByDate(String date, final IndexReportCallback callback) {
        // One key read serves both the token and the body encryption, which keeps them consistent
        // within the request.
        String spk = getSignKey();

        // 构造首页请求体
        IndexBody req = new IndexBody();
        req.setDate(date);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The token changes every millisecond, so key "k" at time 7 gives "k_7" before rsaEncrypt.
        // The third argument is always the empty string, and the fourth is
        // UserUtils.getUserType().
        subscribe(apiService.servicerecruitOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
                        // The callback is called with no null check. A null callback fails with
                        // NullPointerException when the result is delivered.
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // Renames the subscriber's onFailure to the callback's onError.
                        callback.onError(status, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * 获取首页默认数据（不带日期）
     *
     * @param callback 结果回调
     */
    public void fetchReportIndex(final IndexReportCallback callback) {
        // Same steps as fetchReportIndexByDate, but nothing is set on the body.
        String spk = getSignKey();

        // 构造首页请求体(无日期)
        IndexBody req = new IndexBody();

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Seven-day service-side endpoint. An empty IndexBody is still encrypted and sent.
        subscribe(apiService.servicerecruitNearlySevenDays(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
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
     * 分页获取首页数据
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param callback 结果回调
     */
    public void fetchReportIndexPage(int pageNo, int pageSize, final IndexReportCallback callback) {
        // One page of service-side history data.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        // No range check is made on pageSize or pageNo. Zero or negative numbers go to the server
        // unchanged.
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // History endpoint on the service side, which matches fetchIndexPage in IndexDataApi.
        subscribe(apiService.servicerecruitHistoryOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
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
     * 分页获取订单列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param callback 结果回调
     */
    public void fetchReportOrderList(int pageNo, int pageSize, Integer saleReturn, String saleReturnStr,
                                     String date, String name, Long shopId, final OrderListReportCallback callback) {
        // The parameter names do not match the body fields they fill, so argument order carries
        // meaning.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        // saleReturnStr becomes the body's name.
        req.setName(saleReturnStr);
        // The name parameter becomes the body's day. Callers must keep to this crossed mapping,
        // because the server reads the fields, not the parameter names.
        req.setDay(name);
        // shopId and saleReturn are boxed and may arrive null. They are set as given.
        req.setShopId(shopId);
        req.setSaleReturn(saleReturn);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // This endpoint returns an OrderListBean, so it reports to OrderListReportCallback.
        subscribe(apiService.servicerecruitOrderComingAndReturn(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean body) {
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
     * 根据日期获取店铺列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param day      日期
     * @param callback 结果回调
     */
    public void fetchReportShopListByDay(int pageNo, int pageSize, Integer type, String name,
                                         String date, String day, final ShopListReportCallback callback) {
        // Same body as fetchReportShopListDaily, but sent to the new-shop monthly endpoint.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        req.setDay(day);
        req.setName(name);
        // type is the invoicing filter, stored as isBilling, and may be null.
        req.setIsBilling(type);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // New-shop monthly endpoint on the service side.
        subscribe(apiService.servicerecruitNewShopMonthlyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<ShopList>() {
                    @Override
                    public void onSuccess(ShopList body) {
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
     * 分页获取店铺列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param callback 结果回调
     */
    public void fetchReportShopList(int pageNo, int pageSize, Integer type, String date, String bizId, final ShopListReportCallback callback) {
        // Monthly report shop list filtered by isBilling, date and the name field. No day is set.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setIsBilling(type);
        req.setDate(date);
        // bizId travels in the name field of the body.
        req.setName(bizId);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Monthly shop endpoint, distinct from the new-shop monthly one used by
        // fetchReportShopListByDay.
        subscribe(apiService.servicerecruitShopMonthlyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<ShopList>() {
                    @Override
                    public void onSuccess(ShopList body) {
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
     * 根据SKU获取店铺列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param sku      商品SKU
     * @param date     日期
     * @param callback 结果回调
     */
    public void fetchReportShopListBySku(int pageNo, int pageSize, String sku, String date, final ShopListReportCallback callback) {
        // One SKU's shops for a date, with no isBilling filter.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setSku(sku);
        req.setDate(date);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // As on the operate side, the SKU endpoint name carries no "recruit" part.
        subscribe(apiService.serviceShopMonthlyOrderComingSalesSku(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<ShopList>() {
                    @Override
                    public void onSuccess(ShopList body) {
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
     * 分页获取店铺商品列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param shopId   店铺 ID（作为 userId 提交）
     * @param date     日期
     * @param callback 结果回调
     */
    public void fetchReportGoodsList(int pageNo, int pageSize, long shopId, String date, final GoodsListReportCallback callback) {
        // Goods for one shop on the service side, keyed through userId.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        // shopId is a primitive long, so userId is always set, never null.
        req.setUserId(shopId);
        req.setPageNum(pageNo);
        req.setDate(date);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Delivers a GoodsList to GoodsListReportCallback.
        subscribe(apiService.serviceOrderComingSalesGoods(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<GoodsList>() {
                    @Override
                    public void onSuccess(GoodsList body) {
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
     * 根据日期获取店铺列表
     *
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param name     店铺名称
     * @param date     统计日期
     * @param day      日期
     * @param type     开票筛选条件
     * @param callback 结果回调
     */
    public void fetchReportShopListDaily(int pageNo, int pageSize, Integer type, String name,
                                         String date, String day, final ShopListReportCallback callback) {
        // Takes the same parameters and sets the same fields as fetchReportShopListByDay. A change
        // to one body normally needs the same change in the other.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        req.setDay(day);
        req.setName(name);
        // isBilling gets the invoicing filter from type, as in the other report shop-list methods.
        req.setIsBilling(type);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The daily endpoint is the only difference from fetchReportShopListByDay.
        subscribe(apiService.servicerecruitShopDailyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<ShopList>() {
                    @Override
                    public void onSuccess(ShopList body) {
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
