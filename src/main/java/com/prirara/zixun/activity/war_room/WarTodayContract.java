/*
 * Pairs the war-today presenter's three argument-free loads with the view that receives
 * earlier-war data, today's data, errors and an end-of-load signal.
 */
package com.prirara.zixun.activity.war_room;

import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface WarTodayContract {

    interface WarTodayPresenter extends PresenterLifecycle {
        /**
         * In WarTodayPresenterImpl this call loads earlier-war data through getBeforeWar and shows
         * it with showBeforeData.
         */
        void onFinished();

        void loadBanner();

        void loadTodayDetail();
    }

    @TypeMarker
    interface WarTodayView2 extends MvpView {
        void showError(int code, String message);

        void showBeforeData(WarBeforeBean bean);

        void showTodayData(WarTodayBean bean);

        void onDataLoaded();
    }
}
