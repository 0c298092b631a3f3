/*
 * Pairs a view that receives one IndexBean, an error code with message, and completion with a
 * presenter that loads index data for a type, a page and a timestamp.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IndexMonthContract {

    @TypeMarker
    interface IndexMonthView extends MvpView {

        void showIndex(IndexBean bean);

        void onError(int code, String msg);

        void onComplete();
    }

    interface IndexMonthPresenter extends PresenterLifecycle {

        void loadIndex(int type, int pageIndex, long dateMills);
    }
}
