/*
 * Runs keyword searches over the same sales, refund and per-user records as SaleRefundPresenter
 * and reports the results to an OrderSaleSearchContract.View2. It shares that presenter's date
 * format and flag rules but asks for api types ending in "_s", and it has no user-type branch. No
 * search calls onLoadStart; each one signals its end only through onLoadComplete. Request objects
 * are created on first use and released in onDestroy.
 */
package com.prirara.zixun.activity.order_sale;

import android.content.Context;

import com.prirara.zixun.api.ChartRefundApi;
import com.prirara.zixun.api.ChartSaleRequest;
import com.prirara.zixun.api.NssalesRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.DateUtils;

/**
 * Search presenter. It always uses the detailed load calls with the keyword, whatever the user
 * type, and shows a summary; the per-user search (pageType 10) shows a service list instead.
 */
public class SaleRefundSimplePresenter extends BasePresenter<OrderSaleSearchContract.View2> implements OrderSaleSearchContract.Model {

    /**
     * Created on the first search and reused; all three are destroyed and nulled in onDestroy.
     */
    private ChartSaleRequest saleLoader;
    private ChartRefundApi refundLoader;
    private NssalesRequest userLoader;

    public SaleRefundSimplePresenter(OrderSaleSearchContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then each request object that exists is destroyed.
        super.onDestroy();
        if(saleLoader != null) {
            saleLoader.onDestroy();
            saleLoader = null;
        }
        if(refundLoader != null) {
            refundLoader.onDestroy();
            refundLoader = null;
        }
        if(userLoader != null) {
            userLoader.onDestroy();
            userLoader = null;
        }
    }

    @Override
    public void searchSales(int type, long time, int pageNum, int pageSize, String keyword) {
        if(saleLoader == null) {
            saleLoader = new ChartSaleRequest();
        }
        String apiType = getApiType(type,true);
        saleLoader.loadSaleChart(formatDate(time, type), getSaleFlag(type), getRefundFlag(type), pageNum, pageSize,
                apiType, keyword, new ChartSaleRequest.SaleChartCallback() {
                    @Override
                    public void onSuccess(ChartSale s) {
                        if (getView() == null) return;
                        // Results always go to showSaleSummary, even for user type 0.
                        getView().showSaleSummary(s);
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        if (getView() == null) return;
                        getView().showError(errCode, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        // A single onLoadComplete replaces the stopRefresh and onLoadEnd pair used
                        // by the list presenter.
                        getView().onLoadComplete();
                    }
                });
    }

    /**
     * pageType 10: searches one shop owner's rows by order number through the same detail call as
     * SaleRefundPresenter.loadUserSales.
     */
    @Override
    public void searchUserSales(long timestamp, final int tabType, int pageNum, int pageSize, long userId, String keyword) {
        if(userLoader == null) {
            userLoader = new NssalesRequest();
        }
        // The keyword takes the keywords slot of loadDetail, and the timestamp is sent
        // unformatted.
        userLoader.loadDetail(timestamp, tabType, pageNum, pageSize, userId, keyword, new NssalesRequest.DetailCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                getView().showServiceList(bean, tabType);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView() == null) return;
                getView().showError(errCode, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
            }
        });
    }

    /**
     * Uses the same type families as the list presenter, with an "_s" suffix; for example type 6
     * for a refund gives "sale_return_js_s". Any other type gives an empty string.
     */
    private String getApiType(int type, boolean isSale) {
        switch (type) {
            case 5:
            case 6:
                return isSale ? "sale_order_js_s" : "sale_return_js_s";
            case 1:
            case 2:
                return isSale ? "sale_order_pt_s" : "sale_return_pt_s";
        }
        return "";
    }

    @Override
    public void searchRefunds(int type, long time, int pageNum, int pageSize, String keyword) {
        if(refundLoader == null) {
            refundLoader = new ChartRefundApi();
        }
        // isSale false picks the return api type.
        String apiType = getApiType(type, false);
        refundLoader.loadChartRefund(formatDate(time, type), getSaleFlag(type), getRefundFlag(type), pageNum, pageSize,
                apiType, keyword, new ChartRefundApi.ChartRefundCallback() {

                    @Override
                    public void onSuccess(ChartRefund refund) {
                        if (getView() == null) return;
                        getView().showRefundSummary(refund);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        if (getView() == null) return;
                        getView().showError(errCode, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().onLoadComplete();
                    }
                });
    }

    /**
     * Month for types 1 and 5, day for types 2 and 6, and month for any other type.
     */
    private String formatDate(long time, int type) {
        if (type == 5 || type == 1) {
            return DateUtils.format(time, "yyyy-MM");
        } else if (type == 6 || type == 2) {
            return DateUtils.format(time, "yyyy-MM-dd");
        } else {
            return DateUtils.format(time, "yyyy-MM");
        }
    }

    /**
     * 1 for types 1 and 5.
     */
    private int getSaleFlag(int type) {
        return type == 5 || type == 1 ? 1 : 0;
    }

    /**
     * 1 for types 5 and 6.
     */
    private int getRefundFlag(int type) {
        return type == 5 || type == 6 ? 1 : 0;
    }
}
