/*
 * Turns the search screen's parameters into a paged request body, signs and encrypts it, and sends
 * it through the API service. The view hears onLoadStart before the call. Success hands the data
 * to showSearchResult, failure shows the server message, and onFinish ends the loading state. Each
 * callback returns early once the view has been detached.
 */
package com.prirara.zixun.activity.manage.search;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.bean.requestbody.PreviewListBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.LogUtils;

public class SearchPresenterImpl extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter{

    public SearchPresenterImpl(SearchContract.SearchView view, Context context) {
        super(view, context);
    }

    @Override
    public void loadPreviews(int previewType, int itemType, String keyword, int page, int pagesize) {
        getView().onLoadStart();
        String signKey = getSignKey();
        PreviewListBody data = new PreviewListBody();
        data.setPageNum(page);
        data.setPageSize(pagesize);
        data.setPreviewType(previewType);
        data.setSearchType(itemType);
        // The keyword travels in the shop user name field and itemType in the search type field.
        data.setShopUserName(keyword);

        LogUtils.log((Object) data.toString());

        // The header value is the sign key and the current milliseconds joined by "_" and
        // RSA-encrypted, so it changes on every call; the body is encrypted with the same sign
        // key.
        subscribe(apiService.statisticsCommunitySearch(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(data, signKey)),
                new ApiSubscriber<SearchData>() {
                    @Override
                    public void onSuccess(SearchData searchData) {
                        // The response can arrive after the view is gone, and this check drops it.
                        if (getView() == null) return;
                        getView().showSearchResult(searchData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() == null) return;
                        getView().showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        getView().onLoadEnd();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
