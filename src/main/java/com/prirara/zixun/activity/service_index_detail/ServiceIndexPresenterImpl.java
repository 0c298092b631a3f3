/*
 * Runs two independent requests for one sales screen: loadRank posts an encrypted SvmRequest and
 * maps the untyped response to GrandList, while loadChart goes through a lazily created
 * SvmTopLoader. Both derive statisticType from the page type the same way and both end in
 * finishRefresh, so a refresh that fires both gets two such calls.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;

import com.google.gson.Gson;
import com.prirara.zixun.api.SvmTopLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.svm_index.SvmRequest;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * Presenter of ServiceIndexSaleActivity. loadRank pages the sales period list (shown as chart
 * bars through showGrandList), loadChart fetches the totals for the top view. Page types 1, 3 and
 * 5 are cumulative (statisticType 1), the others monthly (0).
 */
public class ServiceIndexPresenterImpl extends BasePresenter<ServiceIndexContract.ServiceIndexView>
        implements ServiceIndexContract.ServiceIndexPresenter {

    /**
     * Created on the first loadChart, then released and nulled in onDestroy.
     */
    private SvmTopLoader topLoader;

    public ServiceIndexPresenterImpl(ServiceIndexContract.ServiceIndexView view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (topLoader != null) {
            topLoader.onDestroy();
            topLoader = null;
        }
    }

    @Override
    public String getTitle(int pageType) {
        // Titles come in pairs that differ only in statistic type; for example 3 and 4 both read
        // 新增店主 but ask for 1 and 0. Unknown types get an empty title.
        switch (pageType) {
            case 1:
            case 2:
                return "普通商品销售";
            case 3:
            case 4:
                return "新增店主";
            case 5:
            case 6:
                return "精选商品销售";
        }
        return "";
    }

    @Override
    public void selectTab(int id) {
        // The tab only picks what loadRank and loadChart request; nothing to fetch here.
    }

    /**
     * Called as loadRank(pageType, page, pageSize).
     */
    @Override
    public void loadRank(int pageType, int page, int pageSize) {
        int statisticType = toStatisticType(pageType);
        // The key is fetched once and used for both the token argument and the body, so the two
        // agree.
        String key = getSignKey();
        SvmRequest request = new SvmRequest();
        request.setStatisticType(statisticType);
        request.setPageNum(page);
        request.setPageSize(pageSize);
        // The period endpoint is declared with an Object body, so the parsed JSON is mapped onto
        // GrandList here.
        subscribe(apiService.svmStatisticsPtSalesPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(request, key), UserUtils.getUserIdString(), statisticType), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                Gson gson = new Gson();
                // A new Gson is made per response; the JSON round trip copies whatever structure
                // the Object holds into GrandList fields matched by name.
                getView().showGrandList(gson.fromJson(gson.toJson(o), GrandList.class));
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().finishRefresh();
            }
        });
    }

    /**
     * Called as loadChart(pageType, chartPage, chartPageSize); the totals are not paged.
     */
    @Override
    public void loadChart(int pageType, int page, int pageSize) {
        if (topLoader == null) {
            topLoader = new SvmTopLoader();
        }
        // page and pageSize are not used; the user id goes after the callback in this loader's
        // argument order.
        topLoader.fetchSvmTop(toStatisticType(pageType), new SvmTopLoader.SvmTopCallback() {
            @Override
            public void onSuccess(SvmTop bean) {
                if (getView() == null) return;
                getView().showTop(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().finishRefresh();
            }
        }, UserUtils.getUserIdString());
    }

    private int toStatisticType(int pageType) {
        // Example: page type 5 gives 1, while page type 6 or any unlisted value gives 0.
        return pageType == 1 || pageType == 3 || pageType == 5 ? 1 : 0;
    }
}
