/*
 * Pairs a view that can show either a GoodsList or a ShopList with a presenter offering two paged
 * lookups: shops by SKU and goods by shop id, each taking its date as a String rather than a
 * timestamp.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface GoodsShopContract {

    @TypeMarker
    interface GoodsShopView extends MvpView {


        void showGoods(GoodsList bean);

        void showShops(ShopList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface GoodsShopPresenter extends PresenterLifecycle {

        void loadShopsBySku(int pageIndex, int pageSize, String sku, String dateMills);

        void loadGoodsByShop(int pageIndex, int pageSize, long shoppingShopId, String dateMills);

    }
}
