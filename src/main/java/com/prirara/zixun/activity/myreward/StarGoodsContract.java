/*
 * Declares three ways a presenter can load star goods for a coach (by sku id and page, by scroll
 * id and keyword, or by page and sku class type), all answered through showGoods or showError.
 */
package com.prirara.zixun.activity.myreward;

import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface StarGoodsContract {

    interface Presenter extends PresenterLifecycle {
        void loadGoods(long skuId, long coachId,int pageNo,int pageSize);
        void loadGoodsByKeyword(String scrollId, long keyword, long coachId,int value,int pageSize);
        void loadGoodsPage(long pageNo, long coachId,int pageSize,int skuClassType);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void hideLoading();
        void showGoods(StarGoodsBean data);
        void showError(int code, String msg);
    }
}
