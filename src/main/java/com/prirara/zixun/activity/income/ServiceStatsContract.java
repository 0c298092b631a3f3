/*
 * Defines a service statistics screen whose presenter has separate load calls for charts and
 * rankings at several periods, for totals, ladder goods and cultivate data. Every call except
 * loadChartByRange takes a long date first, and most ranking calls add pageNo and pageSize. The
 * view has a show method for each result kind and period, plus a loading state and an error that
 * each take an int type.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceStatsContract {

    @TypeMarker
    interface View2 extends MvpView {

        void showDailyChart(ServiceConstsChartBean chartBean);

        void showWeeklyChart(ServiceConstsChartBean chartBean);

        void showMonthlyChart(ServiceConstsChartBean chartBean);

        void showChart(ServiceConstsChartBean chartBean);

        void showYearlyChart(ServiceConstsChartBean chartBean);

        void showHourlyChart(ServiceConstsChartBean chartBean);

        void showLadderGoods(ServiceConstsLadderGoodsBean bean);

        void showRanking(ServiceConstsRankingBean bean);

        void showYearlyRanking(ServiceConstsRankingBean detailBean);

        void showWeeklyRanking(ServiceConstsRankingBean detail);

        void showMonthlyRanking(ServiceConstsRankingBean detail);

        void showDailyRanking(ServiceConstsRankingBean detail);

        void showTotal(ServiceConstsTotalBean listBean);

        void showWeeklyTotal(ServiceConstsTotalBean listBean);

        void showMonthlyTotal(ServiceConstsTotalBean listBean);

        void showDailyTotal(ServiceConstsTotalBean listBean);

        void showYearlyTotal(ServiceConstsTotalBean listBean);

        void showLoadingState(int type);

        void showCultivateTotal(CultivateTotalBean listBean);

        /**
         * Unlike the showError in DetailContract, IncomeContract and SalaryContract, this one also
         * takes an int type, as RankingContract's does, so a presenter must supply it on every
         * failure.
         */
        void showError(int code, String msg, int type);

    }

    interface Presenter extends PresenterLifecycle {

        void loadTotal(long date);

        void loadRanking(long date, int pageNo, int pageSize);

        void loadChartMonthly(long date);

        void loadRankingMonthly(long date, int pageNo, int pageSize);

        void loadChartYearly(long date);

        void loadRankingYearly(long date, int pageNo, int pageSize);

        void loadChartWeekly(long date);

        void loadChartDaily(long date);

        void loadChartHourly(long date);

        void loadRankingHourly(long datee,int pageNo,int pageSize);

        /**
         * The one load call without a leading date. Its parameters run timeType, pageNo, time,
         * pageSize, reportType, so pageNo and pageSize are split by the time value.
         */
        void loadChartByRange(int timeType, int pageNo, long time, int pageSize, int reportType);

        void loadCultivate(long date);

        void loadLadderGoods(long date);

        void loadCultivateTotal(long date);

        void loadMonthTotal(long date);

        void loadRankingTotal(long date);

        void loadRankingWeekly(long date, int pageNo, int pageSize);

        void loadRankingDaily(long date, int pageNo, int pageSize);

    }

}
