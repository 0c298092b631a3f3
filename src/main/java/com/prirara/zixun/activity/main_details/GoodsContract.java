/*
 * Same shape as the details contract: a view that receives a GoodsList, errors and completion, and
 * a presenter, implemented by GoodsMonthPresenter, that loads one goods page per timestamp.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface GoodsContract {

    @TypeMarker
    interface GoodsView extends MvpView {
        void showGoods(GoodsList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface GoodsPresenter extends PresenterLifecycle {

        void loadGoods(int pageIndex, int pageSize, long dateMills);
    }
}
