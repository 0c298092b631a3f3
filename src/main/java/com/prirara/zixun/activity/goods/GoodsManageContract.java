/*
 * Declares the contract for a paged goods-management list. The presenter loads a page and submits
 * a coach audit for a product. The view shows the list, the audit outcome as a mode and a value,
 * errors and completion.
 */
package com.prirara.zixun.activity.goods;

import com.prirara.zixun.bean.goods.GoodsManageBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/*
宝贝管理宝贝列表
 */
public interface GoodsManageContract {
    @TypeMarker
    interface View2 extends MvpView {
        void showGoodsManage(GoodsManageBean response);

        void showAuditResult(int mode, int response);

        void showError(int errorCode, String message);

        void onComplete();
    }

    interface Presenter extends PresenterLifecycle {
        void loadGoodsManage(int page, int pageSize);

        void auditCoach(long productId, int coachId);
    }
}
