/*
 * Runs report queries against apiService's service-prefixed endpoints, one method per endpoint.
 * Each method reads a sign key and fills an IndexBody with only its own query fields. It then
 * subscribes to the call with four arguments: an RSA-encrypted token of the key joined to the
 * current milliseconds, the body encrypted under that same key, an empty string and the current
 * user type. An ApiSubscriber relays onSuccess, onFailure and onFinish to the caller as onSuccess,
 * onError and onComplete. The four Alt callback interfaces have the same shape as IndexApi's but
 * are separate types, so callbacks of one class cannot be passed to the other.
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

// Same queries as IndexApi, sent to a second set of endpoints.
public class IndexApiAlt extends BaseModel {

    /**
     * Receives IndexBean replies from the by-date, seven-day, paged and total index queries of
     * this class.
     */
    public interface IndexAltCallback {
        void onSuccess(IndexBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Shared by the shop-list queries by date, by day and by sku, all of which reply with a
     * ShopList.
     */
    public interface ShopAltCallback {
        void onSuccess(ShopList data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Receives GoodsList replies from the two goods queries, which call the same
     * serviceOrderComingSalesGoods endpoint.
     */
    public interface GoodsAltCallback {
        void onSuccess(GoodsList data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Receives OrderListBean replies from the two order queries; their bodies are built the same
     * way.
     */
    public interface OrderAltCallback {
        void onSuccess(OrderListBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Mirrors IndexApi.queryIndexByDate but calls serviceOrderComingSales. The same sk must feed both
     * the rsaEncrypt token and buildEncryptedBody, so it is read only once.
     */
    public void queryIndexByDate(String date, final IndexAltCallback callback) {
        // The key goes into both the token and buildEncryptedBody; only date is filled on the
        // body.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setDate(date);
        // Token example: sk "k1" at millisecond 42 is encrypted as "k1_42"; the fourth argument is
        // UserUtils.getUserType() read now.
        subscribe(apiService.serviceOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                // Pure relay: the data, the code and message, and the finish signal each go to the
                // matching callback method, and nothing is kept here.
                @Override
                public void onSuccess(IndexBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * No field is set. Only default IndexBody values are encrypted and sent to serviceNearlySevenDays.
     */
    public void queryIndex(final IndexAltCallback callback) {
        // A new key is read even though the body carries no fields, because the token and
        // encryption still need one.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        subscribe(apiService.serviceNearlySevenDays(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                @Override
                public void onSuccess(IndexBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Paged variant sent to serviceHistoryOrderComingSales. pageNum and pageSize are copied
     * without checks, so 0 or negative values are sent unchanged.
     */
    public void queryIndexPage(int pageNum, int pageSize, final IndexAltCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        subscribe(apiService.serviceHistoryOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                @Override
                public void onSuccess(IndexBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Shop list for a date, sent to serviceShopMonthlyOrderComingSales. Null name or isBilling is
     * written to the body as null.
     */
    public void queryShopsByDate(int pageNum, int pageSize, Integer isBilling, String name, String date, final ShopAltCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDate(date);
        body.setName(name);
        body.setIsBilling(isBilling);
        subscribe(apiService.serviceShopMonthlyOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<ShopList>() {
                @Override
                public void onSuccess(ShopList data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Same fields as queryShopsByDate except that day replaces date; the reply goes to
     * serviceShopDailyOrderComingSales.
     */
    public void queryShopsByDay(int pageNum, int pageSize, Integer isBilling, String name, String day, final ShopAltCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDay(day);
        body.setName(name);
        body.setIsBilling(isBilling);
        // day is written to the body while date is left at the IndexBody default; the reverse
        // holds in queryShopsByDate.
        subscribe(apiService.serviceShopDailyOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<ShopList>() {
                @Override
                public void onSuccess(ShopList data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Uses serviceOrderComingSalesGoods, as queryGoodsByShop does. Here the body carries day and date but no
     * shopId.
     */
    public void queryGoodsByDay(int pageNum, int pageSize, String date, String day, final GoodsAltCallback callback) {
        // Paging, day and date are copied unchecked; null day or null date is sent as null.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDay(day);
        body.setDate(date);
        subscribe(apiService.serviceOrderComingSalesGoods(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<GoodsList>() {
                @Override
                public void onSuccess(GoodsList data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Shop list for a sku within a date, sent to serviceShopMonthlyOrderComingSalesSku. No name or
     * isBilling filter is set.
     */
    public void queryShopsBySku(int pageNum, int pageSize, String sku, String date, final ShopAltCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setSku(sku);
        body.setDate(date);
        subscribe(apiService.serviceShopMonthlyOrderComingSalesSku(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<ShopList>() {
                @Override
                public void onSuccess(ShopList data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Unlike the order queries, shopId is written even when it is 0 or negative.
     */
    public void queryGoodsByShop(int pageNum, int pageSize, long shopId, String date, final GoodsAltCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setShopId(shopId);
        body.setPageNum(pageNum);
        body.setDate(date);
        // Same endpoint as queryGoodsByDay; the two calls differ only in whether shopId or day is
        // filled.
        subscribe(apiService.serviceOrderComingSalesGoods(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<GoodsList>() {
                @Override
                public void onSuccess(GoodsList data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Order query sent to serviceOrderComingAndReturn. sku, saleReturn, day and soNo may be null and are
     * set as given.
     */
    public void queryOrdersByDate(int pageNum, int pageSize, long shopId, String date, String day, String sku, Integer saleReturn, String soNo, final OrderAltCallback callback) {
        // Every call reads a new sign key and timestamp; nothing is reused between calls.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        // Only a positive shopId is written; for example, -1 or 0 leaves the body default in
        // place, while 15 is sent.
        if (shopId > 0) {
            body.setShopId(shopId);
        }
        body.setSku(sku);
        body.setSaleReturn(saleReturn);
        body.setDay(day);
        body.setSoNo(soNo);
        // pageNum is set after the filters here; each setter writes its own value, so this order
        // has no bearing on what is sent.
        body.setPageNum(pageNum);
        body.setDate(date);
        subscribe(apiService.serviceOrderComingAndReturn(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * The body is built the same way as in queryOrdersByDate. Only the endpoint serviceNewShopOrderComingAndReturn
     * differs.
     */
    public void queryOrdersByDay(int pageNum, int pageSize, long shopId, String date, String day, String sku, Integer saleReturn, String soNo, final OrderAltCallback callback) {
        // Paging comes first, then the optional shop, then the nullable filters, and date last, in
        // the same order as queryOrdersByDate.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        // Uses the same positive-only rule for shopId as the by-date order query.
        if (shopId > 0) {
            body.setShopId(shopId);
        }
        body.setSku(sku);
        body.setSaleReturn(saleReturn);
        body.setDay(day);
        body.setSoNo(soNo);
        body.setPageNum(pageNum);
        body.setDate(date);
        subscribe(apiService.serviceNewShopOrderComingAndReturn(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * Empty IndexBody sent to serviceTotalIndex.
     */
    public void queryIndexAlt(final IndexAltCallback callback) {
        // The body carries no fields, so only the endpoint, the token and the user type differ
        // from queryIndex in this class.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        subscribe(apiService.serviceTotalIndex(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                @Override
                public void onSuccess(IndexBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }
}
