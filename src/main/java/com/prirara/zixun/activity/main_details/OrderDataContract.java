/*
 * Pairs a model request for orders by type, shop, start and end time and a shop-only flag with
 * view callbacks that receive the OrderListBean, a loading dismissal, or an error with its type
 * code.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderDataContract {

    interface OrderDataModel extends PresenterLifecycle {

        void loadOrders(int type, int shopId, long startTime, long endTime, boolean shopOnly);
    }

    @TypeMarker
    interface OrderDataView extends MvpView {

        void showOrders(OrderListBean orderListBean);

        void dismissLoading();

        void showError(int type, String errMsg);
    }
}
