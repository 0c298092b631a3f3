/*
 * Pairs a goods view, which receives a GoodsList, an error code with message, and a completion
 * signal, with a presenter that DetailsPresenterImpl uses to load one page of goods for a
 * timestamp.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface DetailsContract {

    @TypeMarker
    interface DetailsView extends MvpView {
        void showGoods(GoodsList bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface DetailsPresenter extends PresenterLifecycle {
        void loadGoods(int pageIndex, int pageSize, long dateMills);
    }
}
