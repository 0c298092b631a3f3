/*
 * Loads pages of a goods-management list and submits coach audits, relaying each result to the
 * view. Both API objects are built with the presenter and released in onDestroy. For page 1, a
 * successful list is also written to a local database cache under the key "GoodsManager". A failed
 * page 1 falls back to that cache, showing the cached list plus the error text instead of an error
 * state. Callbacks ignore results once the view is gone.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;

import com.prirara.zixun.api.CoachAuditApi;
import com.prirara.zixun.api.CoachListApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.goods.GoodsManageBean;
import com.prirara.zixun.utils.CacheUtils2;

public class GoodsManagePresenter extends BasePresenter<GoodsManageContract.View2> implements GoodsManageContract.Presenter {
    /**
     * Created eagerly, and onDestroy nulls it, so no load may be issued after onDestroy.
     */
    private CoachListApi goodsManageApi = new CoachListApi();
    private CoachAuditApi goodsManageApiV2 = new CoachAuditApi();

    public GoodsManagePresenter(GoodsManageContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadGoodsManage(int page, int size) {
        getView().onLoadStart();
        goodsManageApi.queryCoachList(page, size, new CoachListApi.CoachListCallback() {
            @Override
            public void onSuccess(GoodsManageBean response) {
                if (getView() == null) return;
                getView().showGoodsManage(response);
                // Only a successful first-page response overwrites the "GoodsManager" cache.
                if (page == 1) {
                    CacheUtils2.saveDbCache("GoodsManager", response);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                // on the first page fall back to the cached list
                if (page == 1) {
                    // A null result means no usable cache, and control drops through to showError.
                    GoodsManageBean goodsManageBean = CacheUtils2.readDbCache(
                            "GoodsManager", GoodsManageBean.class);
                    if (goodsManageBean != null) {
                        getView().showGoodsManage(goodsManageBean);
                        // The error text is still shown as a message alongside the cached list.
                        getView().showMessage(message);
                        return;
                    }
                }
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().onComplete();
                // onLoadEnd here closes the loading state opened by onLoadStart at the top of
                // loadGoodsManage.
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void auditCoach(long productId, int coachId) {
        // Only the product id and coach id vary; the second and third arguments are always 0 and
        // null.
        goodsManageApiV2.auditCoach(productId, 0, null, coachId, new CoachAuditApi.CoachAuditCallback() {

            @Override
            public void onSuccess(Object response, int coachId) {
                if (getView() == null) return;
                // Mode 1 marks a successful audit. The value is the coachId delivered by the
                // callback, which shadows the method's own coachId parameter.
                getView().showAuditResult(1, coachId);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                // No onLoadStart was issued for an audit, so only onComplete is forwarded and
                // onLoadEnd is not called.
                getView().onComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        goodsManageApi.onDestroy();
        goodsManageApi = null;
        goodsManageApiV2.onDestroy();
        goodsManageApiV2 = null;
    }
}
