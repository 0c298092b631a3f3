/*
 * Loads an activity's detail list page by page and its sales figures by activity code, showing
 * each through its own view method. The detail page always goes through EventDetailRequest. Sales
 * go through EventDetailRequest for user type 0 and through EventDetailSaleRequest otherwise, so
 * one EventDetailRequest instance can serve both calls. Requests are created lazily, kept in
 * fields and released in onDestroy. Errors from either load go to the same showError, and
 * completion of any load calls hideLoading.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.EventDetailRequest;
import com.prirara.zixun.api.EventDetailSaleRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.utils.UserUtils;

public class YiJiaEventDetailPresenter extends BasePresenter<EventDetailContract.View2> implements EventDetailContract.Presenter {
    /**
     * eventDetailRequest is shared by loadDetail and the type 0 sales path. eventDetailSaleRequest
     * is used only for the sales of other user types.
     */
    private EventDetailRequest eventDetailRequest;
    private EventDetailSaleRequest eventDetailSaleRequest;

    public YiJiaEventDetailPresenter(EventDetailContract.View2 view, Context context) {
        super(view, context);
    }


    /**
     * Unlike loadSale, this does not check the user type. pageIndex and pageSize pass straight to
     * the request.
     */
    @Override
    public void loadDetail(String activityCode, int pageIndex, int pageSize) {
        // Shared with loadSale for user type 0, so whichever method runs first creates
        // it.
        if (eventDetailRequest == null) {
            eventDetailRequest = new EventDetailRequest();
        }
        eventDetailRequest.fetchEventDetail(activityCode, pageIndex, pageSize, new EventDetailRequest.EventDetailCallback() {
            @Override
            public void onSuccess(YiJiaEventDetailBean bean) {
                // A callback that arrives after the view has gone returns without touching it.
                if (getView() == null) {
                    return;
                }
                getView().showDetail(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                // showError takes no section tag here, so the call alone does not tell the view
                // whether a detail load or a sales load failed.
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // This load reports only hideLoading. It drives no onLoadStart or onLoadEnd.
                getView().hideLoading();
            }
        });
    }


    @Override
    public void loadSale(String activityCode) {
        // User type 0 gets sales through EventDetailRequest and other types through
        // EventDetailSaleRequest. Both feed showSale.
        if (UserUtils.getUserType() == 0) {
            if (eventDetailRequest == null) {
                eventDetailRequest = new EventDetailRequest();
            }
            // This calls fetchEventDetailSale on the shared detail request, with its own
            // EventDetailSaleCallback, and delivers a YiJiaEventDetailSaleBean.
            eventDetailRequest.fetchEventDetailSale(activityCode, new EventDetailRequest.EventDetailSaleCallback() {
                @Override
                public void onSuccess(YiJiaEventDetailSaleBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showSale(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                }
            });
        } else {
            if (eventDetailSaleRequest == null) {
                eventDetailSaleRequest = new EventDetailSaleRequest();
            }
            // Same bean and view calls as the type 0 branch, through a different request class and
            // callback type.
            eventDetailSaleRequest.fetchEventDetailSale(activityCode, new EventDetailSaleRequest.EventSaleCallback() {
                @Override
                public void onSuccess(YiJiaEventDetailSaleBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showSale(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideLoading();
                }
            });
        }
    }

    /**
     * Each created request is destroyed and its field cleared, so a later load would build a new
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventDetailRequest != null) {
            eventDetailRequest.onDestroy();
            eventDetailRequest = null;
        }
        if (eventDetailSaleRequest != null) {
            eventDetailSaleRequest.onDestroy();
            eventDetailSaleRequest = null;
        }
    }
}
