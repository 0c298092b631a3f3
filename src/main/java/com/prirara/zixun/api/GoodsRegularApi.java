package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.goods.GoodsBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class GoodsRegularApi extends BaseModel {

    public void queryRegularGoods(int queryType, int showElite, int pageNum,
                                  int pageSize, final GoodsRegularCallback callback) {
        String key = getSignKey();
        GoodsBody body = new GoodsBody();
        // queryType is always sent and no dates are set, the reverse of the custom query; this
        // mirrors the non -1 branch of the condition query.
        body.setQueryType(queryType);
        body.setShowElite(showElite);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // The action name goes out as its own argument beside the header and encrypted body.
        subscribe(apiService.statisticsGoodsRegular(head, bodyText, "goods_regular"),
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

    public interface GoodsRegularCallback {
        void onSuccess(GoodsBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
