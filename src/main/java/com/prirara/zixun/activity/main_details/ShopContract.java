/*
 * Same shape as the search contract: a view for a ShopList, errors and completion, and a presenter
 * loading a page of shops for a type and a timestamp.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopContract {

    @TypeMarker
    interface ShopView extends MvpView {
        void showShops(ShopList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface ShopPresenter extends PresenterLifecycle {
        void loadShops(int pageIndex, int pageSize, int type, long dateMills);
    }
}
