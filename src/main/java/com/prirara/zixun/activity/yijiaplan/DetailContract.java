/*
 * Pairs a view and presenter for a detail screen loaded by a numeric id; the view receives the
 * detail bean, an error code and message, or a refresh-finished signal.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface DetailContract {

    @TypeMarker
    interface View2 extends MvpView {

        void onRefreshFinished();

        void showDetail(YiJiaDetailBean bean);

        void onError(int code, String message);
    }

    interface Presenter extends PresenterLifecycle {

        void loadDetail(long id);
    }
}
