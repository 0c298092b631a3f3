/*
 * Runs a goods query through GoodsConditionApi and passes the outcome to the attached View2.
 * loadGoods calls onLoadStart before each request. In the finish callback it calls onLoadComplete
 * and then onLoadEnd. Every callback first checks that the view is still attached.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;

import com.prirara.zixun.api.GoodsConditionApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.goods.GoodsBean;

public class GoodsPresenter extends BasePresenter<GoodsContract.View2> implements GoodsContract.Presenter {

    /**
     * Created along with the presenter and set to null in onDestroy, so loadGoods may only run
     * before onDestroy.
     */
    private GoodsConditionApi goodsLoader = new GoodsConditionApi();

    public GoodsPresenter(GoodsContract.View2 view, Context context) {
        super(view, context);
    }


    @Override
    public void loadGoods(String sku, String skuName, String highPrice, String lowPrice, int currentPage, int pageSize, int condition) {
        getView().onLoadStart();
        // The first argument is always -1; the other parameters are passed on in the same order.
        goodsLoader.queryGoods(-1, sku, skuName, highPrice, lowPrice, currentPage, pageSize, condition, new GoodsConditionApi.GoodsConditionCallback() {
            @Override
            public void onSuccess(GoodsBean data) {
                // The response can arrive after the view has detached, so each callback drops it
                // when getView() is null.
                if (getView() == null) return;
                getView().showGoods(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        goodsLoader.onDestroy();
        goodsLoader = null;
    }

}
