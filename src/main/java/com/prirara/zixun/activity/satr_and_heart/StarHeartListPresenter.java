/*
 * Loads the star list and the star ladder for a StarHeartView, and picks the backend on each call
 * by user type: type 0 uses StarHeartApi2, any other type uses StarHeartV2Api2. Both load methods
 * share the two lazily created models, so a change of user type between calls can leave both in
 * place until onDestroy releases them. Every callback checks getView() again and drops the result
 * if the view is gone. Failures forward the backend code unchanged, and each completion calls
 * hideLoading.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;

import com.prirara.zixun.api.StarHeartApi2;
import com.prirara.zixun.api.StarHeartV2Api2;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.utils.UserUtils;

public class StarHeartListPresenter extends BasePresenter<StarHeartContract.StarHeartView> implements StarHeartContract.StarHeartPresenter{
    public StarHeartListPresenter(StarHeartContract.StarHeartView p, Context context) {
        super(p, context);
    }

    @Override
    public void loadStarHeart(int page, int size) {
        // Read on every call, so the branch follows the current user type.
        if (UserUtils.getUserType() == 0){
            if (starHeartModel == null){
                starHeartModel = new StarHeartApi2();
            }
            starHeartModel.queryStarList(page, size, new StarHeartApi2.StarHeartCallback() {
                @Override
                public void onSuccess(StarHeartList bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showStarHeart(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null){
                        return;
                    }
                    // Forwards the model's code as is; it arrives in the view's type parameter.
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null){
                        return;
                    }
                    getView().hideLoading();
                }
            });
        }else {
            // Created on first use for a non-zero user type and reused by loadStarLadder.
            if (starHeartModelAlt == null){
                starHeartModelAlt = new StarHeartV2Api2();
            }
            starHeartModelAlt.queryStarList(page, size, new StarHeartV2Api2.StarHeartV2Callback() {
                @Override
                public void onSuccess(StarHeartList bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showStarHeart(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null){
                        return;
                    }
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null){
                        return;
                    }
                    getView().hideLoading();
                }
            });
        }
    }

    @Override
    public void loadStarLadder(int page, int size) {
        if (UserUtils.getUserType() == 0){
            if (starHeartModel == null){
                starHeartModel = new StarHeartApi2();
            }
            // May reuse the model that loadStarHeart already created.
            starHeartModel.queryHeartList(page, size, new StarHeartApi2.StarLadderCallback() {
                @Override
                public void onSuccess(StarLadderList bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showStarLadder(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null){
                        return;
                    }
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null){
                        return;
                    }
                    getView().hideLoading();
                }
            });
        }else {
            if (starHeartModelAlt == null){
                starHeartModelAlt = new StarHeartV2Api2();
            }
            // May reuse the alternate model that loadStarHeart already created.
            starHeartModelAlt.queryHeartList(page, size, new StarHeartV2Api2.StarLadderV2Callback() {
                @Override
                public void onSuccess(StarLadderList bean) {
                    if (getView() == null){
                        return;
                    }
                    getView().showStarLadder(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null){
                        return;
                    }
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null){
                        return;
                    }
                    getView().hideLoading();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (starHeartModel != null){
            starHeartModel.onDestroy();
            starHeartModel = null;
        }
        if (starHeartModelAlt != null){
            starHeartModelAlt.onDestroy();
            starHeartModelAlt = null;
        }
    }

    /**
     * Each stays null until the first load for its user type.
     */
    private StarHeartApi2 starHeartModel;
    private StarHeartV2Api2 starHeartModelAlt;
}
