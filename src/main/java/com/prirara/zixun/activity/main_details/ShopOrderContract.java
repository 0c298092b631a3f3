/*
 * Groups seven model requests, covering order loads by id or by date, paged shop detail, two
 * exports, a refresh and a delete, with seven view callbacks. Order results arrive as an
 * OrderListBean plus an int, split into plain, export and refresh callbacks, while shop results
 * arrive as a ShopList in plain or export form; errors carry a type code.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ShopOrderContract {

    interface ShopOrderModel extends PresenterLifecycle {

        void loadShopOrders(int type, int goodsId, int orderId, long shopId, long createTime, String region);

        void loadShopOrdersByDate(int type, int goodsId, int page, long shopId, String region);

        void loadShopDetail(int type, int goodsId, int page, String region, long shopId, int pageSize);

        void exportShopOrders(int type, int goodsId, int pageSize, long shopId, long createTime, String region);

        void exportShopByDate(int type, int shopId, int goodsId, long shopName, String shopPhone);

        void refreshShop(int type, int goodsId, int page, long shopName, String shopPhone);

        void deleteShop(int type, int goodsId, int page, long shopName, String shopPhone);
    }

    @TypeMarker
    interface ShopOrderView extends MvpView {

        /**
         * The int that comes with the list is named type here, whereas the order-item callbacks in
         * the count and sort contracts name it position.
         */
        void showOrderItem(OrderListBean list, int type);

        void showError(int type, String errMsg);

        void showShops(ShopList shopList);

        void showOrderExport(OrderListBean list, int type);

        void showShopExport(ShopList shopList);

        void dismissLoading();

        void showOrderRefresh(OrderListBean orderListBean, int type);
    }
}
