/*
 * Routes an income chart request to one of seven lazily created API loaders, chosen by report type
 * and, for report types 1 and 4, by UserUtils.getUserType(). Each private load method calls
 * onLoadStart and starts its request. It hands the loader a callback that passes the
 * ServiceConstsChartListBean to a chart method of the IncomeContract view, or reports the error.
 * The callback then ends loading with onLoadEnd and hideProgress, in an order that varies per
 * method. Loaders are kept in fields for reuse across calls and released together in onDestroy.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateSalaryList;
import com.prirara.zixun.api.CultivateShopList;
import com.prirara.zixun.api.SalaryGroupList;
import com.prirara.zixun.api.SalaryJiarenApi;
import com.prirara.zixun.api.SalaryListRequester;
import com.prirara.zixun.api.SalaryOdmApi;
import com.prirara.zixun.api.ServiceCostsDetailsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.UserUtils;

public class IncomePresenter3 extends BasePresenter<IncomeContract.View2> implements IncomeContract.Presenter {

    /**
     * Each loader field starts null, is created on first use by the method that needs it, and is
     * released and nulled in onDestroy. The field names do not track the methods: dailyLoader
     * serves loadIncomeByDay, monthlyLoader serves loadIncomeChart and yearlyLoader serves
     * loadIncomeByMonth.
     */
    private ServiceCostsDetailsApi biWithdrawLoader;
    private CultivateSalaryList walletLoader;
    /**
     * Shared by loadIncomeByYear and loadIncomeRanking, which call different list methods on the
     * same instance.
     */
    private SalaryListRequester rankLoader;
    private SalaryOdmApi dailyLoader;
    private SalaryGroupList monthlyLoader;
    private SalaryJiarenApi yearlyLoader;
    private CultivateShopList bonusLoader;

    public IncomePresenter3(IncomeContract.View2 v, Context context) {
        super(v, context);
    }

    /**
     * Arguments are positional: the second is forwarded as userId, the third as pageSize, the
     * fourth as pageNo, the fifth as type and the sixth as nodeId. For example, reportType 4 with
     * getUserType() 0 goes to loadIncomeByDay and ends in showTotalChart. A reportType with no
     * branch, such as 5, does nothing, and the view never sees onLoadStart.
     */
    @Override
    public void loadIncome(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId, int reportType) {

        if (reportType == 3) {
            loadDetailIncome(timeType,userId,pageSize,pageNo,type,nodeId);
        }
        else if (reportType == 1) {

            // User type 0 goes to CultivateSalaryList and any other type to CultivateShopList;
            // both results land in showMonthlyChart.
            if (UserUtils.getUserType() == 0){
                loadWalletIncome(timeType, userId, pageSize, pageNo, type, nodeId);
            }else {
                loadPendingIncome(timeType, userId, pageSize, pageNo, type, nodeId);
            }
        } else if (reportType == 6) {
            loadIncomeNone(timeType, userId, pageSize, pageNo, type, nodeId);
        } else if (reportType == 2) {
            loadIncomeByYear(timeType, userId, pageSize, pageNo, type, nodeId);
        } else if (reportType == 8) {
            loadIncomeRanking(timeType, userId, pageSize, pageNo, type, nodeId);
        } else if (reportType == 4) {

            if (UserUtils.getUserType() == 0){
                loadIncomeByDay(timeType, userId, pageSize, pageNo, type, nodeId);
            }else {
                loadIncomeByMonth(timeType, userId, pageSize, pageNo, type, nodeId);
            }
        } else if (reportType == 10) {
            loadIncomeChart(timeType, userId, pageSize, pageNo, type, nodeId);
        }


    }

    /**
     * Report type 10: requests through SalaryGroupList and shows the result with showTotalChart.
     * As in every load method here, the first getView() call is unchecked, so the view must be
     * attached when loadIncome runs; only the callbacks test for null.
     */
    private void loadIncomeChart(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId) {

        getView().onLoadStart();
        if (monthlyLoader == null) {
            monthlyLoader = new SalaryGroupList();
        }
        // SalaryGroupList takes pageNo before pageSize, then timeType, type and nodeId. The
        // loaders differ in argument order, so check each call when adding parameters.
        monthlyLoader.loadGroupList(userId,pageNo,pageSize,timeType,type,nodeId,new SalaryGroupList.GroupListCallback(){

            @Override
            public void onSuccess(ServiceConstsChartListBean result) {

                if (getView() == null)
                    return;
                getView().showTotalChart(result);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

                if (getView() == null)
                    return;
                getView().showError(errCode, errMsg);
            }

            @Override
            public void onFinish() {

                if (getView() == null)
                    return;
                // This loader ends loading with onLoadEnd before hideProgress, as do the day,
                // month, year and ranking loads. The wallet, pending and detail loads use the
                // reverse order.
                getView().onLoadEnd();
                getView().hideProgress();
            }
        });

    }

    /**
     * Report type 4 for user type 0: the SalaryOdmApi result goes to showTotalChart.
     */
    private void loadIncomeByDay(int timeType, long userId, final int pageSize, int pageNo,String type,long nodeId) {

        getView().onLoadStart();
        if (dailyLoader == null) {
            dailyLoader = new SalaryOdmApi();
        }
        dailyLoader.loadSalary(userId, pageNo, pageSize,timeType,type,nodeId,new SalaryOdmApi.SalaryChartCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean listBean) {

                if (getView() == null)
                    return;
                getView().showTotalChart(listBean);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().onLoadEnd();
                getView().hideProgress();
            }

        });

    }

    /**
     * Report type 4 for other user types. SalaryJiarenApi, held in yearlyLoader, is created before
     * onLoadStart here, and its result also goes to showTotalChart.
     */
    private void loadIncomeByMonth(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId) {

        if (yearlyLoader == null) {
            yearlyLoader = new SalaryJiarenApi();
        }
        getView().onLoadStart();
        yearlyLoader.loadJiaren(userId,pageNo,pageSize,timeType,type,nodeId,new SalaryJiarenApi.JiarenChartCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean listBean) {

                if (getView() == null)
                    return;
                getView().showTotalChart(listBean);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().onLoadEnd();
                getView().hideProgress();
            }

        });

    }

    /**
     * Report type 2: loadJintieSalaryList on the shared SalaryListRequester, shown with
     * showDailyChart.
     */
    private void loadIncomeByYear(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId) {

        getView().onLoadStart();
        if (rankLoader == null) {
            rankLoader = new SalaryListRequester();
        }
        rankLoader.loadJintieSalaryList(userId,pageNo,pageSize,timeType,type,nodeId,new SalaryListRequester.SalaryListCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean chartListBean) {

                if (getView() == null)
                    return;
                getView().showDailyChart(chartListBean);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().onLoadEnd();
                getView().hideProgress();
            }

        });

    }

    /**
     * Report type 8: loadXinxuanSalaryList on the same SalaryListRequester as report type 2, shown
     * with showRankingChart. If both requests run at once, they share that instance.
     */
    private void loadIncomeRanking(int timeType, long userId, int pageSize, int pageNo,String type,long nodeId) {

        getView().onLoadStart();
        if (rankLoader == null) {
            rankLoader = new SalaryListRequester();
        }
        rankLoader.loadXinxuanSalaryList(userId,pageNo,pageSize,timeType,type,nodeId,new SalaryListRequester.SalaryListCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean chartListBean) {

                if (getView() == null)
                    return;
                getView().showRankingChart(chartListBean);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().onLoadEnd();
                getView().hideProgress();
            }

        });

    }

    /**
     * Because onLoadStart is not called either, report type 6 leaves the view's loading state
     * untouched and triggers no onLoadEnd or hideProgress.
     */
    private void loadIncomeNone(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId) {
        // Nothing is loaded for this report type.
    }

    /**
     * Report type 1 for user type 0. CultivateSalaryList takes timeType, nodeId and type before
     * pageNo and pageSize.
     */
    private void loadWalletIncome(int timeType, long userId, int pageSize, int pageNo,String type,long nodeId) {

        getView().onLoadStart();
        if (walletLoader == null) {
            walletLoader = new CultivateSalaryList();
        }
        walletLoader.loadSalaryList(userId,timeType,nodeId,type,pageNo,pageSize,new CultivateSalaryList.SalaryCallback(){
            @Override
            public void onSuccess(ServiceConstsChartListBean result) {

                if (getView() == null)
                    return;
                getView().showMonthlyChart(result);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().onLoadEnd();
            }
        });
        
    }

    /**
     * Report type 1 for other user types, via CultivateShopList. It uses the same argument order
     * as CultivateSalaryList and the same showMonthlyChart target.
     */
    private void loadPendingIncome(int timeType, long userId, int pageSize, int pageNo, String type, long nodeId) {

        if (bonusLoader == null) {
            bonusLoader = new CultivateShopList();
        }
        getView().onLoadStart();
        bonusLoader.loadShopList(userId,timeType,nodeId,type,pageNo,pageSize,new CultivateShopList.ShopCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean result) {

                if (getView() == null)
                    return;
                getView().showMonthlyChart(result);
            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null)
                    return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().onLoadEnd();
            }

        });

    }

    /**
     * Report type 3 via ServiceCostsDetailsApi, the only loader here whose result goes to
     * showChart. fetchDetails takes pageSize before pageNo, so loadIncome's third and fourth
     * arguments reach it in their incoming order.
     */
    private void loadDetailIncome(int timeType,long userId,int pageSize,int pageNo,String type,long nodeId){

        getView().onLoadStart();
        if (biWithdrawLoader == null){
            biWithdrawLoader = new ServiceCostsDetailsApi();
        }
        biWithdrawLoader.fetchDetails(userId,pageSize,pageNo,timeType,type,nodeId,new ServiceCostsDetailsApi.ServiceCostsDetailsCallback() {

            @Override
            public void onSuccess(ServiceConstsChartListBean listBean) {

                if (getView() == null)
                    return;
                getView().showChart(listBean);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

                if (getView() == null)
                    return;
                getView().showError(errCode, errMsg);
            }

            @Override
            public void onComplete() {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().onLoadEnd();
            }

        });

    }

    /**
     * super.onDestroy() runs first, then each loader that was created is destroyed and nulled.
     * Loaders never created stay null and are skipped, and a load after this would create new
     * ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(biWithdrawLoader!=null){
            biWithdrawLoader.onDestroy();
            biWithdrawLoader = null;
        }
        if(walletLoader!=null){
            walletLoader.onDestroy();
            walletLoader = null;
        }
        if(rankLoader!=null){
            rankLoader.onDestroy();
            rankLoader = null;
        }
        if(dailyLoader!=null){
            dailyLoader.onDestroy();
            dailyLoader = null;
        }
        if(yearlyLoader!=null){
            yearlyLoader.onDestroy();
            yearlyLoader = null;
        }
        if(monthlyLoader!=null){
            monthlyLoader.onDestroy();
            monthlyLoader = null;
        }
        if(bonusLoader!=null){
            bonusLoader.onDestroy();
            bonusLoader = null;
        }
    }

}
