/*
 * Pairs the ranking presenter's paged load with the callbacks it drives: showDetail or showError,
 * then hideLoading.
 */
package com.prirara.zixun.activity.event;

import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventRankContract {
    interface Presenter extends PresenterLifecycle {

        /**
         * EventRankPresenter names the fourth and fifth parameters identity and role and passes
         * them on to fetchSalesMore.
         */
        void loadRank(int page, int type, long activityId, String start,int timeButton, int userType);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showDetail(ActivityDetail detail);

        void hideLoading();


    }
}
