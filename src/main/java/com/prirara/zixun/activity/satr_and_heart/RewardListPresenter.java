/*
 * Loads the reward summary and the paged reward record list for a RewardView, each through a model
 * created on first use and kept in a field. Every callback checks getView() again and drops the
 * result if the view is gone, and both finish callbacks call hideLoading. onDestroy releases both
 * models and clears the fields.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;

import com.prirara.zixun.api.RewardTotal;
import com.prirara.zixun.api.StarHeartApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;

public class RewardListPresenter extends BasePresenter<RewardContract.RewardView> implements RewardContract.RewardPresenter {
    public RewardListPresenter(RewardContract.RewardView p, Context context) {
        super(p, context);
    }

    @Override
    public void loadReward(int page, int size) {
        if (rewardModel == null){
            rewardModel = new RewardTotal();
        }
        rewardModel.loadTotal(System.currentTimeMillis(), new RewardTotal.TotalCallback() {
            @Override
            public void onSuccess(RewardTopBean bean) {
                if (getView() == null){
                    return;
                }
                getView().showRewardTop(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() == null){
                    return;
                }
                // The model's code reaches the view unchanged, unlike list errors below.
                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null){
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    @Override
    public void loadRewardList(int page, int size) {
        if (heartModel == null){
            heartModel = new StarHeartApi();
        }
        heartModel.fetchHeartRecord(page, size, new StarHeartApi.HeartListCallback() {
            @Override
            public void onSuccess(HeartListBean bean) {
                if (getView() == null){
                    return;
                }
                getView().showRewardList(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null){
                    return;
                }
                // A fixed code of 2 marks list errors, whatever the server code was.
                getView().showError(2, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null){
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardModel != null){
            rewardModel.onDestroy();
            rewardModel = null;
        }
        if (heartModel != null){
            heartModel.onDestroy();
            heartModel = null;
        }
    }

    private StarHeartApi heartModel;
    private RewardTotal rewardModel;
}
