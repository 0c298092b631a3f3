/*
 * Fetches one banner detail through a BulletinDetailRequest and relays the outcome to the view.
 * loadBannerDetail signals loading start, and each callback then delivers either the detail or the
 * error. On completion the view gets request-finished and then loading end. The request object
 * lives as long as the presenter and is released and nulled in onDestroy, so loads must come
 * before that.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;

import com.prirara.zixun.api.BulletinDetailRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.BannerDetailsBean;

public class BannerDetailPresenter extends BasePresenter<BannerDetailContract.View2> implements BannerDetailContract.Presenter {

    private BulletinDetailRequest repository = new BulletinDetailRequest();

    public BannerDetailPresenter(BannerDetailContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        repository.onDestroy();
        repository = null;
    }

    @Override
    public void loadBannerDetail(long id) {
        // There is no null check here, so a view must be attached when a load starts.
        getView().onLoadStart();

        repository.fetchBulletinDetail(id, new BulletinDetailRequest.BulletinDetailCallback() {
            @Override
            public void onSuccess(BannerDetailsBean bulletinDetailsBean) {
                // Callbacks can arrive after the view is gone, so each one drops its result when
                // no view is attached.
                if (getView() == null) {
                    return;
                }
                getView().showBannerDetail(bulletinDetailsBean);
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
