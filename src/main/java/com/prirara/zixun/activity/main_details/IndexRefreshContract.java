package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * Like IndexContract but without showTotalAmount or onFinished. First-page and load-more results go
 * to separate view methods.
 */
public interface IndexRefreshContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showIndex(IndexBean bean);

        void showError(int code, String msg);

        void hideLoading();

        void showMoreIndex(IndexBean bean);

        void showEmpty();

    }

    interface Presenter extends PresenterLifecycle{
        void loadIndex(int pageNo, int pageSize);


        void loadIndexMore(int pageNo, int pageSize);
    }
}
