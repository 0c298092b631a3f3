/*
 * Declares the MVP contract for community statistics screens as two nested interfaces. The
 * presenter methods take a statType code, and loadData and loadChart also take a year and month.
 * The view has one show method per result bean, plus hideLoading and finishRefresh to end the
 * loading and refresh states. No order of calls or shared state is defined here.
 */
package com.prirara.zixun.community;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.benefit.Benefit;
import com.prirara.zixun.bean.benefit.BenefitModel;
import com.prirara.zixun.bean.community.ShopperChartBean;
import com.prirara.zixun.bean.community.ShopperTopBean;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotal;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * 社群统计的contract
 */
public interface CommunityStatContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showBenefit(Benefit benefit);

        void showBenefitModel(BenefitModel model);

        void showShopperChart(ShopperChartBean chartBean);

        void showShopperTop(ShopperTopBean topBean);

        void showGrandList(GrandList list);

        void showGrandTotal(GrandTotal total);

        void showBenefitDetail(BenefitModel model);

        void showShopperChartDetail(ShopperChartBean chartBean);

        void showGrandListDetail(GrandList list);

        void hideLoading();

        void finishRefresh();
    }

    /**
     * getTitle and every load method take the same statType code, so all calls for one screen
     * should pass the same value.
     */
    interface Presenter extends PresenterLifecycle {
        /**
         * 获取统计类型的标题
         */
        String getTitle(int statType);

        /**
         * 加载数据
         */
        void loadData(int statType, int year, int month);

        /**
         * 加载图表数据
         */
        void loadChart(int statType, int year, int month);

        /**
         * 加载排名数据
         */
        void loadTop(int statType);

        /**
         * Like loadTop, this takes only the statType and has no year or month filter, unlike
         * loadData and loadChart.
         */
        void loadTotal(int statType);
    }
}
