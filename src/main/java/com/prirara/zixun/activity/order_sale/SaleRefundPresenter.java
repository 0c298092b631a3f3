/*
 * Loads sales and refund records for the order-sale chart screens and delivers them to an
 * OrderSaleContract.View2. Each load method creates its request object on first use, maps the
 * chart type to an api-type string, a date string and two flags, calls onLoadStart, then sends the
 * request. Users of type 0 get the detailed calls, whose results go to showSales or showRefunds
 * along with the caller's viewType. Every other user type gets the by-type calls, whose results go
 * to showSaleSummary or showRefundSummary. Each callback does nothing once the view is gone, and
 * onDestroy releases the three request objects.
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
import com.prirara.zixun.utils.UserUtils;

public class SaleRefundPresenter extends BasePresenter<OrderSaleContract.View2> implements OrderSaleContract.Model {

    /**
     * Created on the first loadSales and reused for every later page; onDestroy destroys and nulls
     * it, so a load after that builds a fresh one.
     */
    private ChartSaleRequest saleLoader;
    /**
     * Same lifecycle as saleLoader, but created by loadRefunds.
     */
    private ChartRefundApi refundLoader;
    /**
     * Created by loadUserSales only; the chart loads never touch it.
     */
    private NssalesRequest userLoader;


    public SaleRefundPresenter(OrderSaleContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first; then each request object that was ever created is
        // destroyed and cleared, and any that is still null is skipped.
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
    public void loadSales(final int type, long time, int pageNum, int pageSize, final int viewType) {
        if(saleLoader == null) {
            saleLoader = new ChartSaleRequest();
        }
        String apiType = getApiType(type,true);
        // onLoadStart fires before the request; the matching onLoadEnd comes later from the
        // callback's onComplete, not from this method.
        getView().onLoadStart();
        // User type 0 receives the full paged list; any other user type gets a summary instead.
        if(UserUtils.getUserType() == 0){
            requestSale(type, time, pageNum, pageSize, viewType, apiType);
        }else{
            requestSaleByType(type, time, pageNum, pageSize, apiType);
        }
    }

    /**
     * Passes null in the keyword position that SaleRefundSimplePresenter fills with its search
     * text.
     */
    private void requestSale(int type, long time, int pageNum, int pageSize, final int viewType, String apiType) {
        saleLoader.loadSaleChart(formatDate(time, type), getSaleFlag(type), getRefundFlag(type), pageNum, pageSize,
                apiType, null, new ChartSaleRequest.SaleChartCallback() {
                    @Override
                    public void onSuccess(ChartSale s) {
                        // The response can arrive after the view has detached, so every callback
                        // checks for it first.
                        if (getView() == null) return;
                        // viewType is captured from loadSales and handed back unchanged with the
                        // result.
                        getView().showSales(s, viewType);
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        if (getView() == null) return;
                        getView().showError(errCode, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        // Stops the refresh and then ends the loading state; the by-type callbacks
                        // call the same two methods in the opposite order.
                        getView().stopRefresh();
                        getView().onLoadEnd();
                    }
                });
    }

    private void requestSaleByType(int type, long time, int pageNum, int pageSize,  String apiType) {
        // Types 1 and 2 go to loadSaleChartByType and types 5 and 6 go to fetchSaleChartByType;
        // any other type sends no request. Neither call takes the refund flag.
        if(type == 1||type == 2){
            saleLoader.loadSaleChartByType(formatDate(time, type), getSaleFlag(type), pageNum, pageSize,
                    apiType, null, new ChartSaleRequest.SaleChartCallback() {
                        @Override
                        public void onSuccess(ChartSale s) {
                            if (getView() == null) return;
                            // By-type results are shown as a summary, without a viewType.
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
                            getView().onLoadEnd();
                            getView().stopRefresh();
                        }
                    });
        }else if( type == 5 ||type == 6){
            saleLoader.fetchSaleChartByType(formatDate(time, type), getSaleFlag(type), pageNum, pageSize,
                    apiType, null, new ChartSaleRequest.SaleChartCallback() {
                        @Override
                        public void onSuccess(ChartSale s) {
                            if (getView() == null) return;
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
                            getView().onLoadEnd();
                            getView().stopRefresh();
                        }
                    });
        }
    }

    /**
     * pageType 10: one shop owner's 新店主销售 rows of the month, sales for tabType 0 and refunds for
     * 1, shown through showServiceList with the tabType.
     */
    @Override
    public void loadUserSales(long timestamp, final int tabType, int pageNum, int pageSize, long userId, String keywords) {
        // Created lazily like the chart request objects and reused across pages and tabs.
        if(userLoader == null) {
            userLoader = new NssalesRequest();
        }
        getView().onLoadStart();
        // timestamp is passed as the raw long rather than through formatDate, and keywords goes
        // through as given.
        userLoader.loadDetail(timestamp, tabType, pageNum, pageSize, userId, keywords, new NssalesRequest.DetailCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                // tabType is captured from the call and echoed back with the rows.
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
                getView().stopRefresh();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Builds the api-type string from the type family and the direction: types 5 and 6 give the
     * "_js" pair, types 1 and 2 give the "_pt" pair, and isSale picks order over return. For
     * example type 2 with isSale false gives "sale_return_pt".
     */
    private String getApiType(int type, boolean isSale) {
        if(UserUtils.getUserType() == 0){
            switch (type) {
                case 5:
                case 6:
                    return isSale ? "sale_order_js" : "sale_return_js";
                case 1:
                case 2:
                    return isSale ? "sale_order_pt" : "sale_return_pt";
            }
        }else{
            switch (type) {
                case 5:
                case 6:
                    return isSale ? "sale_order_js" : "sale_return_js";
                case 1:
                case 2:
                    return isSale ? "sale_order_pt" : "sale_return_pt";
            }
        }
        // Any other type falls through to an empty api type.
        return "";
    }

    @Override
    public void loadRefunds(int type, long time, int pageNum, int pageSize, final int viewType) {
        if(refundLoader == null) {
            refundLoader = new ChartRefundApi();
        }

        String apiType = getApiType(type, false);
        getView().onLoadStart();
        if(UserUtils.getUserType() == 0){
            requestRefund(type, time, pageNum, pageSize, viewType, apiType);
        }else{
            requestRefundByType( type, time, pageNum, pageSize, apiType);
        }
    }

    /**
     * Detailed refund request for user type 0, also sent with a null keyword.
     */
    private void requestRefund(int type, long time, int pageNum, int pageSize, final int viewType, String apiType) {
        refundLoader.loadChartRefund(formatDate(time, type), getSaleFlag(type), getRefundFlag(type), pageNum, pageSize,
                apiType, null, new ChartRefundApi.ChartRefundCallback() {

                    @Override
                    public void onSuccess(ChartRefund refund) {
                        if (getView() == null) return;
                        getView().showRefunds(refund, viewType);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        if (getView() == null) return;
                        getView().showError(errCode, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().stopRefresh();
                        getView().onLoadEnd();
                    }
                });
    }

    private void requestRefundByType(int type, long time, int pageNum, int pageSize, String apiType) {
        // Same split as requestSaleByType: 1 and 2 use loadChartRefundSimple, 5 and 6 use
        // fetchChartRefundSimple, and neither takes the refund flag.
        if(type == 1||type == 2){
            refundLoader.loadChartRefundSimple(formatDate(time, type), getSaleFlag(type), pageNum, pageSize,
                    apiType, null, new ChartRefundApi.ChartRefundCallback() {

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
                            getView().onLoadEnd();
                            getView().stopRefresh();
                        }
                    });
        }else if( type == 5 ||type == 6){
            refundLoader.fetchChartRefundSimple(formatDate(time, type), getSaleFlag( type), pageNum, pageSize,
                    apiType, null, new ChartRefundApi.ChartRefundCallback() {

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
                            getView().onLoadEnd();
                            getView().stopRefresh();
                        }
                    });
        }
    }

    /**
     * Types 1 and 5 format the timestamp as a month, types 2 and 6 as a day, and any other type
     * falls back to a month; for example type 2 yields a "yyyy-MM-dd" string.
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
     * 1 for the month types 1 and 5, otherwise 0.
     */
    private int getSaleFlag(int type) {
        return type == 5 || type == 1 ? 1 : 0;
    }

    /**
     * 1 for the "_js" types 5 and 6, otherwise 0. Together with getSaleFlag this gives the pairs
     * type 1 (1,0), type 2 (0,0), type 5 (1,1) and type 6 (0,1).
     */
    private int getRefundFlag(int type) {
        return type == 5 || type == 6 ? 1 : 0;
    }
}
