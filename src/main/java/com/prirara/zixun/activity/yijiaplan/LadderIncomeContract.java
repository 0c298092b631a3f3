/*
 * Pairs a view and presenter for a paged ladder income list per activity id; the view shows the
 * list bean, an error code and message, or a refresh-finished signal.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface LadderIncomeContract {

    @TypeMarker
    interface View2 extends MvpView {

        void onRefreshFinished();

        void onError(int code, String message);

        void showList(YiJiaLadderIncomeListBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        void loadLadderIncome(String activityId, int pageNum, int pageSize);
    }
}
