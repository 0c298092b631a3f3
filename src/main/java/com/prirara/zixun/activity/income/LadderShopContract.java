/*
 * Pairs a presenter that loads ladder shops for a share id, shop type and product id with a view
 * that receives the shop list, an error code and message, or a call to dismiss loading.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.LadderShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface LadderShopContract {

    interface Presenter extends PresenterLifecycle {

        void loadLadderShops(int shareId, int shopType, String productId);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showLadderShops(LadderShopList shopList);

        void dismissLoading();
    }
}
