/*
 * Declares the contract for a sales details list. The presenter loads by date range, keyword,
 * order and provider id with a page size. The view shows the details list, goods, errors and
 * completion.
 */
package com.prirara.zixun.activity.goods;

import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SaleDetailsContract {
    @TypeMarker
    interface View2 extends MvpView {
        void showDetails(ProduceGoodsDetailsList response);
        void showError(int errorCode, String message);
        void showGoods(GoodsBean response);

        void onComplete();
    }

    interface Presenter extends PresenterLifecycle {
        void loadDetails(String startDate, String endDate, String keyword, String orderBy, int provideId, int pageSize);
    }
}
