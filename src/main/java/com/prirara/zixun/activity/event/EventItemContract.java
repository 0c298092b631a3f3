/*
 * Pairs the item presenter's two loads with the view callbacks they drive: loadItem answers
 * through showItem, loadDetail through showDetail, and both report failures with showError and
 * close with finishRefresh.
 */
package com.prirara.zixun.activity.event;

import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventItemContract {
    interface Presenter extends PresenterLifecycle {

        void loadItem(long activityId);

        void loadDetail(long activityId, String role);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showDetail(ActivityDetail detail);

        void showItem(ActivityItem item);

        void finishRefresh();

    }
}
