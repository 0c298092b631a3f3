/*
 * Pairs a presenter with two load requests, one for orders and one for a chart page, with a view
 * that receives chart and ranking beans and errors and can hide loading.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ChartRankingContract {

    interface Presenter extends PresenterLifecycle {

        void loadOrders(int status, long pageNo, int ordStatus, int ordType, String id, int pageSize);

        /**
         * Several positions share int or long types, so swapped arguments still compile.
         */
        void loadChartPage(int status, long startTime, int ordType, int pageNo, String day, long endTime, int pageSize);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showChart(ServiceConstsChartListBean chart);

        void showRanking(ServiceConstsRankingBean ranking);

        void showError(int code, String msg);

        void hideLoading();
    }
}
