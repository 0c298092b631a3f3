/*
 * Pairs a view that receives a ShopList, errors and completion with a presenter loading a page of
 * shops by type and timestamp; ShopSearchPresenter implements it.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SearchContract {

    @TypeMarker
    interface SearchView extends MvpView {

        void showShops(ShopList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface SearchPresenter extends PresenterLifecycle {
        void loadShops(int pageIndex, int pageSize, int type, long dateMills);
    }

}
