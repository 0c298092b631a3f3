package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * The model side starts a load; the view side receives the IndexBean result, an error with its
 * type code, or finishRefresh.
 */
public interface MainDetailsContract {

    interface MainDetailsModel extends PresenterLifecycle {

        void loadDetail(int type, int tag, int isDetail);
    }

    @TypeMarker
    interface MainDetailsView extends MvpView {

        void showIndex(IndexBean indexBean);

        void showIndexMore(IndexBean indexBean);

        void finishRefresh();

        void showError(int type, String errMsg);
    }
}
