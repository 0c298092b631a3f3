/*
 * Declares the calls between the search screen and its presenter. Model sends keyword searches by
 * page type or for one user. View2 receives sales, refund or service-board results, errors and a
 * load-complete signal.
 */
package com.prirara.zixun.activity.order_sale;

import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderSaleSearchContract {
    interface Model extends PresenterLifecycle {
        void searchSales(int pageType, long timestamp, int page, int pageSize, String keywords);

        void searchRefunds(int pageType, long timestamp, int page, int pageSize, String keywords);

        /**
         * tabType 0 asks for sales and 1 asks for refunds, as the search activity calls it, and
         * userId picks whose orders are searched.
         */
        void searchUserSales(long timestamp, int tabType, int page, int pageSize, long userId, String keywords);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showSaleSummary(ChartSale sale);

        void showRefundSummary(ChartRefund refund);

        void onLoadComplete();

        void showServiceList(ServiceConstsChartListBean marketBean, int tabType);

        void showError(int code, String message);
    }
}
