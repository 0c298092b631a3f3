/*
 * Declares the goods-list screen's view callbacks (a loaded GoodsList, an error code with message,
 * ending the loading state) and a presenter that loads by page number and size.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface GoodsListContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showGoods(GoodsList bean);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void loadGoods(int pageNo, int pageSize);
    }
}
