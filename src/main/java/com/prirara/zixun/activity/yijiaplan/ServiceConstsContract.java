/*
 * Pairs a view and presenter for a screen fed by three independent loads, chart, total and
 * ranking, each keyed by an activity id and a shop id. The view receives each bean through its own
 * method.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceConstsContract {

    @TypeMarker
    interface View2 extends MvpView {

        /**
         * Error and refresh-finished callbacks take an extra type argument, so one method can
         * report for any of the separate loads.
         */
        void showError(int code, String message, int itemType);

        void onRefreshFinished(int type);

        void showChart(ServiceConstsChartBean bean);

        void showTotal(ServiceConstsTotalBean bean);

        void showRanking(ServiceConstsRankingBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        /**
         * Chart, total and ranking are loaded by separate calls, each for one activity and shop.
         * Only the chart is paged.
         */
        void loadChart(String activityId, long shopId, int pageNum, int pageSize);

        void loadTotal(String activityId, long shopId);

        void loadRanking(String activityId, long shopId);
    }
}
