/*
 * Contract for an increment statistics screen: the presenter loads one page chosen by type, kind
 * and timestamp, and the view shows an increment list, benefit list or month sale, or hides
 * loading and shows an error.
 */
package com.prirara.zixun.community.chartdetailed;

import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IncrementContract {
    interface Presenter extends PresenterLifecycle{
        /**
         * Argument order differs from ChartDetailContract's loadData, with the timestamp before
         * the paging values.
         */
        void loadData(int type,int kind,long timestamp,int pageNum,int pageSize);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void showError(int code, String msg);

        void showIncrementList(IncrementList list);

        void showBenefitList(BenefitList list);
        void showMonthSale(MonthSale sale);

        void hideLoading();
    }
}
