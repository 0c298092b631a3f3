/*
 * Contract for a paged shopper list: the presenter loads one page for a shop type, type, identity
 * and order flag, and the view receives a ShopperBean, an error or a call to stop refreshing.
 */
package com.prirara.zixun.main.layer;

import com.prirara.zixun.bean.shopper.ShopperBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopperContract {

    @TypeMarker
    interface ShopperView extends MvpView {
        void showShopper(ShopperBean shopperBean);

        void showError(int errorCode, String errorMessage);

        void hideRefreshing();
    }

    interface ShopperPresenter extends PresenterLifecycle {
        void loadShopper(int shopType, int type, int identity, boolean isOrder, int pageNum, int pageSize);

        void resetService();
    }
}
