/*
 * Pairs the view and presenter sides of the shop sale goods screen: the presenter loads a page of
 * goods, and the view receives the list, an error or the end of loading.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopSaleGoodsContract {

    @TypeMarker
    interface View2 extends MvpView {

        void showGoodsList(ShopSaleGoodsList data);

        void showError(int errorCode, String errorMsg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {

        void loadGoods(long shopId, String time, String time1, int type, int page, int size);

    }

}
