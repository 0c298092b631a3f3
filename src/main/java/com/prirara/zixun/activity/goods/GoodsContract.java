/*
 * Declares the presenter and view contract for the goods query screen; GoodsPresenter implements
 * Presenter and reports back through View2.
 */
package com.prirara.zixun.activity.goods;

import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface GoodsContract {

    interface Presenter extends PresenterLifecycle {
        void loadGoods(String sku, String skuName, String highPrice, String lowPrice, int userId, int currentPage, int condition);
    }

    @TypeMarker
    interface View2 extends MvpView {
        /**
         * GoodsPresenter calls showGoods on success or showError on failure, and calls
         * onLoadComplete from the finish callback.
         */
        void showGoods(GoodsBean goodsBean);

        void showError(int code, String msg);

        void onLoadComplete();
    }
}
