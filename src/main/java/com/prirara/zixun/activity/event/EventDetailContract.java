/*
 * Pairs the detail presenter's single load request with the view callbacks EventDetailPresenter
 * drives: showDetail or showError, then hideLoading.
 */
package com.prirara.zixun.activity.event;

import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventDetailContract {
    interface Presenter extends PresenterLifecycle {

        /**
         * EventDetailPresenter passes all six arguments unchanged to ActivityApi.fetchSalesItems.
         */
        void loadDetail(int page, int type, long activityId,String role, long sTime, long eTime);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showDetail(ActivityDetail detail);

        void hideLoading();


    }
}
