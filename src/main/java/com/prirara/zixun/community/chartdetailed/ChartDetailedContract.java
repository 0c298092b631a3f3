/*
 * Declares the contract between the detailed chart screen and its presenter. The presenter offers
 * a sale load and a refund load, each taking a category, a type, a page start, a page size and a
 * timestamp. The view receives one of five result types through its show methods, or an error code
 * and message together with hideLoading when a request fails.
 */
package com.prirara.zixun.community.chartdetailed;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ChartDetailedContract {

    @TypeMarker
    interface ChartDetailedView extends MvpView {
        void showError(int code, String msg);

        void showBenefitRefund(ChartBenefitRefund data);

        void showBenefitSale(ChartBenefitSale data);

        void showRefund(ChartRefund data);

        void showSale(ChartSale data);

        void showIncrementList(IncrementShopList data);

        void hideLoading();
    }

    interface ChartDetailedPresenter extends PresenterLifecycle{
        void loadSaleChart(int category, int type,int start,int count,long time);
        void loadRefundChart(int category, int type,int start,int count,long time);

    }
}
