/*
 * Loads one page of heart income for a user through a lazily created HeartIncomeApi and forwards
 * the outcome to a HeartIncomeContract view. loadHeartIncome opens with onLoadStart. The callback
 * then delivers showHeartIncome or showError, and finally finishRefresh and onLoadEnd. onDestroy
 * releases the loader.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.HeartIncomeApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.HeartIncomeListBean;

public class HeartIncomePresenter extends BasePresenter<HeartIncomeContract.View2> implements HeartIncomeContract.Presenter {

    private HeartIncomeApi heartIncomeLoader;

    public HeartIncomePresenter(HeartIncomeContract.View2 v, Context context) {
        super(v, context);
    }

    @Override
    public void loadHeartIncome(long id, int pageNo, int pageSize) {

        // Created on the first call and reused for later pages, so only onDestroy releases it.
        if (heartIncomeLoader == null) {
            heartIncomeLoader = new HeartIncomeApi();
        }
        // With no view nothing is requested, though the loader has already been created above.
        if (getView() == null)
            return;
        getView().onLoadStart();
        heartIncomeLoader.fetchHeartIncome(id, pageNo, pageSize, new HeartIncomeApi.HeartIncomeCallback() {

            @Override
            public void onSuccess(HeartIncomeListBean bean) {

                if (getView() == null)
                    return;
                getView().showHeartIncome(bean);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {

                if (getView() == null)
                    return;
                // This contract's view hides loading through finishRefresh rather than
                // hideProgress. It runs before onLoadEnd.
                getView().finishRefresh();
                getView().onLoadEnd();
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after onDestroy means a later load would build a fresh HeartIncomeApi.
        if (heartIncomeLoader != null) {
            heartIncomeLoader.onDestroy();
            heartIncomeLoader = null;
        }
    }

}
