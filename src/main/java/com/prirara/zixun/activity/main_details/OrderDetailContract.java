/*
 * Pairs a model export request taking type, shop id, a long shopName, shop phone, goods name and
 * order number with view callbacks that receive an OrderListBean, a loading dismissal, or an error
 * with its type code.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderDetailContract {

    interface OrderDetailModel extends PresenterLifecycle {

        void exportDetail(int type, int shopId, long shopName, String shopPhone, String goodsName, String orderNo);
    }

    @TypeMarker
    interface OrderDetailView extends MvpView {

        void showOrders(OrderListBean orderListBean);

        void dismissLoading();

        void showError(int type, String errMsg);
    }
}
