/*
 * Queries one page of SMS messages through an SmsListApi and forwards the result to the view. The
 * view gets loading start first, then the list or the error. On completion it gets
 * request-finished and then loading end. The API object is released and nulled in onDestroy, so no
 * query may follow it.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;

import com.prirara.zixun.api.SmsListApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.sms.SmsListBean;

public class SmsListPresenter extends BasePresenter<SmsContract.View2> implements SmsContract.Presenter {
    private SmsListApi repository = new SmsListApi();

    public SmsListPresenter(SmsContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repository.onDestroy();
        repository = null;
    }

    @Override
    public void loadSmsList(final int page, int pageSize) {
        // The view is used without a null check here, so it must still be attached when a query
        // begins.
        getView().onLoadStart();
        repository.querySmsList(page, pageSize, new SmsListApi.SmsListCallback() {
            @Override
            public void onSuccess(SmsListBean smsListBean) {
                // Each callback ignores its result once no view is attached.
                if (getView() == null) {
                    return;
                }
                getView().showSmsList(smsListBean);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMessage);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onRequestFinished();
                getView().onLoadEnd();
            }
        });
    }
}
