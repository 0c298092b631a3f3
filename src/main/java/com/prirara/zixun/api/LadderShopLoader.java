/*
 * Requests one page of the ladder-activity shop list and hands the outcome to a caller-supplied
 * callback. loadLadderShops fills a ParamsBody with page number, page size and activity id, then
 * sends it through managerUserSalaryStarLadderSale. The inner ApiSubscriber maps onSuccess,
 * onFailure and onFinish one-to-one onto the callback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.service_consts.LadderShopList;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 加载阶梯活动门店列表数据
 */
public class LadderShopLoader extends BaseModel {

    public interface LadderShopCallback {
        void onSuccess(LadderShopList data);

        void onError(int code, String message);

        void onFinish();
    }

    public void loadLadderShops(int pageNum, int pageSize, String actId, final LadderShopCallback callback) {
        // One random sign key feeds both request arguments: it is joined to the current
        // millisecond time and RSA-encrypted as the first argument, and it is also the key used to
        // encrypt the body, so the two stay paired.
        String random = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setActId(actId);
        subscribe(apiService.managerUserSalaryStarLadderSale(
                rsaEncrypt(random + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, random)
        ), new ApiSubscriber<LadderShopList>() {
            @Override
            public void onSuccess(LadderShopList data) {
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


}
