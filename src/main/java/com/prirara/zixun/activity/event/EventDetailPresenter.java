/*
 * Loads a page of sales items for one activity through a lazily created ActivityApi and reports
 * the outcome to its View2. Each request opens with onLoadStart. The callback then delivers either
 * showDetail, or showError plus showMessage, and onFinish closes with hideLoading and onLoadEnd.
 * onDestroy releases the ActivityApi, so a later load builds a new one.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;

import com.prirara.zixun.api.ActivityApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.activity.ActivityDetail;

public class EventDetailPresenter extends BasePresenter<EventDetailContract.View2> implements EventDetailContract.Presenter {
    /**
     * Created on the first load and reused for later loads until onDestroy clears it.
     */
    private ActivityApi activityApi;

    public EventDetailPresenter(EventDetailContract.View2 view2, Context context) {
        super(view2, context);
    }

    @Override
    public void loadDetail(int page, int type, long activityId, String role, long sTime, long eTime) {
        if (activityApi == null) {
            activityApi = new ActivityApi();
        }
        getView().onLoadStart();
        activityApi.fetchSalesItems(page, type, activityId, role, sTime, eTime, new ActivityApi.SalesItemsCallback() {
            @Override
            public void onSuccess(ActivityDetail detail) {
                // Every callback returns early when getView() gives null, so a response that
                // arrives after the view is gone changes nothing.
                if (getView() == null) {
                    return;
                }
                getView().showDetail(detail);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, message);
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityApi != null) {
            activityApi.onDestroy();
            activityApi = null;
        }
    }
}
