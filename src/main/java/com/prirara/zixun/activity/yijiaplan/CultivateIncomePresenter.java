/*
 * Loads one page of cultivate income through a repository and hands the outcome to the attached
 * view. Each load calls onLoadStart, then the repository callback shows the bean or the error, and
 * onFinished closes with onLoadFinished and then onLoadEnd. Every callback checks for a detached
 * view first, and onDestroy releases the repository.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.CultivateIncomeRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;

public class CultivateIncomePresenter extends BasePresenter<CultivateIncomeContract.View2>
        implements CultivateIncomeContract.Presenter {

    private CultivateIncomeRepository repository;

    public CultivateIncomePresenter(CultivateIncomeContract.View2 view,
                                    Context context) {
        super(view, context);
    }

    @Override
    public void loadCultivateIncome(String shopUserId, int pageNum, int pageSize) {
        // Created lazily, so a load after onDestroy builds a fresh repository instead of using a
        // released one.
        if (repository == null) {
            repository = new CultivateIncomeRepository();
        }
        // No request is sent while no view is attached.
        if (getView() == null) {
            return;
        }
        getView().onLoadStart();
        repository.getCultivateIncomeList(shopUserId, pageNum, pageSize, new CultivateIncomeRepository.IncomeListCallback() {

            @Override
            public void onSuccess(YiJiaCultivateIncomeListBean bean) {
                // The view may detach while the request is in flight; the result is then dropped.
                if (getView() == null) {
                    return;
                }
                getView().showCultivateIncome(bean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMessage);
            }

            @Override
            public void onFinished() {
                if (getView() == null) {
                    return;
                }
                // The contract's onLoadFinished runs before the base view's onLoadEnd.
                getView().onLoadFinished();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes the next load create a new repository.
        if (repository != null) {
            repository.onDestroy();
            repository = null;
        }
    }
}
