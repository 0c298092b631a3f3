package com.prirara.zixun.activity.service_manager.service_main.my;

import android.content.Context;

import com.prirara.zixun.api.CareHintsRequest;
import com.prirara.zixun.api.MedalCountApi;
import com.prirara.zixun.api.SalaryIndexTotal;
import com.prirara.zixun.api.UnreadCountRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.reward.SalaryTotalBean;

/**
 * Owns one request object per endpoint and sends each result to the view.
 */
public class MyServicePresenter extends BasePresenter<MyServiceContract.View2> implements MyServiceContract.Presenter {

    private SalaryIndexTotal salaryModel;
    private UnreadCountRequest unreadModel;
    private MedalCountApi medalCountModel;
    private CareHintsRequest careHintsModel;

    /**
     * The salary and unread models are created here. The medal and care-hint models are created
     * lazily on first use, which is why onDestroy checks only those two for null.
     */
    public MyServicePresenter(MyServiceContract.View2 view, Context context) {
        super(view, context);
        this.salaryModel = new SalaryIndexTotal();
        this.unreadModel = new UnreadCountRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        salaryModel.onDestroy();
        salaryModel = null;
        unreadModel.onDestroy();
        unreadModel = null;
        if (medalCountModel != null) {
            medalCountModel.onDestroy();
            medalCountModel = null;
        }
        if (careHintsModel != null) {
            careHintsModel.onDestroy();
            careHintsModel = null;
        }
    }

    @Override
    public void loadBanner() {
        unreadModel.fetchUnreadCount(new UnreadCountRequest.UnreadCountCallback() {
            @Override
            public void onSuccess(UnreadCount bean) {
                // Every callback checks getView() first, since a response can arrive after the
                // view has gone.
                if (getView() == null) {
                    return;
                }
                getView().showUnreadCount(bean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMsg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
            }
        });
    }

    /**
     * Replaces the salary and unread models with new instances; onDestroy sets both to null.
     */
    @Override
    public void resetModels() {
        this.salaryModel = new SalaryIndexTotal();
        this.unreadModel = new UnreadCountRequest();
    }

    @Override
    public void loadMedalCount() {
        if (medalCountModel == null) {
            medalCountModel = new MedalCountApi();
        }
        medalCountModel.loadMedalCount("medal_count", new MedalCountApi.MedalCountCallback() {
            @Override
            public void onSuccess(MedalCount body) {
                if (getView() == null) {
                    return;
                }
                getView().showMedalCount(body);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showMessage(errorMsg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
            }
        });
    }

    @Override
    public void loadCareHints(int pageType) {
        if (careHintsModel == null) {
            careHintsModel = new CareHintsRequest();
        }
        // pageType is captured by the callback and handed back unchanged, so the fragment knows
        // which page, if any, to open.
        careHintsModel.fetchCareHints("manager_user_alert", new CareHintsRequest.CareHintsCallback() {
            @Override
            public void onSuccess(CareHints body) {
                if (getView() == null) {
                    return;
                }
                getView().showCareHints(body, pageType);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMessage(msg);
            }

            // Unlike the other loads, completion here does not end the refresh; during a pull that
            // is left to the medal load.
            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    /**
     * onLoadStart is called before the request and onLoadEnd in its finish callback, so the two
     * always come as a pair once the request finishes.
     */
    @Override
    public void loadSalary() {
        getView().onLoadStart();
        salaryModel.loadIndexTotal(1, new SalaryIndexTotal.IndexTotalCallback() {
            @Override
            public void onSuccess(SalaryTotalBean bean) {
                if (getView() == null) {
                    return;
                }
                getView().showSalary(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errCode, errMsg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
                getView().onLoadEnd();
            }
        });
    }
}
