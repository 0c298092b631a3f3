/*
 * Runs a keyword search over shop statistics and feeds a search view. loadSearchResults dispatches
 * by pageType to loadShops, loadRanked or loadSummary. Each of these lazily creates the shared
 * ShopStatisticsApi, marks loading as started, builds the request from the private helpers plus
 * the caller's keywords, and calls one API query. Results and errors reach the view through a
 * callback whose onFinish ends loading and then calls clearResults. onDestroy releases the API, so
 * the next load creates a new one.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;

import com.prirara.zixun.api.ShopStatisticsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.svm_index.SvmShops;

public class ServiceIndexPresenterImpl2 extends BasePresenter<ServiceSearchContract.ServiceSearchView>
        implements ServiceSearchContract.ServiceSearchPresenter {

    /**
     * Shared by the three load methods and created by whichever of them runs first.
     */
    private ShopStatisticsApi shopApi;

    @Override
    public void onDestroy() {
        // The base teardown runs before the API is released and nulled.
        super.onDestroy();
        if (shopApi != null) {
            shopApi.onDestroy();
            shopApi = null;
        }
    }

    public ServiceIndexPresenterImpl2(ServiceSearchContract.ServiceSearchView view, Context context) {
        super(view, context);
    }

    @Override
    public void loadSearchResults(int pageType, int countType, long timestamp, String keywords, int page, int pageCount) {
        // pageType 1 or 2 goes to loadShops (queryShops), 5 or 6 to loadRanked (queryShopsPaged),
        // and 3 or 4 to loadSummary (queryShopsPagedAlt). Any other value does nothing, not even
        // onLoadStart.
        if (pageType == 1 || pageType == 2) {
            loadShops(pageType, countType, timestamp, keywords, page, pageCount);
        } else if (pageType == 5 || pageType == 6) {
            loadRanked(pageType, countType, timestamp, keywords, page, pageCount);
        } else if (pageType == 4 || pageType == 3) {
            loadSummary(pageType, countType, timestamp, keywords, page, pageCount);
        }
    }

    /**
     * Public, so it can be called directly with any pageType, and the helpers still map that
     * pageType. For example, pageType 3 here gives service type 1 but still goes through
     * queryShops.
     */
    public void loadShops(int pageType, int countType, long timestamp, String keywords, int page, int pageCount) {
        if (shopApi == null) {
            shopApi = new ShopStatisticsApi();
        }
        // Sent before the request, so the view is in the loading state before any callback can
        // run.
        getView().onLoadStart();
        shopApi.queryShops(toServiceType(pageType),
                formatMonth(timestamp, pageType),
                keywords,
                toCountValue(countType), page, pageCount,
                getLabel(pageType, countType),
                new ShopStatisticsApi.ShopsCallback() {
                    @Override
                    public void onSuccess(SvmShops result) {
                        // Each callback returns early when getView() is null, so a late response
                        // after the view is gone is dropped.
                        if (getView() == null) return;
                        getView().showShops(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish calls onLoadEnd and then clearResults; unlike the detail
                        // presenter, it does not call hideLoading.
                        if (getView() == null) return;
                        getView().onLoadEnd();
                        getView().clearResults();
                    }
                });
    }

    /**
     * Same steps as loadShops, but the request goes through queryShopsPaged.
     */
    public void loadRanked(int pageType, int countType, long timestamp, String keywords, int page, int pageCount) {
        if (shopApi == null) {
            shopApi = new ShopStatisticsApi();
        }
        getView().onLoadStart();
        shopApi.queryShopsPaged(toServiceType(pageType),
                formatMonth(timestamp, pageType),
                keywords,
                toCountValue(countType), page, pageCount,
                getLabel(pageType, countType),
                new ShopStatisticsApi.ShopsCallback() {
                    @Override
                    public void onSuccess(SvmShops result) {
                        if (getView() == null) return;
                        getView().showShops(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        getView().onLoadEnd();
                        getView().clearResults();
                    }
                });
    }

    /**
     * Same steps as loadShops, but the request goes through queryShopsPagedAlt.
     */
    public void loadSummary(int pageType, int countType, long timestamp, String keywords, int page, int pageCount) {
        if (shopApi == null) {
            shopApi = new ShopStatisticsApi();
        }
        getView().onLoadStart();
        shopApi.queryShopsPagedAlt(toServiceType(pageType),
                formatMonth(timestamp, pageType),
                keywords,
                toCountValue(countType), page, pageCount,
                getLabel(pageType, countType),
                new ShopStatisticsApi.ShopsCallback() {
                    @Override
                    public void onSuccess(SvmShops result) {
                        if (getView() == null) return;
                        getView().showShops(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        getView().onLoadEnd();
                        getView().clearResults();
                    }
                });
    }

    /**
     * Returns 1 for pageTypes 1, 3 and 5 and 0 for anything else. For example, 5 gives 1 and 6
     * gives 0.
     */
    private int toServiceType(int pageType) {
        if (pageType == 1
                || pageType == 3
                || pageType == 5) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Index 0 sends no count filter (null), 1 sends 1, and any other index sends 0.
     */
    private Integer toCountValue(int index) {
        switch (index) {
            case 0:
                return null;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    // The month is fixed and does not depend on the timestamp
    private String formatMonth(long timestamp, int pageType) {
        // The timestamp and pageType arguments are not read.
        return "2019-11";
    }

    /**
     * Picks by pageType 1 to 6, then by countType 0, 1 or other. Out-of-range pageTypes fall
     * through to the final return.
     */
    private String getLabel(int pageType, int countType) {
        if (pageType == 1) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        } else if (pageType == 2) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        } else if (pageType == 5) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        } else if (pageType == 6) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        } else if (pageType == 3) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        } else if (pageType == 4) {
            if (countType == 0) {
                return "";
            } else if (countType == 1) {
                return "";
            } else {
                return "";
            }
        }
        return "";
    }

}
