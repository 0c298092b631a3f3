/*
 * Pairs a model shop request taking type, year, month and a long origin with view callbacks that
 * receive a ShopList, an error with its type code, or a loading dismissal.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopListContract2 {

    interface ShopListModel extends PresenterLifecycle {

        void loadShops(int type, int year, int month, long origin);
    }

    @TypeMarker
    interface ShopListView extends MvpView {

        void showShops(ShopList shopList);

        void showError(int type, String errMsg);

        void dismissLoading();
    }
}
