/*
 * Pairs an order-list view with a presenter. The view receives an OrderListBean, an error code
 * with message, or a hide-loading call. The presenter's paged load also takes monthDay, month and
 * day filters.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderListContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showOrders(OrderListBean bean);

        void showError(int code, String msg);

        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle {
        void loadOrders(int pageNo, int pageSize, int monthDay, long month, long day);
    }
}
