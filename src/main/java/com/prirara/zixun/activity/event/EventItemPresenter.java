/*
 * Fetches one activity item and its sales detail for a View2 through a single ActivityApi that
 * both loads share and that is created on first use. loadDetail brackets its request with
 * onLoadStart and onLoadEnd and reports errors both as showError and as a message. loadItem
 * delivers only showItem, showError and finishRefresh. Every callback stops early when the view is
 * gone, and onDestroy releases the ActivityApi.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;

import com.prirara.zixun.api.ActivityApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;

public class EventItemPresenter extends BasePresenter<EventItemContract.View2> implements EventItemContract.Presenter {
    private ActivityApi activityApi;

    public EventItemPresenter(EventItemContract.View2 view2, Context context) {
        super(view2, context);
    }

    @Override
    public void loadDetail(long id, String role) {
        // Either load may run first, so each one creates the shared ActivityApi if it is still
        // missing.
        if (activityApi == null) {
            activityApi = new ActivityApi();
        }
        getView().onLoadStart();
        activityApi.fetchSalesDetail(id, role, new ActivityApi.SalesDetailCallback() {
            @Override
            public void onSuccess(ActivityDetail detail) {
                // A null view means the screen is gone, and the response is dropped.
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
                getView().finishRefresh();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void loadItem(long activityId) {
        if (activityApi == null) {
            activityApi = new ActivityApi();
        }
        // Unlike loadDetail, this sends no onLoadStart, and its finish only calls finishRefresh.
        activityApi.fetchActivityItem(activityId, new ActivityApi.ActivityItemCallback() {

            @Override
            public void onSuccess(ActivityItem item) {
                if (getView() == null) {
                    return;
                }
                getView().showItem(item);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) {
                    return;
                }
                // Errors here reach only showError; unlike loadDetail, no showMessage is sent.
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the field is nulled, so a load issued later builds a fresh ActivityApi
        // instead of using the released one.
        if (activityApi != null) {
            activityApi.onDestroy();
            activityApi = null;
        }
    }
}
