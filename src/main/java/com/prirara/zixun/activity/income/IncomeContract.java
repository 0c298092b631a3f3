/*
 * Defines an income chart screen. The presenter's single loadIncome call takes a time type, ids,
 * paging, a range string and a report type. The view receives a ServiceConstsChartListBean through
 * one of several chart methods, or an error, plus hide-progress.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IncomeContract {

    @TypeMarker
    interface View2 extends MvpView {

        void showChart(ServiceConstsChartListBean chartDatas);
        /**
         * 隐藏加载
         */
        void hideProgress();

        void showMonthlyChart(ServiceConstsChartListBean chartDatas);

        void showYearlyChart(ServiceConstsChartListBean chartDatas);

        void showDailyChart(ServiceConstsChartListBean chartDatas);

        void showRankingChart(ServiceConstsChartListBean chartDatas);

        void showTotalChart(ServiceConstsChartListBean chartDatas);

        void showBonusChart(ServiceConstsChartListBean chartDatas);

        void showError(int code, String msg);

    }

    interface Presenter extends PresenterLifecycle {

        /**
         * IncomePresenter3 reads these arguments by position under its own names and picks a
         * loader from reportType alone.
         */
        void loadIncome(int timeType, long nodeId, int pageNo, int pageSize, String range, long begTime, int reportType);

    }

}
