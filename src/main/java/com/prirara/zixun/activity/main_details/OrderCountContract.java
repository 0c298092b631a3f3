/*
 * Pairs a model request taking a target type, page, goods id and start date with view callbacks
 * that receive an OrderListBean with a position, an error with its type code, or a loading
 * dismissal.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderCountContract {

    interface OrderCountModel extends PresenterLifecycle {
        void loadOrderCount(int tarType, int page, int goodsId, long startDate);
    }

    @TypeMarker
    interface OrderCountView extends MvpView {

        void showOrderItem(OrderListBean orders, int position);

        void showError(int type, String errMsg);

        void dismissLoading();
    }

}
