/*
 * Loads the service index and the banner list through API objects created on first use, and
 * forwards each result to the view. Each callback checks that the view is still present before
 * calling it. onDestroy releases both API objects, so a later load creates new ones.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.content.Context;

import com.prirara.zixun.api.BannerRequest;
import com.prirara.zixun.api.IndexMedalApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.index.IndexBean;

public class ServiceIndexPresenter extends BasePresenter<ServiceIndexContract.View2> implements ServiceIndexContract.Presenter {
    private IndexMedalApi indexModel;
    private BannerRequest bannerModel;

    public ServiceIndexPresenter(ServiceIndexContract.View2 mvpView, Context c) {
        super(mvpView, c);
    }

    @Override
    public void loadIndex(int categoryId) {
        if (indexModel == null) {
            indexModel = new IndexMedalApi();
        }
        // Marks the start of loading; onFinish pairs it with onLoadEnd.
        getView().onLoadStart();
        indexModel.fetchMedal(new IndexMedalApi.MedalCallback() {
            @Override
            public void onSuccess(IndexBean data) {
                if (getView() == null) {
                    return;
                }
                getView().showIndex(data, categoryId);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, msg);
                // After the view shows the error, the base presenter's onError also runs.
                ServiceIndexPresenter.this.onError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void startLoading() {
        getView().onLoadStart();
    }

    @Override
    public void loadBanner() {
        // Created on the first call and reused by later calls.
        if (bannerModel == null) {
            bannerModel = new BannerRequest();
        }
        bannerModel.fetchBannerList(new BannerRequest.BannerListCallback() {
            @Override
            public void onSuccess(BannerListBean model) {
                if (getView() == null) {
                    return;
                }
                getView().showBanner(model);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void reset() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each model is destroyed and nulled, so a loadIndex or loadBanner call after this builds
        // a new one.
        if (bannerModel != null) {
            bannerModel.onDestroy();
            bannerModel = null;
        }
        if (indexModel != null) {
            indexModel.onDestroy();
            indexModel = null;
        }
    }
}
