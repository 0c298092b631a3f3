/*
 * Exposes a set of sales-report queries as methods that each build an IndexBody, encrypt it and
 * subscribe to one apiService call. Every method runs the same steps in the same order. It reads a
 * sign key once with getSignKey and fills only the IndexBody fields its query needs. It then
 * passes apiService an RSA-encrypted token made from that key and the current time, the body
 * encrypted under the same key, an empty string and UserUtils.getUserType(). The reply comes back
 * through an ApiSubscriber that forwards its three hooks to one of four callback interfaces,
 * chosen by response type. Methods return at once, keep no state and report only through the
 * callback.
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

public class IndexApi extends BaseModel {

    /**
     * Receives the IndexBean replies of queryIndexByDate, queryIndex, queryIndexPage and
     * queryIndexAlt; onError gets the code and message that ApiSubscriber.onFailure received.
     */
    public interface IndexCallback {
        void onSuccess(IndexBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Shared by the three shop-list queries (by date, by day and by sku), whose endpoints all
     * reply with a ShopList.
     */
    public interface ShopCallback {
        void onSuccess(ShopList data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Used by queryGoodsByDay and queryGoodsByShop, which both call operateOrderComingSalesGoods
     * and so share the GoodsList reply type.
     */
    public interface GoodsCallback {
        void onSuccess(GoodsList data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Used by the two order queries; they fill the body the same way, so one callback type serves
     * both.
     */
    public interface OrderCallback {
        void onSuccess(OrderListBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Only the date field is filled; every other IndexBody field keeps whatever the constructor
     * gives it.
     */
    public void queryIndexByDate(String date, final IndexCallback callback) {
        // The key is read into a local once so that the token and the encrypted body are built
        // from the same value.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setDate(date);
        // The first argument encrypts the key, an underscore and the epoch milliseconds; for
        // example sk "k1" at millisecond 42 gives rsaEncrypt("k1_42"). The user type is read from
        // UserUtils at the moment of the call, not cached.
        subscribe(apiService.operateOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, sk), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                // Each hook passes its value through unchanged: onSuccess to onSuccess, onFailure
                // to onError and onFinish to onComplete. Nothing is stored on this object, so the
                // caller owns the result.
                @Override
                public void onSuccess(IndexBean data) { callback.onSuccess(data); }
                @Override
                public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override
                public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * No setter is called, so the encrypted body holds only IndexBody defaults and
     * operateNearlySevenDays gets no query fields.
     */
    public void queryIndex(final IndexCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        subscribe(apiService.operateNearlySevenDays(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Paged IndexBean query. pageNum and pageSize are copied with no range check, so 0 or negative
     * values reach the server as given.
     */
    public void queryIndexPage(int pageNum, int pageSize, final IndexCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        subscribe(apiService.operateHistoryOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Shop list for one date, filtered by name and isBilling. isBilling is an Integer, so null can
     * be passed and is written to the body unchanged, as is a null name.
     */
    public void queryShopsByDate(int pageNum, int pageSize, Integer isBilling, String name, String date, final ShopCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDate(date);
        body.setName(name);
        body.setIsBilling(isBilling);
        subscribe(apiService.operateShopMonthlyOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Same as queryShopsByDate, except day is filled instead of date and the call goes to
     * operateShopDailyOrderComingSales. The date field stays unset.
     */
    public void queryShopsByDay(int pageNum, int pageSize, Integer isBilling, String name, String day, final ShopCallback callback) {
        // Paging, name and isBilling are filled in the same order and without checks, as in
        // queryShopsByDate; a null day is written as null.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDay(day);
        body.setName(name);
        body.setIsBilling(isBilling);
        subscribe(apiService.operateShopDailyOrderComingSales(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Shares operateOrderComingSalesGoods with queryGoodsByShop. This variant fills day and date and leaves shopId
     * unset.
     */
    public void queryGoodsByDay(int pageNum, int pageSize, String date, String day, final GoodsCallback callback) {
        // Because shopId is never set here, the body shopId is whatever IndexBody starts with.
        // pageNum and pageSize are passed straight through.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setDay(day);
        body.setDate(date);
        subscribe(apiService.operateOrderComingSalesGoods(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Shop list narrowed by sku within a date. Unlike the other two shop queries, it sets neither
     * name nor isBilling.
     */
    public void queryShopsBySku(int pageNum, int pageSize, String sku, String date, final ShopCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setSku(sku);
        body.setDate(date);
        subscribe(apiService.operateShopMonthlyOrderComingSalesSku(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * shopId is set here without a check, so 0 or a negative id is still sent. The order queries
     * below skip ids of 0 or less.
     */
    public void queryGoodsByShop(int pageNum, int pageSize, long shopId, String date, final GoodsCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        body.setShopId(shopId);
        body.setPageNum(pageNum);
        body.setDate(date);
        // Same endpoint and GoodsList subscriber as queryGoodsByDay; only the filled fields differ
        // between the two.
        subscribe(apiService.operateOrderComingSalesGoods(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Fills the widest body in this class: paging, an optional shop, sku, sale-return flag, day,
     * order number and date, all sent to operateOrderComingAndReturn.
     */
    public void queryOrdersByDate(int pageNum, int pageSize, long shopId, String date, String day, String sku, Integer saleReturn, String soNo, final OrderCallback callback) {
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        // A shopId of 0 or less means no shop filter: the setter is skipped and the body keeps its
        // default. For example, shopId 0 is never written, while 15 is.
        if (shopId > 0) {
            body.setShopId(shopId);
        }
        // sku, saleReturn, day and soNo are written even when null; this method checks none of
        // them.
        body.setSku(sku);
        body.setSaleReturn(saleReturn);
        body.setDay(day);
        body.setSoNo(soNo);
        body.setPageNum(pageNum);
        body.setDate(date);
        subscribe(apiService.operateOrderComingAndReturn(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * The body is built exactly as in queryOrdersByDate. Only the endpoint differs
     * (operateNewShopOrderComingAndReturn).
     */
    public void queryOrdersByDay(int pageNum, int pageSize, long shopId, String date, String day, String sku, Integer saleReturn, String soNo, final OrderCallback callback) {
        // Uses the same rule as queryOrdersByDate: only a shopId above 0 is written to the body.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        body.setPageSize(pageSize);
        if (shopId > 0) {
            body.setShopId(shopId);
        }
        // The nullable filters sku, saleReturn, day and soNo are copied unchecked, just as in the
        // by-date order query.
        body.setSku(sku);
        body.setSaleReturn(saleReturn);
        body.setDay(day);
        body.setSoNo(soNo);
        body.setPageNum(pageNum);
        body.setDate(date);
        subscribe(apiService.operateNewShopOrderComingAndReturn(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
     * Empty body, as in queryIndex, but sent to operateTotalIndex.
     */
    public void queryIndexAlt(final IndexCallback callback) {
        // A new key and timestamp are taken on every call, so calls in different milliseconds
        // encrypt different token text even when the body is identical.
        String sk = getSignKey();
        IndexBody body = new IndexBody();
        subscribe(apiService.operateTotalIndex(rsaEncrypt(sk + "_" + System.currentTimeMillis()),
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
