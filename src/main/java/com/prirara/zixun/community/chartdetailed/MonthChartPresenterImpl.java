/*
 * Loads a page of per-shop statistics and sends the result to the view. loadData fills a
 * MonthSaleBody from the page, category and type, then picks an endpoint by category: sales shop
 * for 1, 2, 5 and 6, increment shop for 3 and 4, and benefit shop for 7 and 8. Each helper calls
 * onLoadStart, subscribes, and on success calls one show method. On failure it calls onError,
 * hideLoading and showError. It ends with onLoadEnd from onFinish.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.bean.requestbody.MonthSaleBody;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class MonthChartPresenterImpl extends BasePresenter<IncrementContract.View2> implements IncrementContract.Presenter {

    public MonthChartPresenterImpl(IncrementContract.View2 view, Context context) {
        super(view,context);
    }

    /**
     * Type picks the billing filter and the operation suffix: 5 sets isBilling 0 and uses _no, 4
     * sets isBilling 1 and uses _on, and any other type leaves isBilling unset and uses _all. Odd
     * categories send statistic type 1 with a yyyy-MM date; even ones send type 0 with a
     * yyyy-MM-dd date.
     */
    @Override
    public void loadData(int category, int type, long time,int start,int count) {
        String signKey = getSignKey();
        MonthSaleBody bodyObject = new MonthSaleBody();
        bodyObject.setPageNum(start);
        bodyObject.setPageSize(count);
        // Set before the switch, so every category, including the increment and benefit ones,
        // carries CommunityStatHelper's goods type code.
        bodyObject.setGoodsType(CommunityStatHelper.getCategoryCode(category));
        if (type == 5) {
            bodyObject.setIsBilling(0);
        } else if (type == 4) {
            bodyObject.setIsBilling(1);
        }
        // Example: category 6 with type 4 sends statistic type 0, a full date, isBilling 1 and
        // sales_shop_js_on to requestMonthSale. Category 1 with type 3 sends statistic type 1, a
        // year-month date, no isBilling and sales_shop_pt_all.
        switch (category) {
            case 1:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestMonthSale(bodyObject, signKey, type == 5 ? "sales_shop_pt_no" : type == 4 ? "sales_shop_pt_on" : "sales_shop_pt_all");
                break;
            case 2:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestMonthSale(bodyObject, signKey, type == 5 ? "sales_shop_pt_no" : type == 4 ? "sales_shop_pt_on" : "sales_shop_pt_all");
                break;
            case 3:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestIncrementShop(bodyObject, signKey, type == 5 ? "increment_shop_no" : type == 4 ? "increment_shop_on" : "increment_shop_all");
                break;
            case 4:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestIncrementShop(bodyObject, signKey, type == 5 ? "increment_shop_no" : type == 4 ? "increment_shop_on" : "increment_shop_all");
                break;
            case 5:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestMonthSale(bodyObject, signKey, type == 5 ? "sales_shop_js_no" : type == 4 ? "sales_shop_js_on" : "sales_shop_js_all");
                break;
            case 6:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestMonthSale(bodyObject, signKey, type == 5 ? "sales_shop_js_no" : type == 4 ? "sales_shop_js_on" : "sales_shop_js_all");
                break;
            case 7:
                bodyObject.setStatisticType(1);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM"));
                requestBenefitList(bodyObject, signKey, type == 5 ? "benefit_shop_no" : type == 4 ? "benefit_shop_on" : "benefit_shop_all");
                break;
            case 8:
                bodyObject.setStatisticType(0);
                bodyObject.setDate(DateUtils.formatDate(time, "yyyy-MM-dd"));
                requestBenefitList(bodyObject, signKey, type == 5 ? "benefit_shop_no" : type == 4 ? "benefit_shop_on" : "benefit_shop_all");
                break;

            // A category outside 1 to 8 shows a fixed message and sends no request, so onLoadStart
            // is never called for it.
            default:
                getView().showMessage("页面出错了");
                break;

        }

    }

    /**
     * Decodes an IncrementList for showIncrementList. The first argument is the key joined to the
     * current milliseconds and passed through rsaEncrypt, so it changes on each call.
     */
    private void requestIncrementShop(MonthSaleBody bodyObject, String signKey, String method) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsIncrementShop(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<IncrementList>() {

            @Override
            public void onSuccess(IncrementList data) {

                getView().showIncrementList(data);
            }

            // The presenter's onError runs before the view hides loading, and showError then gets
            // the same code and message.
            @Override
            public void onFailure(int errorCode, String message) {
                MonthChartPresenterImpl.this.onError(errorCode, message);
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
     * This is public, so it can be called directly; the caller must then have set statistic type
     * on the body, because it is read back for the last endpoint argument.
     */
    public void requestMonthSale(MonthSaleBody bodyObject, String signKey, String method) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsSalesShop(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<MonthSale>() {
            @Override
            public void onSuccess(MonthSale data) {
                getView().showMonthSale(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                MonthChartPresenterImpl.this.onError(errorCode, message);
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
     * Follows the same pattern for the benefit shop endpoint and delivers a BenefitList to
     * showBenefitList. It is also public, with the same need for statistic type to be set first.
     */
    public void requestBenefitList(MonthSaleBody bodyObject, String signKey, String method) {
        getView().onLoadStart();
        subscribe(
                apiService.statisticsBenefitShop(rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(bodyObject, signKey),
                        method,bodyObject.getStatisticType()),
                new ApiSubscriber<BenefitList>() {

            @Override
            public void onSuccess(BenefitList data) {
                getView().showBenefitList(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                MonthChartPresenterImpl.this.onError(errorCode, message);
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
