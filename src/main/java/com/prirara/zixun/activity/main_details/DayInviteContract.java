/*
 * Pairs the View2 callbacks for a loaded shop list, an error and the end of loading with a
 * presenter request that takes page number, page size, a month day and a begin time.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * Implemented by ShopListPresenter, which loads one day's shop list with a filter.
 */
public interface DayInviteContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showShops(ShopList bean);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void requestShops(int pageNo, int pageSize, int monthDay, long beginTime);
    }
}
