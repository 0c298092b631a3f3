/*
 * Pairs a view with a presenter. The view gets an OrderListBean together with the status it was
 * requested for, an error, or a hide-loading call. The presenter loads a page filtered by type,
 * date, status and end date.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderListStatusContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showOrdersByStatus(OrderListBean bean, int status);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void loadOrdersByStatus(int pageNo, int pageSize, int type, long date, int status, long endDate);
    }
}
