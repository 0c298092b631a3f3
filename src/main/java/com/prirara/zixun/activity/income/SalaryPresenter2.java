/*
 * Loads salary detail and dialog data for a detail view, choosing between two loader families by
 * UserUtils.getUserType(). Type 0 uses SalaryDetailLoader and CultivateStats; any other type uses
 * SalaryDetailLoaderV2 and CultivateStatisticsApi. Each loader is created on first use and kept in
 * a field until onDestroy releases it. Callbacks first check that the view is still attached, then
 * forward data or errors; finish callbacks hide progress, and the salary ones also end the loading
 * state that loadDialogData starts.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateStats;
import com.prirara.zixun.api.CultivateStatisticsApi;
import com.prirara.zixun.api.SalaryDetailLoader;
import com.prirara.zixun.api.SalaryDetailLoaderV2;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.utils.UserUtils;

/**
 * The view callbacks this presenter relies on are onLoadStart, showSalaryDetail, showDialogData,
 * showError, hideProgress and onLoadEnd.
 */
public class SalaryPresenter2 extends BasePresenter<DetailContract.View2> implements DetailContract.Presenter {

    /**
     * The four loader fields stay null until first use and go back to null in onDestroy. Only the
     * pair that matches the user type at call time is ever created.
     */
    private SalaryDetailLoader onlineSalaryModel;

    private SalaryDetailLoaderV2 offlineSalaryModel;

    private CultivateStats onlineDialogModel;

    private CultivateStatisticsApi offlineDialogModel;

    public SalaryPresenter2(DetailContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadDialogData(long rate,int process) {

        // This call has no null check, so loadDialogData needs an attached view. The onLoadStart
        // here is matched by onLoadEnd in either branch's onFinish.
        getView().onLoadStart();

        // The user type is read on every call, so if it changes between calls the other loader
        // family is used. For example, a type 1 call creates SalaryDetailLoaderV2, and a later
        // type 0 call creates SalaryDetailLoader beside it.
        if (UserUtils.getUserType() == 0) {

            if (onlineSalaryModel == null) {

                onlineSalaryModel = new SalaryDetailLoader();
            }

            onlineSalaryModel.loadSalaryDetail(rate, process, new SalaryDetailLoader.SalaryDetailCallback() {
                @Override
                public void onSuccess(SalaryDetail salaryData) {

                    // Callbacks may arrive after the view has gone, so each one returns early when
                    // getView() is null.
                    if (getView() == null) return;

                    getView().showSalaryDetail(salaryData);
                }

                @Override
                public void onFail(int code, String msg) {

                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                // Closes the load opened by onLoadStart by hiding progress and then calling
                // onLoadEnd. Both are skipped if the view has detached.
                @Override
                public void onFinish() {

                    if (getView() == null) return;

                    getView().hideProgress();

                    getView().onLoadEnd();

                }
            });

        } else {

            if (offlineSalaryModel == null) {

                offlineSalaryModel = new SalaryDetailLoaderV2();
            }

            offlineSalaryModel.loadSalaryDetailV2(rate, process, new SalaryDetailLoaderV2.SalaryDetailV2Callback() {
                @Override
                public void onSuccess(SalaryDetail salaryData) {

                    if (getView() == null) return;

                    getView().showSalaryDetail(salaryData);
                }

                @Override
                public void onFail(int code, String msg) {

                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                @Override
                public void onFinish() {

                    if (getView() == null) return;

                    getView().hideProgress();

                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Despite the names, this method fetches dialog data while loadDialogData fetches salary
     * detail. It calls no onLoadStart, and its completion callbacks call only hideProgress, never
     * onLoadEnd.
     */
    @Override
    public void loadDialogDetail(long rate, int process) {

        if (UserUtils.getUserType() == 0) {

            if (onlineDialogModel == null) {
                onlineDialogModel = new CultivateStats();
            }

            onlineDialogModel.loadDialogData(rate, process, new CultivateStats.DialogDataCallback() {
                @Override
                public void onDialogLoaded(DialogDataBean response) {

                    if (getView() == null) return;

                    getView().showDialogData(response);
                }

                @Override
                public void onDialogError(int code, String msg) {

                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                @Override
                public void onDialogComplete() {

                    if (getView() == null) return;

                    getView().hideProgress();
                }
            });

        } else {
            if (offlineDialogModel == null) {
                offlineDialogModel = new CultivateStatisticsApi();
            }

            // The offline API names its callbacks onSuccess, onError and onComplete, but they
            // forward to the same view methods as the online branch.
            offlineDialogModel.loadDialogData(rate, process, new CultivateStatisticsApi.DialogDataCallback() {
                @Override
                public void onSuccess(DialogDataBean response) {

                    if (getView() == null) return;

                    getView().showDialogData(response);

                }

                @Override
                public void onError(int code, String msg) {

                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {

                    if (getView() == null) return;

                    getView().hideProgress();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The salary and dialog loaders are destroyed and nulled so a later load builds new ones.
        super.onDestroy();

        if (onlineSalaryModel != null) {
            onlineSalaryModel.onDestroy();
            onlineSalaryModel = null;
        }

        if (offlineSalaryModel != null) {
            offlineSalaryModel.onDestroy();
            offlineSalaryModel = null;
        }

        if (onlineDialogModel != null) {
            onlineDialogModel.onDestroy();
            onlineDialogModel = null;
        }

        if (offlineDialogModel != null) {
            offlineDialogModel.onDestroy();
            offlineDialogModel = null;
        }
    }
}
