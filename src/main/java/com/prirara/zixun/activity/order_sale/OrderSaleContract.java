/*
 * Declares the two sides of the sales and refund detail screen. Model holds what the view asks
 * for: paged loads by page type, or per-user loads. View2 holds what the presenter calls back
 * with: results, errors and the end of a refresh.
 */
package com.prirara.zixun.activity.order_sale;

import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderSaleContract {
    interface Model extends PresenterLifecycle {

        void loadSales(int pageType, long timestamp, int page, int pageSize, int tabType);

        void loadRefunds(int pageType, long timestamp, int page, int pageSize, int tabType);


        /**
         * tabType picks sales (0) or refunds (1), as the fragment calls it, and the fragment
         * passes null keywords.
         */
        void loadUserSales(long timestamp, int tabType, int page, int pageSize, long userId, String keywords);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showSaleSummary(ChartSale sale);

        void showRefundSummary(ChartRefund refund);

        void showSales(ChartSale sale, int type);

        void showRefunds(ChartRefund refund, int type);

        void showServiceList(ServiceConstsChartListBean bean, int type);


        void showError(int code, String message);

        void stopRefresh();
    }
}
