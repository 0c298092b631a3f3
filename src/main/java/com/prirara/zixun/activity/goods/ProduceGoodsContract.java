/*
 * Declares the contract for a paged list of goods over a date range. The presenter loads by start
 * and end date, offset and page size. The view shows the result, goods for a given position,
 * errors and load completion.
 */
package com.prirara.zixun.activity.goods;

import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ProduceGoodsContract {
    @TypeMarker
    interface View2 extends MvpView {
        void showProduceGoods(ProduceGoods response);

        void showGoods(GoodsBean response, int position);
        void showError(int errorCode, String message);
        void onLoadComplete();
    }

    interface Presenter extends PresenterLifecycle {
        void loadData(String startDate, String endDate, int offset, int pageSize);
    }
}
