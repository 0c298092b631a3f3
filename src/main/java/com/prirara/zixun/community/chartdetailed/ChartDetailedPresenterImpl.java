/*
 * Turns a chart category and a timestamp into a paged request body, picks one of five statistics
 * endpoints and an operation name, and hands the result to the matching show method on the view.
 * loadSaleChart and loadRefundChart lay out categories the same way: odd categories send statistic
 * type 1 with a year-month date, and even ones send type 0 with a full date. Every request helper
 * opens the view's loading state with onLoadStart and closes it with onLoadEnd from onFinish. On
 * failure, each helper hides loading before passing the code and message to showError.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

/**
 * Holds no fields of its own; each load builds a fresh ChartSaleBody and a fresh subscriber, so no
 * request data is shared between calls.
 */
public class ChartDetailedPresenterImpl extends BasePresenter<ChartDetailedContract.ChartDetailedView> implements ChartDetailedContract.ChartDetailedPresenter {

    public ChartDetailedPresenterImpl(ChartDetailedContract.ChartDetailedView view,Context context) {
        super(view,context);
    }

    /**
     * start and count go into the body unchanged as page number and page size. Categories outside
     * 1 to 8 match no case, so nothing is requested and onLoadStart is never called.
     */
    @Override
    public void loadSaleChart(int category, int type,int start,int count, long time ) {

        // One key per load feeds both the rsaEncrypt token and buildEncryptedBody inside the
        // helper, so both use the same value.
        String signKey = getSignKey();
        ChartSaleBody bodyObject = new ChartSaleBody();
        bodyObject.setPageNum(start);
        bodyObject.setPageSize(count);

        // Categories pair up: 1/2 and 5/6 go to the sale-order endpoint, 3/4 to the increment
        // list, and 7/8 to the benefit endpoint. The odd member of each pair uses a yyyy-MM date
        // and the even one a yyyy-MM-dd date.
        switch (category){
            // Example: category 5 gives statistic type 1, a yyyy-MM date, whatever goods type
            // CommunityStatHelper maps 5 to, and the operation name sale_order_js. Category 1
            // differs only in its goods type and in sale_order_pt.
            case 1:
            case 5:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                bodyObject.setGoodsType(CommunityStatHelper.getCategoryCode(category));
                requestSaleChart(bodyObject, signKey, category == 1 ? "sale_order_pt" : "sale_order_js");
                break;

            case 2:
            case 6:
                // The helper reads statistic type back from the body for its last endpoint
                // argument, so it must be set here before the helper runs.
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                bodyObject.setGoodsType(CommunityStatHelper.getCategoryCode(category));
                requestSaleChart(bodyObject, signKey, category == 2 ? "sale_order_pt" : "sale_order_js");
                break;

            // Increment list categories set no goods type; isReturn 0 marks the sale side, while
            // the refund path sends isReturn 1 for the same categories.
            case 3:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                bodyObject.setIsReturn(0);
                requestIncrementListOn(bodyObject, signKey);
                break;

            case 4:
                bodyObject.setStatisticType(0);
                bodyObject.setIsReturn(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestIncrementListOn(bodyObject, signKey);
                break;

            // Benefit categories use one operation name for both periods; only statistic type and
            // date format tell 7 from 8.
            case 7:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestBenefitSaleChart(bodyObject, signKey, "benefit_sale_order");
                break;

            case 8:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestBenefitSaleChart(bodyObject, signKey, "benefit_sale_order");
                break;
        }
    }

    /**
     * The first argument is the key and the current millisecond time joined by an underscore,
     * passed through rsaEncrypt, so it differs on every call. The body goes through
     * buildEncryptedBody with the same key.
     */
    private void requestSaleChart(ChartSaleBody bodyObject, String signKey, String method) {
        // The loading state opened here is closed only from onFinish.
        getView().onLoadStart();
        subscribe(
                apiService.statisticsSalesSaleOrder(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<ChartSale>() {
                    @Override
                    public void onSuccess(ChartSale data) {
                        getView().showSale(data);
                    }

                    // Here the failure message goes straight to the view's showMessage rather than
                    // through the presenter's onError; loading is then hidden and the code is
                    // passed on to showError.
                    @Override
                    public void onFailure(int errorCode, String message) {
                        getView().showMessage(message);
                        getView().hideLoading();
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onFinish() {
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Follows the same sequence as requestSaleChart against the benefit sale endpoint and decodes
     * a ChartBenefitSale; only categories 7 and 8 of loadSaleChart reach it.
     */
    private void requestBenefitSaleChart(ChartSaleBody bodyObject, String signKey, String method) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsBenefitSaleOrder(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<ChartBenefitSale>() {
            @Override
            public void onSuccess(ChartBenefitSale data) {
                getView().showBenefitSale(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The presenter's own onError runs first, then the view hides loading and receives
                // the same code and message in showError.
                ChartDetailedPresenterImpl.this.onError(errorCode, message);
                getView().hideLoading();
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Mirrors loadSaleChart case for case, switching to refund endpoints: sale_return_pt or
     * sale_return_js for 1, 2, 5 and 6, the increment list with isReturn 1 for 3 and 4, and
     * benefit_sale_return for 7 and 8. Categories outside 1 to 8 likewise send nothing.
     */
    @Override
    public void loadRefundChart(int category, int type,int start,int count, long time) {
        String signKey = getSignKey();
        ChartSaleBody bodyObject = new ChartSaleBody();
        bodyObject.setPageNum(start);
        bodyObject.setPageSize(count);

        switch (category){
            case 1:
            case 5:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                bodyObject.setGoodsType(CommunityStatHelper.getCategoryCode(category));
                requestRefundChart(bodyObject,signKey,category == 1 ? "sale_return_pt" : "sale_return_js");
                break;

            case 2:
            case 6:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                bodyObject.setGoodsType(CommunityStatHelper.getCategoryCode(category));
                requestRefundChart(bodyObject,signKey,category == 2 ? "sale_return_pt" : "sale_return_js");
                break;

            // Example: category 3 sends statistic type 1, a yyyy-MM date and isReturn 1, with no
            // goods type, through requestIncrementListOff.
            case 3:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                bodyObject.setIsReturn(1);
                requestIncrementListOff(bodyObject,signKey);
                break;

            case 4:
                bodyObject.setStatisticType(0);
                bodyObject.setIsReturn(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestIncrementListOff(bodyObject,signKey);
                break;

            case 7:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestBenefitRefundChart(bodyObject,signKey);
                break;

            case 8:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestBenefitRefundChart(bodyObject,signKey);
                break;
        }
    }

    /**
     * Calls the sale-return endpoint with the given operation name and delivers a ChartRefund to
     * showRefund; it is reached from categories 1, 2, 5 and 6 of loadRefundChart.
     */
    private void requestRefundChart(ChartSaleBody bodyObject, String signKey, String method) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsSalesSaleReturn(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<ChartRefund>() {
                    @Override
                    public void onSuccess(ChartRefund data) {
                        getView().showRefund(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ChartDetailedPresenterImpl.this.onError(errorCode, message);
                        getView().hideLoading();
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onFinish() {
                        getView().onLoadEnd();
                    }
                });


    }


    /**
     * Takes no method argument because the operation name benefit_sale_return is fixed; categories
     * 7 and 8 differ only in statistic type and date format.
     */
    private void requestBenefitRefundChart(ChartSaleBody bodyObject, String signKey) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsBenefitSaleReturn(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        "benefit_sale_return",bodyObject.getStatisticType()),
                new ApiSubscriber<ChartBenefitRefund>() {
            @Override
            public void onSuccess(ChartBenefitRefund data) {
                getView().showBenefitRefund(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ChartDetailedPresenterImpl.this.onError(errorCode, message);
                getView().hideLoading();
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }


    /**
     * Shares the statisticsIncrementList endpoint and the showIncrementList callback with
     * requestIncrementListOff. Only the operation name increment_list_on differs, so both sides
     * arrive through the same view method.
     */
    private void requestIncrementListOn(ChartSaleBody bodyObject, String signKey) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsIncrementList(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        "increment_list_on",bodyObject.getStatisticType()),
                new ApiSubscriber<IncrementShopList>() {
            @Override
            public void onSuccess(IncrementShopList data) {
                getView().showIncrementList(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ChartDetailedPresenterImpl.this.onError(errorCode, message);
                getView().hideLoading();
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Refund-side counterpart of requestIncrementListOn that sends increment_list_no; when reached
     * from loadRefundChart, the body carries isReturn 1.
     */
    private void requestIncrementListOff(ChartSaleBody bodyObject, String signKey) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsIncrementList(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        "increment_list_no",bodyObject.getStatisticType()),
                new ApiSubscriber<IncrementShopList>() {
            @Override
            public void onSuccess(IncrementShopList data) {
                getView().showIncrementList(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ChartDetailedPresenterImpl.this.onError(errorCode, message);
                getView().hideLoading();
                getView().showError(errorCode, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });
    }
}
