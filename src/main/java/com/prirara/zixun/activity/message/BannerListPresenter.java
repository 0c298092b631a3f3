/*
 * Fetches one page of the banner list through a BulletinListRequest and hands the result to the
 * view. Each load marks loading start. The callback then shows the list or the error. Completion
 * reports request-finished followed by loading end. The request object is created with the
 * presenter and nulled in onDestroy, so no page may be requested after that.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;

import com.prirara.zixun.api.BulletinListRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.BannerListBean;

public class BannerListPresenter extends BasePresenter<BannerListContract.View2> implements BannerListContract.Presenter {

    private BulletinListRequest repository = new BulletinListRequest();

    public BannerListPresenter(BannerListContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repository.onDestroy();
        repository = null;
    }


    @Override
    public void loadBannerList(int page, int pageSize) {
        // The view is not null-checked here, unlike in the callbacks below, so it must be attached
        // when paging starts.
        getView().onLoadStart();

        repository.fetchBulletinList(page, pageSize, new BulletinListRequest.BulletinListCallback() {
            @Override
            public void onSuccess(BannerListBean bulletinListBean) {
                // A response that arrives after the view has gone away is ignored.
                if (getView() == null) {
                    return;
                }
                getView().showBannerList(bulletinListBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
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
