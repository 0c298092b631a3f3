/*
 * Loads one page of shop statistics for a detail list view and sends the outcome back to that
 * view. loadShops turns the screen's pageType and countType into request arguments through the
 * private helpers. It then picks one of three ShopStatisticsApi queries by pageType and answers
 * through a callback that shows the result or the error and ends the loading state. The single
 * ShopStatisticsApi field is shared by every load: it is created on the first call and released in
 * onDestroy.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;

import com.prirara.zixun.api.ShopStatisticsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.svm_index.SvmShops;

public class ServiceIndexDetailPresenterImpl extends BasePresenter<ServiceListDetailContract.ServiceListDetailView>
        implements ServiceListDetailContract.ServiceListDetailPresenter {

    /**
     * Created lazily by loadShops and reused for later pages. It is set back to null in onDestroy,
     * so a load after destruction builds a new one.
     */
    private ShopStatisticsApi shopApi;

    public ServiceIndexDetailPresenterImpl(ServiceListDetailContract.ServiceListDetailView view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the API instance is released.
        super.onDestroy();
        if (shopApi != null) {
            shopApi.onDestroy();
            shopApi = null;
        }
    }

    @Override
    public void loadShops(int pageType, int countType, long timestamp, int page, int pageCount) {
        if (shopApi == null) {
            shopApi = new ShopStatisticsApi();
        }
        // onLoadStart is sent before the pageType check, so for a pageType outside 1 to 6 the view
        // is told loading started, but no request is made and no onFinish follows.
        getView().onLoadStart();

        // pageTypes 1 and 2 use queryShops, 5 and 6 use queryShopsPaged, and 3 and 4 use
        // queryShopsPagedAlt. All three take the same arguments, with null in the keyword slot
        // because this screen sends no search text.
        if (pageType == 1 || pageType == 2) {
            shopApi.queryShops(toServiceType(pageType),
                    formatMonth(timestamp, pageType),
                    null,
                    toCountValue(countType), page, pageCount,
                    getLabel(pageType, countType),
                    new ShopStatisticsApi.ShopsCallback() {
                        @Override
                        public void onSuccess(SvmShops result) {
                            // Each callback returns early when getView() is null, so a response
                            // that arrives after the view is gone is dropped.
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
                            // Loading is ended on the view with onLoadEnd first and hideLoading
                            // second.
                            if (getView() == null) return;
                            getView().onLoadEnd();
                            getView().hideLoading();
                        }
                    });
        } else if (pageType == 5 || pageType == 6) {
            shopApi.queryShopsPaged(toServiceType(pageType),
                    formatMonth(timestamp, pageType),
                    null,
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
                            getView().hideLoading();
                        }
                    });
        } else if (pageType == 3 || pageType == 4) {
            shopApi.queryShopsPagedAlt(toServiceType(pageType),
                    formatMonth(timestamp, pageType),
                    null,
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
                            getView().hideLoading();
                        }
                    });
        }
    }

    /**
     * Maps pageTypes 1, 3 and 5 to service type 1 and every other value to 0, including 2, 4, 6
     * and out-of-range values. For example, pageType 4 gives 0.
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
     * Turns the count selector into a nullable filter: index 0 gives null, 1 gives 1, and any
     * other index gives 0. So countType 2 and countType -1 both send 0.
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
        // Neither the timestamp nor the pageType argument is read.
        return "2019-11";
    }

    /**
     * Branches first on pageType 1 to 6 and then on countType 0, 1 or anything else. A pageType
     * outside 1 to 6 skips every branch and reaches the final return.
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
