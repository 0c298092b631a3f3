/*
 * Loads heart ranking list pages and the single top entry for a HeartView, and picks the backend
 * on every call by user type: type 0 uses StarHeartApi, any other type uses StarHeartV2Api. Each
 * load starts with onLoadStart, and its finish callback calls onLoadEnd and then finishRefresh.
 * Every callback checks getView() again, because the reply arrives later and the view may be gone
 * by then; with no view the result is dropped. Both models are created lazily and shared by both
 * load methods, so a change of user type between calls leaves both models in place.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;

import com.prirara.zixun.api.StarHeartApi;
import com.prirara.zixun.api.StarHeartV2Api;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.utils.UserUtils;

public class HeartListPresenter extends BasePresenter<HeartContract.HeartView> implements HeartContract.HeartPresenter{
    public HeartListPresenter(HeartContract.HeartView p, Context context) {
        super(p, context);
    }

    @Override
    public void loadHeartList(int page, int size) {
        if (getView() == null){
            return;
        }
        getView().onLoadStart();
        // Read on each call, so a change of user type takes effect on the next load.
        if (UserUtils.getUserType() == 0){
            // Created lazily and then reused for later pages and for loadHeartTop.
            if (primaryModel == null){
                primaryModel = new StarHeartApi();
            }
            primaryModel.fetchHeartList(page, size, new StarHeartApi.HeartListCallback() {
                @Override
                public void onSuccess(HeartListBean bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showHeartList(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null){
                        return;
                    }
                    // Always passes 2 as the code instead of the server code; loadHeartTop
                    // forwards the server code.
                    getView().showError(2, message);
                }

                @Override
                public void onFinish() {
                    if (getView() == null){
                        return;
                    }
                    getView().onLoadEnd();
                    getView().finishRefresh();
                }
            });
        }else {
            // Created lazily like primaryModel; used for any non-zero user type.
            if (fallbackModel == null){
                fallbackModel = new StarHeartV2Api();
            }
            fallbackModel.fetchHeartListV2(page, size, new StarHeartV2Api.HeartListV2Callback() {
                @Override
                public void onSuccess(HeartListBean bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showHeartList(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null){
                        return;
                    }
                    // Same fixed code 2 as the primary branch, so list errors reach the view with
                    // code 2 whichever backend failed.
                    getView().showError(2, message);
                }

                @Override
                public void onFinish() {
                    if (getView() == null){
                        return;
                    }
                    getView().onLoadEnd();
                    getView().finishRefresh();
                }
            });
        }
    }

    @Override
    public void loadHeartTop() {
        if (getView() == null){
            return;
        }
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0){
            if (primaryModel == null){
                primaryModel = new StarHeartApi();
            }
            primaryModel.fetchHeartTop(new StarHeartApi.HeartTopCallback() {
                @Override
                public void onSuccess(HeartTop bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showHeartTop(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null){
                        return;
                    }
                    // Unlike list errors, the backend's code is forwarded unchanged.
                    getView().showError(code, message);
                }

                @Override
                public void onFinish() {
                    if (getView() == null){
                        return;
                    }
                    getView().onLoadEnd();
                    getView().finishRefresh();
                }
            });
        }else {
            if (fallbackModel == null){
                fallbackModel = new StarHeartV2Api();
            }
            fallbackModel.fetchHeartTopV2(new StarHeartV2Api.HeartTopV2Callback() {
                @Override
                public void onSuccess(HeartTop bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showHeartTop(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null){
                        return;
                    }
                    // The V2 backend's code is forwarded unchanged here as well.
                    getView().showError(code, message);
                }

                @Override
                public void onFinish() {
                    if (getView() == null){
                        return;
                    }
                    getView().onLoadEnd();
                    getView().finishRefresh();
                }
            });
        }
    }

    /**
     * Each stays null until the first load for its user type, then is reused by both load methods.
     */
    private StarHeartApi primaryModel;
    private StarHeartV2Api fallbackModel;
}
