/*
 * Fetches the card data for one shop and relays the ShopCard or the failure to a ShopCardCallback.
 * The endpoint is chosen from the user type that UserUtils returns at call time. Each request is
 * signed with a fresh sign key, and that key also builds the body around shopId. Unlike several
 * sibling requests, the user type is not sent as an endpoint argument; only the key token, the
 * body and the remark are sent.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.bean.shopper.ShopCardBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class ShopCardApi extends BaseModel {

    public interface ShopCardCallback {
        void onSuccess(ShopCard data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * The user type is read once per call, so a change of user type takes effect from the next
     * query. shopId enters the body only through ShopCardBody's constructor.
     */
    public void queryShopCard(long shopId, final ShopCardCallback callback) {
        // User type 0 calls shopkeeperCard and every other type calls shopkeeperCard4s.
        // The body, the key handling and the remark "shopkeeper_card" are the same in both
        // branches, so an edit belongs in both.
        if (UserUtils.getUserType() == 0) {
            // The key is fetched inside each branch, so exactly one getSignKey call happens per
            // query.
            String key = getSignKey();

            ShopCardBody requestBody = new ShopCardBody(shopId);

            // The call takes three arguments only: the key-and-timestamp token passed through
            // rsaEncrypt, the body built with the same key, and the remark.
            subscribe(apiService.shopkeeperCard(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    "shopkeeper_card"
            ), new ApiSubscriber<ShopCard>() {
                @Override
                public void onSuccess(ShopCard data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.onFailure(code, msg);
                }

                @Override
                public void onFinish() {
                    // onFinish is forwarded as onComplete in both branches.
                    callback.onComplete();
                }
            });
        } else {
            String key = getSignKey();

            ShopCardBody requestBody = new ShopCardBody(shopId);

            // The arguments are the same as in the type 0 branch; only the endpoint method
            // differs.
            subscribe(apiService.shopkeeperCard4s(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    "shopkeeper_card"
            ), new ApiSubscriber<ShopCard>() {
                @Override
                public void onSuccess(ShopCard data) {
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
}
