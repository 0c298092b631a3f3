/*
 * Loads a page of sales ranking for one activity through a lazily created ActivityApi. It picks
 * the user category to request from the stored user type and the caller's userType. The request
 * opens with onLoadStart. Success gives showDetail, failure gives showError and showMessage, and
 * onFinish gives hideLoading then onLoadEnd. onDestroy releases the ActivityApi.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;

import com.prirara.zixun.api.ActivityApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.utils.UserUtils;

public class EventRankPresenter extends BasePresenter<EventRankContract.View2> implements EventRankContract.Presenter {
    private ActivityApi activityApi;

    public EventRankPresenter(EventRankContract.View2 view2, Context context) {
        super(view2, context);
    }

    @Override
    public void loadRank(int page, int type, long eventId, String identity, int role, int userType) {
        if (activityApi == null) {
            activityApi = new ActivityApi();
        }
        getView().onLoadStart();
        // only a user of type other than 1 asking with userType 1 gets service managers
        String currentUserType = UserUtils.getUserType() == 1 || userType != 1 ? "SHOP_USER" : "SERVICE_MANAGER";
        // For example, a stored user type of 2 with userType 1 requests SERVICE_MANAGER, while a
        // stored type of 1 requests SHOP_USER whatever userType is.
        activityApi.fetchSalesMore(page, type, eventId, identity, role, currentUserType, new ActivityApi.SalesMoreCallback() {
            @Override
            public void onSuccess(ActivityDetail detail) {
                // Callbacks ignore a response once getView() returns null.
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
        // Release happens after super.onDestroy, and the field is nulled so that a later loadRank
        // creates a new ActivityApi.
        if (activityApi != null) {
            activityApi.onDestroy();
            activityApi = null;
        }
    }
}
