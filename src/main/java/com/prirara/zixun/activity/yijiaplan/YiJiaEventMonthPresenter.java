/*
 * Fetches pages of the monthly activity list through one EventMonthListRequest. The request is
 * created on the first loadMonthList call, reused for later pages and destroyed in onDestroy.
 * Results go to showMonthList and errors to showError.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.EventMonthListRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;

public class YiJiaEventMonthPresenter extends BasePresenter<EventMonthContract.View2> implements EventMonthContract.Presenter {
    private EventMonthListRequest eventMonthListRequest;

    public YiJiaEventMonthPresenter(EventMonthContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadMonthList(int pageIndex, int pageSize) {
        if (eventMonthListRequest == null) {
            eventMonthListRequest = new EventMonthListRequest();
        }
        // pageIndex and pageSize pass through unchanged. The presenter keeps no paging state, so
        // the caller tracks which page comes next.
        eventMonthListRequest.fetchEventMonthList(pageIndex, pageSize, new EventMonthListRequest.EventMonthListCallback() {
            @Override
            public void onSuccess(YiJiaEventMonthListBean bean) {
                // This is skipped when the view has gone, so a late response does nothing.
                if(getView() == null) {
                    return;
                }
                getView().showMonthList(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if(getView() == null) {
                    return;
                }
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if(getView() == null) {
                    return;
                }
                // Only hideLoading is reported. This load shows no start or end state.
                getView().hideLoading();
            }
        });
    }

    /**
     * After the request is destroyed its field is null, so a later loadMonthList starts a fresh
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventMonthListRequest != null) {
            eventMonthListRequest.onDestroy();
            eventMonthListRequest = null;
        }
    }
}
