package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.goods.GoodsBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class GoodsConditionApi extends BaseModel {

    public void queryGoods(int queryType, String lowDate, String highDate, String goodsName,
                           String sku, int showElite, int pageNum, int pageSize,
                           final GoodsConditionCallback callback) {
        String key = getSignKey();
        GoodsBody body = new GoodsBody();

        // -1 marks a custom range: lowDate and highDate are sent and queryType is left unset. Any
        // other value, such as 2, is sent as queryType and both dates are ignored.
        if (queryType == -1) {
            body.setLowDate(lowDate);
            body.setHighDate(highDate);
        } else {
            body.setQueryType(queryType);
        }

        // These filters are set on every call, whichever branch ran above, and are passed as given
        // even when null or empty.
        body.setSku(sku);
        body.setGoodsName(goodsName);
        body.setShowElite(showElite);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.statisticsGoodsCondition(head, bodyText, "goods_condition"),
                new ApiSubscriber<GoodsBean>() {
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

    public interface GoodsConditionCallback {
        void onSuccess(GoodsBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
