/*
 * Drives the management screen through two independent loads. loadStatus goes through a
 * PreviewListRequest created in the constructor and reports to the view's status outlets.
 * loadPreviewList builds a PreviewListBody, sends it encrypted through apiService and shows the
 * returned SearchData. Each callback returns early once the view is gone, and onDestroy releases
 * the request object.
 */
package com.prirara.zixun.activity.manage;

import android.content.Context;

import com.prirara.zixun.api.PreviewListRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.bean.requestbody.PreviewListBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class ManagePresenterImpl extends BasePresenter<ManageContract.ManageView> implements ManageContract.ManagePresenter {
    private PreviewListRequest manageModel;

    public ManagePresenterImpl(ManageContract.ManageView view, Context context) {
        super(view, context);
        manageModel = new PreviewListRequest();
    }

    @Override
    public void loadPreviewList(int previewType, int searchType, String realName, int pageNo, int pageSize) {

        getView().onLoadStart();

        // The same key feeds both the first call argument and buildEncryptedBody below.
        String key = getSignKey();


        PreviewListBody requestBody = new PreviewListBody();
        requestBody.setPageNum(pageNo);
        requestBody.setPageSize(pageSize);
        requestBody.setPreviewType(previewType);
        requestBody.setSearchType(searchType);
        requestBody.setShopUserName(realName);


        // The first argument is rsaEncrypt of key, an underscore and the current time in
        // milliseconds. For key k at 1000 ms it encrypts "k_1000", so each call sends a different
        // value.
        subscribe(apiService.statisticsCommunitySearch(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key)),
                new ApiSubscriber<SearchData>() {
                    @Override
                    public void onSuccess(SearchData searchData) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showSearchData(searchData);
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showMessage(msg);
                    }

                    // Ends the loading state that onLoadStart opened at the top of this method.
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
    public void onFinished() {
        getView().onLoadStart();
    }

    @Override
    public void loadStatus(int previewType, int searchType) {
        // The status load neither starts nor ends the loading state; its end is reported through
        // showComplete instead.
        manageModel.loadPreviewList(previewType, searchType, new PreviewListRequest.PreviewListCallback() {
            @Override
            public void onSuccess(Object status) {
                if (getView() == null) {
                    return;
                }
                getView().showResult(status);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showStatusError(errorCode, errorMsg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().showComplete();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets a second onDestroy pass, since the first one sets manageModel to
        // null.
        if (manageModel != null) {
            manageModel.onDestroy();
            manageModel = null;
        }
    }
}
