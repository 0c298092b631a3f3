package com.prirara.zixun.main.my;

import android.content.Context;

import com.prirara.zixun.api.CareHintsRequest;
import com.prirara.zixun.api.MedalCountApi;
import com.prirara.zixun.api.SalaryIndexTotal;
import com.prirara.zixun.api.UnreadCountRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;

/**
 * The salary and unread-count loaders are created with the presenter. The medal and care-hint
 * loaders are created only on first use, hence the null checks in onDestroy.
 */
public class MyPresenter extends BasePresenter<MyContract.View2> implements MyContract.Presenter {
    private SalaryIndexTotal salaryLoader = new SalaryIndexTotal();
    private UnreadCountRequest unreadCountLoader = new UnreadCountRequest();
    private MedalCountApi medalCountLoader;
    private CareHintsRequest careHintsLoader;

    public MyPresenter(MyContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Every loader is cancelled and dropped here, so loadUnreadCount after this throws
     * NullPointerException unless resetLoaders() runs first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        salaryLoader.onDestroy();
        salaryLoader = null;
        unreadCountLoader.onDestroy();
        unreadCountLoader = null;
        if (medalCountLoader != null) {
            medalCountLoader.onDestroy();
            medalCountLoader = null;
        }
        if (careHintsLoader != null) {
            careHintsLoader.onDestroy();
            careHintsLoader = null;
        }
    }

    @Override
    public void loadSalaryTotal() {
        salaryLoader.loadIndexTotal(1, new SalaryIndexTotal.IndexTotalCallback() {
            @Override
            public void onSuccess(com.prirara.zixun.bean.reward.SalaryTotalBean data) {
                getView().showSalaryTotal(data);
            }

            @Override
            public void onFail(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }
        });
    }

    @Override
    public void loadUnreadCount() {
        unreadCountLoader.fetchUnreadCount(new UnreadCountRequest.UnreadCountCallback() {
            @Override
            public void onSuccess(UnreadCount unreadCount) {
                getView().showUnreadCount(unreadCount);
            }

            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

    @Override
    public void loadMedalCount() {
        if (medalCountLoader == null) {
            medalCountLoader = new MedalCountApi();
        }
        medalCountLoader.loadMedalCount("medal_count", new MedalCountApi.MedalCountCallback() {
            @Override
            public void onSuccess(MedalCount medalCount) {
                getView().showMedalCount(medalCount);
            }

            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

    /**
     * Only the two loaders created up front need rebuilding here. The medal and care-hint loaders
     * are rebuilt lazily on their next load.
     */
    @Override
    public void resetLoaders() {
        salaryLoader = new SalaryIndexTotal();
        unreadCountLoader = new UnreadCountRequest();
    }

    @Override
    public void loadCareHints(int type) {
        if (careHintsLoader == null) {
            careHintsLoader = new CareHintsRequest();
        }
        // The request key is fixed. type is not sent; it is only passed back to showCareHints.
        careHintsLoader.fetchCareHints("manager_user_alert", new CareHintsRequest.CareHintsCallback() {
            @Override
            public void onSuccess(CareHints hints) {
                getView().showCareHints(hints, type);
            }

            @Override
            public void onError(int code, String msg) {
                // A failure here shows only the message, unlike the other loads, which pass code
                // and message to showError.
                getView().showMessage(msg);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }
}
