/*
 * Defines the salary screen served by SalaryPresenter. Each presenter load method has a matching
 * view method for its result, with showError, hideProgress and the load start and end calls around
 * it.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SalaryContract {

    @TypeMarker
    interface View2 extends MvpView {

        /**
         * 显示数据
         */
        void showSalaryChart(ServiceConstsChartBean listBean);

        void showSalaryDetail(SalaryDetail detail);

        void showSalaryTotal(SalaryTotalBean bean);

        void hideProgress();

        void showSalaryRanking(ServiceConstsChartBean listBean);

        void showError(int code, String msg);

    }

    interface Presenter extends PresenterLifecycle {

        void loadSalaryTotal(int date);

        void loadSalaryChart(int userId,int pageNo,int pageSize);

        /**
         * SalaryPresenter answers this with the same period request as loadSalaryChart, delivered
         * to showSalaryRanking instead.
         */
        void loadSalaryRanking(int userId,int pageNo,int pageSize);

        void loadSalaryDetail(long date, int timeType);

    }

}
