/*
 * Pairs a model page request, keyed by type, load type, page number, goods id and shop id, with
 * view callbacks that receive an OrderListBean, an error with its type code, or a loading
 * dismissal.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface OrderPageContract {

    interface OrderPageModel extends PresenterLifecycle {

        void loadOrderPage(int type, int loadType, int page, long goodsId, long shopId);
    }

    @TypeMarker
    interface OrderPageView extends MvpView {

        void showOrders(OrderListBean orders);

        void showError(int type, String errMsg);

        void dismissLoading();
    }

}
