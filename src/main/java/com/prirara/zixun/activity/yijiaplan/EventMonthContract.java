/*
 * Pairs a view and presenter for a paged month list of events; the view shows the list bean, an
 * error code and message, or hides loading.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventMonthContract {

    @TypeMarker
    interface View2 extends MvpView {

        void hideLoading();

        void showError(int code, String message);

        void showMonthList(YiJiaEventMonthListBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        void loadMonthList(int pageNum, int pageSize);
    }
}
