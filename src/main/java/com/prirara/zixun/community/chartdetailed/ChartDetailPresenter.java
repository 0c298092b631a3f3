/*
 * Turns a chart detail request into one signed, encrypted statistics call and forwards the result
 * to the view. loadData picks a loader from kind and type; each loader builds a body with paging,
 * shop user name, a date formatted by month or by day and a matching statisticType, then either
 * calls apiService itself or hands the body to GrandRequest or BenefitRequest, which report back
 * through the callback methods here. The view gets onLoadStart before a call and onLoadEnd when it
 * finishes; failures go to onError and hideLoading.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.bean.requestbody.MonthSaleBody;
import com.prirara.zixun.bean.requestbody.sale.ChartSaleBody;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.community.chartdetailed.model.BenefitRequest;
import com.prirara.zixun.community.chartdetailed.model.GrandRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.LogUtils;

public class ChartDetailPresenter extends BasePresenter<ChartDetailContract.View2>
        implements BenefitRequest.BenefitCallback,GrandRequest.GrandCallback,ChartDetailContract.Presenter {
    /**
     * Both helpers are created with this presenter as their callback, so their results come back
     * through the Loaded, onFailed, onBenefitFailed and onFinished methods below.
     */
    private GrandRequest grandRequest=new GrandRequest(this);
    private BenefitRequest benefitRequest=new BenefitRequest(this);

    public ChartDetailPresenter(ChartDetailContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadData(String shopUserName,int type, int billing, int pageNum, int pageSize, long timestamp) {
        LogUtils.log((Object) "show");
        if(billing==2){
            loadSaleData(shopUserName,type,pageNum,pageSize,timestamp);
        }else if(billing==1){
            loadBenefitSaleData(shopUserName,type,pageNum,pageSize,timestamp);
        }else if(type==3||type==4){
            loadMonthData(shopUserName,type,billing,pageNum,pageSize,timestamp);
        }else{
            loadShopData(shopUserName,type,billing,pageNum,pageSize,timestamp);
        }
    }


    /**
     * Billing 5 sets isBilling 0, billing 4 sets 1, and any other value leaves it unset and uses
     * "increment_shop_all_s"; type 3 requests a month ("yyyy-MM", statisticType 1) and any other
     * type a day ("yyyy-MM-dd", statisticType 0).
     */
    private void loadMonthData(String shopUserName,int type,int billing,int pageNum,int pageSize,long timestamp){
        String key=getSignKey();
        MonthSaleBody body=new MonthSaleBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setShopUserName(shopUserName);
        if(billing==5){
            body.setIsBilling(0);
        }else if(billing==4){
            body.setIsBilling(1);
        }
        if(type==3){
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
        }else{
            body.setStatisticType(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
        }
        String upperPath="";
        if(billing==5){
            upperPath="increment_shop_no_s";
        }else if(billing==4){
            upperPath="increment_shop_on_s";
        }else{
            upperPath="increment_shop_all_s";
        }
        // Unlike the other loaders, the view is notified only after the body is built, just before
        // subscribing.
        getView().onLoadStart();
        // The first argument is the sign key joined to the current millisecond time with an
        // underscore and passed through rsaEncrypt; the body is encrypted with that same key from
        // the single getSignKey call above, and statisticType is sent again as its own argument.
        subscribe(apiService.statisticsIncrementShop(
                rsaEncrypt(key+"_"+System.currentTimeMillis()),
                buildEncryptedBody(body,key),
                upperPath,
                body.getStatisticType()),
                new ApiSubscriber<IncrementList>() {
                    @Override
                    public void onSuccess(IncrementList list) {
                        getView().showIncrementList(list);
                    }

                    // Inline failures go through the shared onError, call hideLoading and also
                    // call showError, which the helper failure callbacks below do not.
                    @Override
                    public void onFailure(int code, String msg) {
                        ChartDetailPresenter.this.onError(code, msg);
                        getView().hideLoading();
                        getView().showError(code, msg);
                    }

                    // Loading ends here for this call.
                    @Override
                    public void onFinish() {
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Every branch requests refund data. Types 7, 1 and 5 use a month and types 8, 2 and 6 a day,
     * always pairing "yyyy-MM" with statisticType 1 and "yyyy-MM-dd" with 0. Types 1, 2, 5 and 6
     * also send a goods type from CommunityStatHelper and pick one of two strings, so type 2 sends
     * "sale_return_pt_s" and type 6 "sale_return_js_s" through grandRequest. Types 3 and 4 set
     * isReturn 1 and go to loadShopIncrementNo.
     */
    private void loadSaleData(String shopUserName,int type,int pageNum,int pageSize,long timestamp){
        getView().onLoadStart();
        String key=getSignKey();
        ChartSaleBody body=new ChartSaleBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setShopUserName(shopUserName);

        if(type==7){//当月精品
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            benefitRequest.loadChartRefund(body,key);
        }else if(type==8){//当天精品
            body.setStatisticType(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            benefitRequest.loadChartRefund(body,key);
        }else if(type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE||type==ChartDetailAdapter.MONTH_SHOPPER_TYPE){//精品日
            body.setStatisticType(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            body.setGoodsType(CommunityStatHelper.getCategoryCode(type));
            String upperPart="";
            if(type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE){
                upperPart="sale_return_pt_s";
            }else{
                upperPart="sale_return_js_s";
            }
            grandRequest.loadGrandChartRefund(body,key,upperPart);
        }else if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||type==ChartDetailAdapter.MONTH_OTHER_TYPE){//精品月
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            body.setGoodsType(CommunityStatHelper.getCategoryCode(type));
            String upperPart="";
            if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE){
                upperPart="sale_return_pt_s";
            }else{
                upperPart="sale_return_js_s";
            }
            grandRequest.loadGrandChartRefund(body,key,upperPart);
        }else if(type==ChartDetailAdapter.OTHER_REFUND_TYPE){//其他月
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            body.setIsReturn(1);
            loadShopIncrementNo(body,key);
        }else if(type==ChartDetailAdapter.OTHER_SALE_TYPE){//其他日
            body.setStatisticType(0);
            body.setIsReturn(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            loadShopIncrementNo(body,key);
        }
    }

    /**
     * Same type-to-period rules as loadSaleData but with sale requests: types 7 and 8 use
     * "benefit_sale_order_s" via benefitRequest, types 1, 2, 5 and 6 a "sale_order" string via
     * grandRequest, and types 3 and 4 set isReturn 0 and go to loadShopIncrementOn, whose result
     * reaches showShopList rather than showShopRefundList.
     */
    private void loadBenefitSaleData(String shopUserName,int type,int pageNum,int pageSize,long timestamp){
        getView().onLoadStart();
        String key=getSignKey();
        ChartSaleBody body=new ChartSaleBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setShopUserName(shopUserName);

        if(type==7){//当月精品
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            benefitRequest.loadChartSale(body,key,"benefit_sale_order_s");
        }else if(type==8){//当天精品
            body.setStatisticType(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            benefitRequest.loadChartSale(body,key,"benefit_sale_order_s");
        }else if(type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE||type==ChartDetailAdapter.MONTH_SHOPPER_TYPE){//精品日
            body.setStatisticType(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            body.setGoodsType(CommunityStatHelper.getCategoryCode(type));
            String upperPart="";
            if(type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE){
                upperPart="sale_order_pt_s";
            }else{
                upperPart="sale_order_js_s";
            }
            grandRequest.loadGrandChartSale(body,key,upperPart);
        }else if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||type==ChartDetailAdapter.MONTH_OTHER_TYPE){//精品月
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            body.setGoodsType(CommunityStatHelper.getCategoryCode(type));
            String upperPart="";
            if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE){
                upperPart="sale_order_pt_s";
            }else{
                upperPart="sale_order_js_s";
            }
            grandRequest.loadGrandChartSale(body,key,upperPart);
        }else if(type==ChartDetailAdapter.OTHER_REFUND_TYPE){//其他月
            body.setStatisticType(1);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            body.setIsReturn(0);
            loadShopIncrementOn(body,key);
        }else if(type==ChartDetailAdapter.OTHER_SALE_TYPE){//其他日
            body.setStatisticType(0);
            body.setIsReturn(0);
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            loadShopIncrementOn(body,key);
        }
    }

    /**
     * Reached when billing is neither 1 nor 2 and type is neither 3 nor 4; types 1, 3, 5 and 7 ask
     * for a month and every other type for a day.
     */
    private void loadShopData(String shopUserName,int type,int billing,int pageNum,int pageSize,long timestamp){
        getView().onLoadStart();
        String key=getSignKey();
        MonthSaleBody body=new MonthSaleBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||
                type==ChartDetailAdapter.OTHER_REFUND_TYPE||
                type==ChartDetailAdapter.MONTH_OTHER_TYPE||
                type==7){
            body.setDate(DateUtils.format(timestamp,"yyyy-MM"));
            body.setStatisticType(1);
        }else{
            body.setDate(DateUtils.format(timestamp,"yyyy-MM-dd"));
            body.setStatisticType(0);
        }
        // The goods type is set for every type here, including 7 and 8, whereas the sale loaders
        // set it only for types 1, 2, 5 and 6.
        body.setGoodsType(CommunityStatHelper.getCategoryCode(type));
        body.setShopUserName(shopUserName);

        // upperLoad depends on billing and on whether the type is 1 or 2; for example type 6 with
        // billing 5 sets isBilling 0 and picks "sales_shop_js_no_s". Only the grandRequest branch
        // below sends it.
        String upperLoad="";
        if(billing==5){
            body.setIsBilling(0);
            if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE){
                upperLoad="sales_shop_pt_no_s";
            }else{
                upperLoad="sales_shop_js_no_s";
            }
        }else if(billing==4){
            body.setIsBilling(1);
            if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE){
                upperLoad="sales_shop_pt_on_s";
            }else{
                upperLoad="sales_shop_js_on_s";
            }
        }else{
            if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE){
                upperLoad="sales_shop_pt_all_s";
            }else{
                upperLoad="sales_shop_js_all_s";
            }
        }

        if(type==ChartDetailAdapter.BOUTIQUE_REFUND_TYPE||
                type==ChartDetailAdapter.BOUTIQUE_SALE_TYPE||
                type==ChartDetailAdapter.MONTH_OTHER_TYPE||
                type==ChartDetailAdapter.MONTH_SHOPPER_TYPE){
            grandRequest.loadGrandMonthSale(body,key,upperLoad);
        }else if(type==7||type==8){
            String upper="";
            if(billing==5){
                body.setIsBilling(0);
                upper="benefit_shop_no_s";
            }else if(billing==4){
                upper="benefit_shop_on_s";
            }else{
                upper="benefit_shop_all_s";
            }
            benefitRequest.loadMonthSale(body,key,upper);
        }
    }



    /**
     * Each success callback passes one response type unchanged to its matching View2 method.
     */
    @Override
    public void onRefundLoaded(ChartBenefitRefund cBenefitRefund) {
        getView().showBenefitRefund(cBenefitRefund);
    }

    @Override
    public void onChartRefundLoaded(ChartRefund cRefund) {
        getView().showRefund(cRefund);
    }

    @Override
    public void onSaleLoaded(ChartBenefitSale cBenefitSale) {
        getView().showBenefitSale(cBenefitSale);
    }

    @Override
    public void onChartSaleLoaded(ChartSale chartSale) {
        getView().showSale(chartSale);
    }

    @Override
    public void onBenefitListLoaded(BenefitList benefitList) {
        getView().showBenefitList(benefitList);
    }

    @Override
    public void onMonthSaleLoaded(MonthSale monthSale) {
        getView().showMonthSale(monthSale);
    }

    /**
     * Helper failures are reported through onError and hideLoading only, with no showError;
     * onFailed below does the same.
     */
    @Override
    public void onBenefitFailed(int code, String msg) {
        onError(code, msg);
        getView().hideLoading();
    }

    /**
     * End-of-request callback from the helpers; it logs and ends the view's loading state, as
     * onFinish does in the inline subscribers.
     */
    @Override
    public void onFinished() {
        LogUtils.log((Object) "close");
        getView().onLoadEnd();
    }

    @Override
    public void onFailed(int code, String msg) {
        onError(code, msg);
        getView().hideLoading();
    }

    /**
     * Sends the body with "increment_list_on_s" using the same signing as loadMonthData and shows
     * the result through showShopList.
     */
    private void loadShopIncrementOn(ChartSaleBody body,String key){
        getView().onLoadStart();
        subscribe(apiService
                .statisticsIncrementList(rsaEncrypt(key+"_"+System.currentTimeMillis()), buildEncryptedBody((Object) body,key),
                        "increment_list_on_s",body.getStatisticType()),
                new ApiSubscriber<IncrementShopList>() {
                    @Override
                    public void onSuccess(IncrementShopList list) {
                        getView().showShopList(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ChartDetailPresenter.this.onError(code, msg);
                        getView().hideLoading();
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Counterpart of loadShopIncrementOn with the same signing and failure handling, but it sends
     * "increment_list_no_s" and shows the result through showShopRefundList.
     */
    private void loadShopIncrementNo(ChartSaleBody body,String key){
        getView().onLoadStart();
        subscribe(apiService
                .statisticsIncrementList(rsaEncrypt(key+"_"+System.currentTimeMillis()), buildEncryptedBody((Object) body,key),
                        "increment_list_no_s",body.getStatisticType()),
                new ApiSubscriber<IncrementShopList>() {
                    @Override
                    public void onSuccess(IncrementShopList incrementList) {
                        getView().showShopRefundList(incrementList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ChartDetailPresenter.this.onError(code, msg);
                        getView().hideLoading();
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        getView().onLoadEnd();
                    }
                });
    }

}
