/*
 * Pairs a presenter that offers a detail page load and a chart detail load with a view that has a
 * chart and a ranking callback for each display slot (plain, detail, total, summary, title and
 * footer), plus tips, a message and an empty chart state. Each chart callback takes a
 * ServiceConstsChartListBean and each ranking callback takes a ServiceConstsRankingBean.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface DetailContract2 {

    interface Presenter extends PresenterLifecycle {

        void loadDetailPage(int status,long startTime,String id,int year,int day,String shopUserName,int shopType);

        void loadChartDetail(int status, long startTime, int type, int pageNo, String day, long endTime, int year);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showChart(ServiceConstsChartListBean chart);

        void showRanking(ServiceConstsRankingBean ranking);

        void showTips(int type);

        /**
         * Takes a third int beside the code and message, unlike the two-argument error callbacks
         * of the other contracts in this package.
         */
        void showMessage(int code,String msg,int len);

        void showChartDetail(ServiceConstsChartListBean chart);

        void showRankingDetail(ServiceConstsRankingBean ranking);

        void showChartTotal(ServiceConstsChartListBean chart);

        void showRankingTotal(ServiceConstsRankingBean ranking);

        void showChartSummary(ServiceConstsChartListBean chart);

        void showRankingSummary(ServiceConstsRankingBean ranking);

        void showChartTitle(ServiceConstsChartListBean chart);

        void showRankingTitle(ServiceConstsRankingBean ranking);

        void showChartFooter(ServiceConstsChartListBean chart);

        void showRankingFooter(ServiceConstsRankingBean ranking);

        void showChartEmpty(ServiceConstsChartListBean chart);
    }
}
