/*
 * Declares the contract between the chart detail screen and its presenter: the screen calls
 * loadData with a user, a type, a kind, paging values and a timestamp, and the presenter answers
 * through the View2 show method that matches the request the type and kind selected. Failures lead
 * to hideLoading, and some request paths also call showError.
 */
package com.prirara.zixun.community.chartdetailed;

import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ChartDetailContract {

    interface Presenter extends PresenterLifecycle {
        /**
         * ChartDetailPresenter reads kind as a billing selector: 2 picks refund requests, 1 sale
         * requests, and other values let type decide.
         */
        void loadData(String userId, int type, int kind, int pageNum, int pageSize, long timestamp);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void showBenefitRefund(ChartBenefitRefund refund);

        void showRefund(ChartRefund refund);

        void showBenefitSale(ChartBenefitSale sale);

        void showSale(ChartSale sale);

        void showIncrementList(IncrementList list);

        void showShopList(IncrementShopList list);

        void showShopRefundList(IncrementShopList list);

        void showBenefitList(BenefitList list);

        void showMonthSale(MonthSale sale);

        void hideLoading();

        void showError(int code, String message);
    }

}
