/*
 * Loads the shop's sold-goods list for the bound view and sends the outcome back to it. loadGoods
 * creates one ShopSaleGoodsApi on first use, picks a query type from the time flag and signals
 * onLoadStart. It then either runs the query (user type 0) or reports an error at once. Each
 * callback rechecks the view because it may have been detached by then. onDestroy releases and
 * clears the API, so a later loadGoods would build a fresh one.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.content.Context;

import com.prirara.zixun.api.ShopSaleGoodsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.utils.UserUtils;

/**
 * @描述: 店铺销售商品列表Presenter
 */
public class ShopSaleGoodsPresenter extends BasePresenter<ShopSaleGoodsContract.View2> implements ShopSaleGoodsContract.Presenter{
    private ShopSaleGoodsApi goodsRequest;

    public ShopSaleGoodsPresenter(ShopSaleGoodsContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadGoods(long groupId, String beginDate, String endDate, int time, int page, int channel) {
        if(goodsRequest == null){
            goodsRequest = new ShopSaleGoodsApi();
        }
        // Example: time 0 selects "goods_shop_pt"; any other value, such as 1, selects
        // "goods_shop_js".
        String type = time == 0 ? "goods_shop_pt" : "goods_shop_js";

        getView().onLoadStart();
        // Only user type 0 queries the server; every other user type gets error code 1 with
        // message "404" and no request is sent.
        if(UserUtils.getUserType() == 0) {

            goodsRequest.queryShopSaleGoods(groupId, beginDate, endDate, time, page, channel, type, new ShopSaleGoodsApi.ShopSaleGoodsCallback() {
                @Override
                public void onSuccess(ShopSaleGoodsList shopSaleGoodsList) {
                    if(getView() == null){
                        return;
                    }

                    getView().showGoodsList(shopSaleGoodsList);
                }

                @Override
                public void onFailure(int code, String message) {
                    if(getView() == null){
                        return;
                    }
                    getView().showError(code, message);
                }

                @Override
                public void onComplete() {
                    if(getView() == null){
                        return;
                    }
                    // 查询结束
                    getView().onLoadEnd();
                    getView().hideLoading();
                }
            });
        }else{
            if(getView() == null){
                return;
            }
            getView().onLoadEnd();
            getView().showError(1, "404");
            getView().hideLoading();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(goodsRequest != null){
            goodsRequest.onDestroy();
            goodsRequest = null;
        }
    }
}
