package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface EventDetailContract {

    @TypeMarker
    interface View2 extends MvpView {

        void onLoadFinished();

        void showError(int code, String message);

        /**
         * The detail and the sales come from separate loads and reach the view through separate
         * methods.
         */
        void showEventDetail(YiJiaEventDetailBean bean);

        void showEventSales(YiJiaEventDetailSaleBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        void loadEventDetail(String activityId);

        /**
         * Sales are looked up by date and paged, not by activity id.
         */
        void loadEventSales(String date, int pageNum, int pageSize);
    }
}
