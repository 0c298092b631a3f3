/*
 * Loads one page of activities of a given type through a lazily created ActivityApi and hands the
 * ActivityList to its View2. The request opens with onLoadStart. Success calls showList, failure
 * calls showError and showMessage, and onFinish calls finishRefresh then onLoadEnd. onDestroy
 * releases the ActivityApi and clears the field.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;

import com.prirara.zixun.api.ActivityApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.activity.ActivityList;

public class EventListPresenter extends BasePresenter<EventListContract.View2> implements EventListContract.Presenter {
    private ActivityApi activityApi;

    public EventListPresenter(EventListContract.View2 view2, Context context) {
        super(view2, context);
    }

    @Override
    public void loadList(int page, int type) {
        // The same instance is reused for every page, and only onDestroy drops it.
        if (activityApi == null) {
            activityApi = new ActivityApi();
        }
        getView().onLoadStart();
        activityApi.fetchActivityList(page, type, new ActivityApi.ActivityListCallback() {
            @Override
            public void onSuccess(ActivityList list) {
                // Skips the update when getView() returns null, so a list response that arrives
                // after the view is gone is ignored.
                if (getView() == null) {
                    return;
                }
                getView().showList(list);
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
    public void onDestroy() {
        super.onDestroy();
        if (activityApi != null) {
            activityApi.onDestroy();
            activityApi = null;
        }
    }
}
