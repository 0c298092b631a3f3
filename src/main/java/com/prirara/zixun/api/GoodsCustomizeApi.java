package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.goods.GoodsBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class GoodsCustomizeApi extends BaseModel {

    public void queryCustomGoods(String lowDate, String highDate, int showElite,
                                 int pageNum, int pageSize, final GoodsCustomizeCallback callback) {
        String key = getSignKey();
        GoodsBody body = new GoodsBody();
        // Unlike the condition query, this body always carries both dates and never a queryType,
        // so no branch is needed.
        body.setLowDate(lowDate);
        body.setHighDate(highDate);
        body.setShowElite(showElite);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        // The header mixes the key with the current time in milliseconds, and the body is encoded
        // with that same key.
        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.statisticsGoodsCustomize(head, bodyText, "goods_customize"),
                new ApiSubscriber<GoodsBean>() {
                    // All three subscriber hooks map one-to-one onto the callback.
                    @Override
                    public void onSuccess(GoodsBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    public interface GoodsCustomizeCallback {
        void onSuccess(GoodsBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
