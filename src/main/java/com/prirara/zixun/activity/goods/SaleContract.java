/*
 * Declares the contract for a sales list. The presenter loads goods by category with offset and
 * page size, or reloads after a change of category or order type. The view shows goods with a sort
 * type, produced goods, errors and completion.
 */
package com.prirara.zixun.activity.goods;

import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SaleContract {
    @TypeMarker
    interface View2 extends MvpView {
        void showGoods(GoodsBean response, int sortType);

        void showProduceGoods(ProduceGoods response);

        void showError(int errorCode, String message);

        void onLoadComplete();
    }

    interface Presenter extends PresenterLifecycle {
        void loadProduceGoods(int category, int offset, int pageSize);

        void onFilterChanged(int category, int orderType, int page, int pageSize);
    }
}
