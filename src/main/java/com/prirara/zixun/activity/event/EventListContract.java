/*
 * Pairs the activity list presenter's paged load with the view callbacks it drives: showList on
 * success, showError on failure, and finishRefresh when the request ends.
 */
package com.prirara.zixun.activity.event;

import com.prirara.zixun.bean.activity.ActivityList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventListContract {
    interface Presenter extends PresenterLifecycle {

        void loadList(int page, int type);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showList(ActivityList list);

        void finishRefresh();


    }
}
