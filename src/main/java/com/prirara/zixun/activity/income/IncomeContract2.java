/*
 * Pairs a presenter with four loads with a view that shows each result, reports errors and
 * dismisses progress. The loads are a ranking, a cultivation total for a user id, and salary
 * detail or dialog data for a day and year.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IncomeContract2 {

    interface Presenter extends PresenterLifecycle {

        void loadRanking(int dataType,int rangeType,long startTime,int day);

        void loadCultivateTotal(long userId);

        void loadSalaryDetail(long day,int year);

        /**
         * This has the same signature as loadSalaryDetail; only the method name tells the two
         * apart.
         */
        void loadSalaryDialog(long day,int year);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showCultivateTotal(CultivateTotalBean cultivateTotalBean);

        void showDialog(DialogDataBean dialogDataBean);

        void showChart(ServiceConstsChartBean chartBean);

        void showRanking(ServiceConstsRankingBean rankingBean);

        void showError(int code, String msg);

        void dismissProgress();
    }
}
