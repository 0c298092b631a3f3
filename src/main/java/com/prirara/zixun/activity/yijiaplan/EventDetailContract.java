/*
 * Pairs a view and presenter for an event detail screen with two separate loads keyed by activity
 * id, a paged detail and its sales. The view shows each result through its own method, reports
 * errors with a code and message, and hides loading.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventDetailContract {

    @TypeMarker
    interface View2 extends MvpView {

        void hideLoading();

        void showError(int code, String message);

        void showDetail(YiJiaEventDetailBean bean);

        void showSale(YiJiaEventDetailSaleBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        void loadDetail(String activityId, int pageNum, int pageSize);

        /**
         * Sales are looked up by activity id alone, not paged.
         */
        void loadSale(String activityId);
    }
}
