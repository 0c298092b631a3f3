package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * Index contract with separate first-page and load-more paths. showEmpty and showTotalAmount are
 * view outcomes in addition to showError.
 */
public interface IndexContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showIndex(IndexBean bean);

        void showTotalAmount(String info);

        void showError(int code, String msg);

        void hideLoading();

        void showMoreIndex(IndexBean bean);

        void showEmpty();

    }

    interface Presenter extends PresenterLifecycle{
        void loadIndex(int pageNo, int pageSize);

        void onFinished();

        void loadIndexMore(int pageNo, int pageSize);
    }
}
