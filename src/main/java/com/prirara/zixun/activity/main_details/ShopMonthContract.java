package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * Implemented by ShopMonthPresenterImpl, which filters by shop type and sends the month only.
 */
public interface ShopMonthContract {

    @TypeMarker
    interface ShopMonthView extends MvpView {
        void showShops(ShopList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface ShopMonthPresenter extends PresenterLifecycle {

        /**
         * type 1 means no filter, type 2 sends 1, and any other type sends 0.
         */
        void loadShops(int pageIndex, int pageSize, int type, long dateMills);
    }
}
