/*
 * Pairs a shop-list view with a presenter. The view receives a ShopList, an error code with
 * message, or a hide-loading call. The presenter loads one page for a given type.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopListContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showShops(ShopList bean);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void loadShops(int pageNo, int pageSize, int type);
    }
}
