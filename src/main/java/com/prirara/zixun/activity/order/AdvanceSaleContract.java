/*
 * Declares how the advance sale list talks to its presenter. The presenter loads a page of sales
 * or the counts, then sends results, errors and the end of a pull refresh back to View2.
 */
package com.prirara.zixun.activity.order;

import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface AdvanceSaleContract {

    @TypeMarker
    interface View2 extends MvpView {
        void stopRefresh();

        void showError(int code, String error);

        void showCount(AdvanceCountBean count);
        void showSales(AdvanceSale sales);
    }

    interface Presenter extends PresenterLifecycle {
        void loadSales(int type, int page, int size);

        void loadCount();
    }
}
