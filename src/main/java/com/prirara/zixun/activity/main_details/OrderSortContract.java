/*
 * Pairs a model request taking type, goods id, page, shop id, an int refund and a start date with
 * view callbacks that receive an OrderListBean with a position, an error with its type code, or a
 * loading dismissal.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderSortContract {

    interface OrderSortModel extends PresenterLifecycle {

        void loadOrderSort(int type, int goodsId, int page, long shopId, int refund, long startDate);
    }

    @TypeMarker
    interface OrderSortView extends MvpView {

        void showOrderItem(OrderListBean orderItem, int position);

        void showError(int type, String errMsg);

        void dismissLoading();
    }
}
