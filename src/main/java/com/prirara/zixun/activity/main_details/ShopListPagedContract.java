/*
 * Same shape as the shop-list contract but with paged names. The view gets showShopsPaged,
 * showError and hideLoading, and the presenter loads a page by number, size and type.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopListPagedContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showShopsPaged(ShopList bean);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void loadShopsPaged(int pageNo, int pageSize, int type);
    }
}
