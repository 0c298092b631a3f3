/*
 * Pairs a model stats request taking type, goods id, shop id, creation time and an origin flag
 * with view callbacks that receive the OrderListBean, a loading dismissal, or an error with its
 * type code.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderStatContract {

    interface OrderStatModel extends PresenterLifecycle {

        void loadStats(int type, int goodsId, long shopId, long createTime, boolean origin);
    }

    @TypeMarker
    interface OrderStatView extends MvpView {

        void showOrders(OrderListBean result);

        void dismissLoading();

        void showError(int type, String errMsg);
    }
}
