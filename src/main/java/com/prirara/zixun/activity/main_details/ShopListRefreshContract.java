/*
 * Pairs a shop-list view that ends with hideRefresh rather than hideLoading with a presenter whose
 * page load takes a year value as a long beside the type.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopListRefreshContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showShops(ShopList bean);

        void showError(int code, String msg);

        void hideRefresh();
    }

    interface Presenter extends PresenterLifecycle {
        void loadShops(int pageNo, int pageSize, int type, long year);
    }
}
