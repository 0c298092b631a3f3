/*
 * Wraps two independent integral queries. fetchChannelPoints pages through the shopkeeper integral
 * list and yields a ChannelPointsBean. fetchPointsInfo sends an empty ParamsBody to the query
 * endpoint and yields a PointsInfoBean. Both pass only the rsaEncrypt key-timestamp string and the
 * encrypted body, with no tag or user type. Each method has its own callback interface and shares
 * no state with the other.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.channel.ChannelPointsBean;
import com.prirara.zixun.bean.points.PointsInfoBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class PointsRequest extends BaseModel {

    public void fetchChannelPoints(int pageNum, int pageSize, ChannelPointsCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        body.setPageNum(pageNum);
        // Page number and page size are the only fields set, and they are sent without range
        // checks.
        body.setPageSize(pageSize);

        // This endpoint takes two arguments; no tag string or user type accompanies the body.
        subscribe(apiService.shopkeeperIntegralShopkeeperList(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey)), new ApiSubscriber<ChannelPointsBean>() {
            @Override
            public void onSuccess(ChannelPointsBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    public void fetchPointsInfo(PointsInfoCallback callback) {
        String signKey = getSignKey();

        // An empty ParamsBody is still built and encrypted with the sign key before sending.
        ParamsBody body = new ParamsBody();

        // The key-timestamp string is built again here, so each call carries its own timestamp.
        subscribe(apiService.shopkeeperIntegralQueryIntegral(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey)), new ApiSubscriber<PointsInfoBean>() {
            @Override
            public void onSuccess(PointsInfoBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Used only by fetchChannelPoints. It delivers the paged list bean.
     */
    public interface ChannelPointsCallback {
        void onSuccess(ChannelPointsBean channelPoints);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Used only by fetchPointsInfo. It delivers the integral summary bean.
     */
    public interface PointsInfoCallback {
        void onSuccess(PointsInfoBean pointsInfo);
        void onError(int code, String message);
        void onComplete();
    }
}
