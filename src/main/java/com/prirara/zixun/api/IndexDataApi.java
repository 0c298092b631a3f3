/*
 * Sends the operate-side home-page statistics requests and hands each typed result back through a
 * small callback interface. Every fetch method follows the same path. It reads the signing key
 * from BaseModel and fills an IndexBody with only the fields that endpoint needs. It then builds a
 * per-call token by RSA-encrypting the key joined to the current time, encrypts the body with the
 * same key, and passes the resulting call to subscribe. An anonymous ApiSubscriber forwards
 * success, failure and finish to the caller's callback, renaming onFailure to onError. The class
 * declares no fields of its own, so one call's request depends on nothing left behind by an
 * earlier call.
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
 * 首页数据接口封装类
 */
public class IndexDataApi extends BaseModel {

    /**
     * Result callback for fetchIndexByDate, fetchIndex and fetchIndexPage. All three deliver the
     * same IndexBean type even though they hit different endpoints, so the caller must track which
     * request a result belongs to.
     */
    public interface IndexDataCallback {
        void onSuccess(IndexBean body);

        /**
         * Receives the status code and message exactly as ApiSubscriber.onFailure supplied them.
         * Nothing in this class translates or filters them.
         */
        void onError(int status, String msg);

        /**
         * Relayed straight from ApiSubscriber.onFinish. Whether it runs after success, after
         * failure or after both is decided by ApiSubscriber, not by this class.
         */
        void onFinish();
    }

    /**
     * Shared by fetchShopListByDay, fetchShopList, fetchShopListBySku and fetchShopListDaily, all
     * of which deliver a ShopList.
     */
    public interface ShopListCallback {
        void onSuccess(ShopList body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * Used only by fetchGoodsList.
     */
    public interface GoodsListCallback {
        void onSuccess(GoodsList body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * Used only by fetchOrderList, whose endpoint answers with an OrderListBean instead of an
     * IndexBean.
     */
    public interface OrderListCallback {
        void onSuccess(OrderListBean body);

        void onError(int status, String msg);

        void onFinish();
    }

    /**
     * 按指定日期获取首页数据
     *
     * @param date     目标日期
     * @param callback 结果回调
     */
    public void fetchIndexByDate(String date, final IndexDataCallback callback) {
        // The key is read once per call and used twice below: inside the time token and as the key
        // for buildEncryptedBody. Reading it once keeps both halves of the request on the same
        // key.
        String spk = getSignKey();

        // 构造首页请求体
        IndexBody req = new IndexBody();
        // Only the date is set. Every other IndexBody field keeps whatever default IndexBody gives
        // it.
        req.setDate(date);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The token is rebuilt on every call from the key and the millisecond clock, so key "s" at
        // time 42 gives "s_42" before rsaEncrypt. The third argument is always an empty string in
        // this class, and the fourth is the current user type from UserUtils.
        subscribe(apiService.operaterecruitOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBean>() {
                    @Override
                    public void onSuccess(IndexBean body) {
                        // The callback is used here with no null check. A null callback passed in
                        // by the caller throws NullPointerException only when the subscriber
                        // fires, not when the request is made.
                        callback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // Failures reach the caller through onError, so callers implement onError,
                        // not onFailure.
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
    public void fetchIndex(final IndexDataCallback callback) {
        // Same steps as fetchIndexByDate, except that the body carries no date and the call goes
        // to the seven-day endpoint.
        String spk = getSignKey();

        // 构造首页请求体(无日期)
        IndexBody req = new IndexBody();

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // An IndexBody with no fields set is still encrypted and sent, because the endpoint takes
        // the same four arguments as the others.
        subscribe(apiService.operaterecruitNearlySevenDays(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchIndexPage(int pageNo, int pageSize, final IndexDataCallback callback) {
        // Paged variant that asks the history endpoint for one page of IndexBean data.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        // pageSize and pageNo are copied through with no range check. Zero, negative or very large
        // values reach the server as given.
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Uses the history endpoint, unlike the dated and seven-day requests above.
        subscribe(apiService.operaterecruitHistoryOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchOrderList(int pageNo, int pageSize, Integer saleReturn, String saleReturnStr, String date, String name, Long shopId, final OrderListCallback callback) {
        // Builds the richest body in this class. The parameters do not land in fields of the same
        // name, so the order of arguments matters.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        // saleReturnStr is written into the name field of the body.
        req.setName(saleReturnStr);
        // The name parameter is written into the day field. A caller must pass each value in the
        // position that maps to the server field it means.
        req.setDay(name);
        // shopId and saleReturn are boxed and may be null. They are stored as given, and how
        // buildEncryptedBody renders a null is left to it.
        req.setShopId(shopId);
        req.setSaleReturn(saleReturn);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The order-and-return endpoint replies with an OrderListBean, which is why this method
        // has its own callback type.
        subscribe(apiService.operaterecruitOrderComingAndReturn(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchShopListByDay(int pageNo, int pageSize, Integer type, String name,
                                   String date, String day, final ShopListCallback callback) {
        // Builds exactly the same body as fetchShopListDaily. Only the endpoint differs: this one
        // uses the new-shop monthly one, that one the shop daily one.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        req.setDay(day);
        req.setName(name);
        // type is stored as isBilling, the invoicing filter. It may be null because it is boxed.
        req.setIsBilling(type);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Sends the request to the new-shop monthly endpoint with the same token scheme as every
        // other method here.
        subscribe(apiService.operaterecruitNewShopMonthlyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchShopList(int pageNo, int pageSize, Integer type, String date, String bizId, final ShopListCallback callback) {
        // Monthly shop list. It has no day field, and it filters by isBilling, date and the name
        // field.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setIsBilling(type);
        req.setDate(date);
        // bizId is sent in the name field, since IndexBody has no separate field for it in this
        // request.
        req.setName(bizId);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // Monthly shop endpoint, which differs from the new-shop monthly one used by
        // fetchShopListByDay.
        subscribe(apiService.operaterecruitShopMonthlyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchShopListBySku(int pageNo, int pageSize, String sku, String date, final ShopListCallback callback) {
        // Shop list narrowed to one SKU. The sku and date go in the body, and no isBilling filter
        // is set.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setSku(sku);
        req.setDate(date);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The SKU endpoint name drops the "recruit" part that most other endpoints here carry.
        subscribe(apiService.operateShopMonthlyOrderComingSalesSku(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchGoodsList(int pageNo, int pageSize, long shopId, String date, final GoodsListCallback callback) {
        // Goods for one shop. The shop is named through userId, not shopId.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        // shopId is a primitive long here, so unlike fetchOrderList's Long it can never be null
        // and is always written into userId.
        req.setUserId(shopId);
        req.setPageNum(pageNo);
        req.setDate(date);
        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The goods endpoint delivers a GoodsList to GoodsListCallback.
        subscribe(apiService.operateOrderComingSalesGoods(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
    public void fetchShopListDaily(int pageNo, int pageSize, Integer type, String name,
                                   String date, String day, final ShopListCallback callback) {
        // Daily counterpart of fetchShopListByDay. Both take the same parameters and set the same
        // fields, so changing either one's body usually means changing both.
        String spk = getSignKey();

        IndexBody req = new IndexBody();
        req.setPageSize(pageSize);
        req.setPageNum(pageNo);
        req.setDate(date);
        req.setDay(day);
        req.setName(name);
        // Same isBilling mapping as the other shop-list methods, and type may be null.
        req.setIsBilling(type);

        // 密钥拼接当前时间戳
        String keyTime = spk + "_" + System.currentTimeMillis();

        // The daily endpoint is the only thing that separates this request from
        // fetchShopListByDay.
        subscribe(apiService.operaterecruitShopDailyOrderComingSales(rsaEncrypt(keyTime), buildEncryptedBody(req, spk), "", UserUtils.getUserType()),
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
