/*
 * Requests a page of goods statistics for one shop between two date strings, sends a remark chosen
 * by the caller, and relays the ShopSaleGoodsList or the failure to a callback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsBody;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class ShopSaleGoodsApi extends BaseModel {

    public interface ShopSaleGoodsCallback {
        void onSuccess(ShopSaleGoodsList data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * lowDate and highDate are sent exactly as given, with no formatting or ordering check, so the
     * caller must supply them in the form the endpoint accepts. showElite is also passed through
     * unchanged.
     */
    public void queryShopSaleGoods(long shopId, String lowDate, String highDate, int showElite, int pageNum, int pageSize, String remark, final ShopSaleGoodsCallback callback) {
        String key = getSignKey();

        ShopSaleGoodsBody requestBody = new ShopSaleGoodsBody();
        requestBody.setHighDate(highDate);
        requestBody.setLowDate(lowDate);
        requestBody.setShopId(shopId);
        requestBody.setShowElite(showElite);
        requestBody.setPageNum(pageNum);
        requestBody.setPageSize(pageSize);

        // The remark is the caller's remark argument rather than a literal, and no user type is
        // sent with this request.
        subscribe(apiService.statisticsGoodsShop(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                remark
        ), new ApiSubscriber<ShopSaleGoodsList>() {
            @Override
            public void onSuccess(ShopSaleGoodsList data) {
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
