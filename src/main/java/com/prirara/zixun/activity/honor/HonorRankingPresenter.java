/*
 * Drives the ranking screen: fetchRanking marks the view as loading, asks the model for the
 * period's ranking and hands the returned list to the view, ending the load when the call
 * finishes.
 */
package com.prirara.zixun.activity.honor;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.honor.HonorRankingBean;

public class HonorRankingPresenter extends BasePresenter<HonorRankingContract.HonorRankingView> implements HonorRankingContract.HonorRankingPresenterContract {

    private HonorRankingModel model;

    public HonorRankingPresenter(HonorRankingContract.HonorRankingView view, Context context) {
        super(view, context);
        model = new HonorRankingModel();
    }

    /**
     * The model is destroyed and nulled here, so fetchRanking must not be called after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
        model = null;
    }


    @Override
    public void fetchRanking(int bid, int year, int month, int week, int day) {

        this.getView().onLoadStart();
        this.getView().showLoading();
        model.loadRanking(bid, year, month, week, day, new HonorRankingModel.HonorRankingListener() {
            @Override
            public void onSuccess(HonorRankingBean bean) {
                // The response can arrive after the view is detached, so each callback returns
                // early when getView gives null.
                if (HonorRankingPresenter.this.getView() == null) return;
                HonorRankingPresenter.this.getView().showList(bean.getList());
            }

            @Override
            public void onError(int status, String msg) {
                if (HonorRankingPresenter.this.getView() == null) return;
            }

            @Override
            public void onFinish() {
                if (HonorRankingPresenter.this.getView() == null) return;
                // onLoadEnd pairs with the onLoadStart call above and runs on the finish callback.
                HonorRankingPresenter.this.getView().onLoadEnd();
            }
        });

    }
}
