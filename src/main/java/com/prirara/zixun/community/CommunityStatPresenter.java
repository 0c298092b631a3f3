/*
 * Loads community statistics for a numeric category and passes the results to the view. Categories
 * come in pairs: odd 1, 3, 5, 7 send statisticType 1 and even 2, 4, 6, 8 send 0. Pairs 1–2 and 5–6
 * use the sales endpoints, 3–4 the increment endpoints and 7–8 the benefit endpoints. loadTotal
 * fetches totals, loadData requests with ignoreBillingRate 1 and ends in the list show methods,
 * and loadChart requests with 0 and ends in the detail show methods. Every loader builds a body,
 * encrypts it with a fresh key from getSignKey and subscribes through the base presenter.
 * Categories outside 1–8 send nothing.
 */
package com.prirara.zixun.community;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.benefit.Benefit;
import com.prirara.zixun.bean.benefit.BenefitModel;
import com.prirara.zixun.bean.community.ShopperChartBean;
import com.prirara.zixun.bean.community.ShopperChartBody;
import com.prirara.zixun.bean.community.ShopperTopBean;
import com.prirara.zixun.bean.community.ShopperTopBody;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotal;
import com.prirara.zixun.bean.requestbody.benefit.BenefitBody;
import com.prirara.zixun.bean.requestbody.benefit.BenefitChartBody;
import com.prirara.zixun.bean.requestbody.sale.GrandChartBody;
import com.prirara.zixun.bean.requestbody.sale.GrandTotalBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class CommunityStatPresenter extends BasePresenter<CommunityStatContract.View2> implements CommunityStatContract.Presenter {

    public CommunityStatPresenter(CommunityStatContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public String getTitle(int category) {
        switch (category) {
            case 5:
                return "社群精选商品销售";
            case 6:
                return "社群精选商品销售";
            case 1:
                return "社群普通商品销售";
            case 2:
                return "社群普通商品销售";
            case 3:
                return "社群新增店主";
            case 4:
                return "社群新增店主";
            case 7:
                return "社群店主佣金";
            case 8:
                return "社群店主佣金";
        }
        return "";
    }

    @Override
    public void loadTop(int category) {

    }

    @Override
    public void loadTotal(int category) {

        if (category == 5) {
            loadGrandTotal(1, 1);
        } else if (category == 1) {
            loadGrandTotal(0, 1);

        } else if (category == 2) {
            loadGrandTotal(0, 0);

        } else if (category == 6) {
            loadGrandTotal(1, 0);

        } else if (category == 7) {
            loadBenefitTotal(1);

        } else if (category == 8) {
            loadBenefitTotal(0);

        } else if (category == 3) {
            loadShopperTop(1);

        } else if (category == 4) {
            loadShopperTop(0);

        }
    }

    @Override
    public void loadData(int category, int pageNum, int pageSize) {
        if (category == 5) {
            loadGrandChart(1, 1, pageNum, pageSize, true, 1);
        } else if (category == 1) {
            loadGrandChart(1, 0, pageNum, pageSize, true, 1);


        } else if (category == 6) {
            loadGrandChart(0, 1, pageNum, pageSize, true, 1);

        } else if (category == 2) {
            loadGrandChart(0, 0, pageNum, pageSize, true, 1);

        } else if (category == 7) {
            loadBenefitChart(1, pageNum, pageSize, false, 1);

        } else if (category == 8) {
            loadBenefitChart(0, pageNum, pageSize, false, 1);

        } else if (category == 3) {
            loadShopperPeriodChart(1, pageNum, pageSize);

        } else if (category == 4) {
            loadShopperPeriodChart(0, pageNum, pageSize);

        }
    }

    @Override
    public void loadChart(int category, int pageNum, int pageSize) {
        if (category == 5) {
            loadGrandChart(1, 1, pageNum, pageSize, false, 0);
        } else if (category == 1) {
            loadGrandChart(1, 0, pageNum, pageSize, false, 0);


        } else if (category == 6) {
            loadGrandChart(0, 1, pageNum, pageSize, false, 0);

        } else if (category == 2) {
            loadGrandChart(0, 0, pageNum, pageSize, false, 0);

        } else if (category == 7) {
            loadBenefitChart(1, pageNum, pageSize, true, 0);

        } else if (category == 8) {
            loadBenefitChart(0, pageNum, pageSize, true, 0);

        } else if (category == 3) {
            loadShopperChart(1, pageNum, pageSize);

        } else if (category == 4) {
            loadShopperChart(0, pageNum, pageSize);

        }
    }

    /**
     * The dialog flag only picks the view method: true calls showGrandList and false calls
     * showGrandListDetail. ignoreBillingRate and goodsType together pick the sign string.
     */
    private void loadGrandChart(int statisticType, int goodsType, int pageNum, int pageSize, boolean dialog, int ignoreBillingRate) {
        String key = getSignKey();
        GrandChartBody body = new GrandChartBody();
        body.setStatisticType(statisticType);
        body.setGoodsType(goodsType);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setIgnoreBillingRate(ignoreBillingRate);
        String signStr = "";
        // Example: ignoreBillingRate 0 with goodsType 1 gives sales_shop_js, and ignoreBillingRate
        // 1 with goodsType 0 gives sales_period_pt. Any goodsType other than 0 takes the js
        // branch, and any ignoreBillingRate other than 0 takes the period branch.
        if (ignoreBillingRate == 0) {
            if (goodsType == 0) {
                signStr = "sales_shop_pt";
            } else {
                signStr = "sales_shop_js";
            }
        } else {
            if (goodsType == 0) {
                signStr = "sales_period_pt";
            } else {
                signStr = "sales_period_js";
            }
        }
        // The same key feeds both the RSA-encrypted key-plus-timestamp argument and the encrypted
        // body, so each request reads getSignKey once. statisticType is sent both in the body and
        // as a separate argument.
        subscribe(apiService.statisticsSalesPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), signStr, statisticType), new ApiSubscriber<GrandList>() {
            @Override
            public void onSuccess(GrandList grandList) {
                if (dialog) {
                    getView().showGrandList(grandList);
                } else {
                    getView().showGrandListDetail(grandList);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The qualified call resolves to the presenter's onError rather than to any
                // onError member of the anonymous subscriber.
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                // onFinish follows both onSuccess and onFailure, so onLoadEnd always runs.
                getView().onLoadEnd();
            }
        });

    }

    private void loadShopperChart(int statisticType, int pageNum, int pageSize) {
        // Of the chart loaders, only this one calls onLoadStart, paired with finishRefresh in
        // onFinish.
        getView().onLoadStart();
        String key = getSignKey();

        ShopperChartBody body = new ShopperChartBody();
        body.setStatisticType(statisticType);
        body.setPageNum(pageNum);
        // The two shopper chart loaders send requests that differ only in this value (0 here, 1 in
        // loadShopperPeriodChart) and in the sign string.
        body.setIgnoreBillingRate(0);
        body.setPageSize(pageSize);
        subscribe(apiService.statisticsIncrementPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), "increment_shop", statisticType), new ApiSubscriber<ShopperChartBean>() {
            @Override
            public void onSuccess(ShopperChartBean shopperTopBean) {
                getView().showShopperChartDetail(shopperTopBean);
            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
                getView().finishRefresh();
            }
        });

    }

    /**
     * Has the same request shape as loadShopperChart but calls neither onLoadStart nor
     * finishRefresh; results go to showShopperChart.
     */
    private void loadShopperPeriodChart(int statisticType, int pageNum, int pageSize) {
        String key = getSignKey();

        ShopperChartBody body = new ShopperChartBody();
        body.setStatisticType(statisticType);
        body.setPageNum(pageNum);
        body.setIgnoreBillingRate(1);
        body.setPageSize(pageSize);
        subscribe(apiService.statisticsIncrementPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), "increment_period", statisticType), new ApiSubscriber<ShopperChartBean>() {
            @Override
            public void onSuccess(ShopperChartBean shopperTopBean) {
                getView().showShopperChart(shopperTopBean);
            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });

    }

    /**
     * Sends only statisticType with no paging; loadTotal uses it for categories 3 and 4.
     */
    private void loadShopperTop(int statisticType) {
        String key = getSignKey();

        ShopperTopBody body = new ShopperTopBody();
        body.setStatisticType(statisticType);
        subscribe(apiService.statisticsIncrementTotal(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), "increment_total", statisticType), new ApiSubscriber<ShopperTopBean>() {
            @Override
            public void onSuccess(ShopperTopBean shopperTopBean) {
                getView().showShopperTop(shopperTopBean);
            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }
        });

    }

    /**
     * Public, so it can be called outside the category mapping; it starts the view's loading state
     * itself.
     */
    public void loadGrandTotal(int goodsType, int statisticType) {
        getView().onLoadStart();
        String key = getSignKey();

        GrandTotalBody body = new GrandTotalBody();
        body.setStatisticType(statisticType);
        body.setGoodsType(goodsType);

        String signStr = "";
        // goodsType 0 selects sales_total_pt; any other value selects sales_total_js.
        if (goodsType == 0) {
            signStr = "sales_total_pt";
        } else {
            signStr = "sales_total_js";
        }
        subscribe(apiService.statisticsSalesTotal(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), signStr, statisticType), new ApiSubscriber<GrandTotal>() {
            @Override
            public void onSuccess(GrandTotal grandTotal) {
                getView().showGrandTotal(grandTotal);
            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
                // Only this loader also hides loading on failure; onFinish still follows with
                // onLoadEnd and finishRefresh.
                getView().hideLoading();
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();

                getView().finishRefresh();
            }
        });

    }

    /**
     * Calls onLoadStart and, on completion, finishRefresh, like loadGrandTotal, but nothing extra
     * on error.
     */
    public void loadBenefitTotal(int statisticType) {
        getView().onLoadStart();
        String key = getSignKey();

        BenefitBody body = new BenefitBody();
        body.setStatisticType(statisticType);

        subscribe(apiService.statisticsBenefitTotal(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), "benefit_total", statisticType), new ApiSubscriber<Benefit>() {
            @Override
            public void onSuccess(Benefit task) {
                getView().showBenefit(task);
            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();

                getView().finishRefresh();
            }
        });

    }

    private void loadBenefitChart(int statisticType, int pageNum, int pageSize, boolean dialog, int ignoreBillingRate) {
        String key = getSignKey();

        BenefitChartBody body = new BenefitChartBody();
        body.setStatisticType(statisticType);
        body.setPageNum(pageNum);
        body.setIgnoreBillingRate(ignoreBillingRate);
        body.setPageSize(pageSize);

        String signStr = "";
        // ignoreBillingRate 0, as sent by loadChart, selects benefit_shop; any other value, such
        // as the 1 from loadData, selects benefit_period.
        if (ignoreBillingRate == 0) {
            signStr = "benefit_shop";
        } else {
            signStr = "benefit_period";
        }

        subscribe(apiService.statisticsBenefitPeriod(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key), signStr, statisticType), new ApiSubscriber<BenefitModel>() {
            @Override
            public void onSuccess(BenefitModel task) {
                // Here dialog true routes to the detail method, which loadChart relies on; in
                // loadGrandChart the same value routes to the list method instead.
                if (dialog) {
                    getView().showBenefitDetail(task);
                } else {
                    getView().showBenefitModel(task);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                CommunityStatPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                // Ends with onLoadEnd only; finishRefresh is left to the sales and benefit totals
                // and loadShopperChart.
                getView().onLoadEnd();

            }
        });

    }

}
