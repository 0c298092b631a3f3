/*
 * Loads the income chart and ranking data and passes the results to a ChartRankingContract.View2.
 * Both public entry points route on pageType: 1 selects the refund-variant request and any other
 * value the normal one. Each request then picks a data source by UserUtils.getUserType(): 0 uses
 * CultivateStats, anything else uses CultivateStatisticsApi. Each source is created on first use
 * and then reused by this presenter. Every request calls onLoadStart first, and its callbacks
 * forward the data or the error; the completion callback calls hideLoading and then onLoadEnd.
 * Each callback returns early if getView() is null.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateStats;
import com.prirara.zixun.api.CultivateStatisticsApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

public class IncomePresenter extends BasePresenter<ChartRankingContract.View2> implements ChartRankingContract.Presenter {

    /**
     * Stays null until the first request made with user type 0, then is kept for the life of the
     * presenter and shared by all four request methods.
     */
    private CultivateStats primaryDataSource;
    /**
     * Same lazy sharing as primaryDataSource, but only for requests made when the user type is not
     * 0.
     */
    private CultivateStatisticsApi secondaryDataSource;

    public IncomePresenter(ChartRankingContract.View2 view, Context context) {
        super(view, context);
    }


    /**
     * tradeType is passed on as the request's type. Only pageType 1 leads to the refund chart; 0,
     * 2 or any other value load the normal chart.
     */
    @Override
    public void loadChartPage(int labelId ,long timestamp, int tradeType, int modelType, String key, long userId,int pageType) {
        if (pageType == 1) {
            requestChartRefund(labelId, timestamp,tradeType, modelType, key, userId);
        }else{
            requestChart(labelId, timestamp,tradeType, modelType, key, userId);
        }
    }

    /**
     * The ranking requests send userId, type, modelType, key and a constant 1 to the data source,
     * so labelId does not change what is requested.
     */
    @Override
    public void loadOrders(int labelId, long userId, int type, int modelType, String key, int pageType) {
        if (pageType == 1) {
            requestRankingRefund(labelId,userId,type,modelType,key);
        }else {
            requestRanking(labelId,userId,type,modelType,key);
        }
    }

    private void requestChart(int labelId, long timestamp, int type, int modelType, String key, long userId) {
        // getView() is called here without a null check, so a request must start while a view is
        // attached. Only the asynchronous callbacks allow for a detached view.
        getView().onLoadStart();

        // The user type is read on every request, so a change in user type between calls switches
        // data sources without recreating the presenter.
        if (UserUtils.getUserType() == 0) {
            if (primaryDataSource == null) {
                primaryDataSource = new CultivateStats();
            }
            // The arguments are passed in the order timestamp, labelId, userId, key, modelType,
            // type, which differs from this method's parameter order; keep that order when editing
            // the call.
            primaryDataSource.loadSalaryList(timestamp, labelId, userId, key, modelType, type,
                    new CultivateStats.ChartListCallback() {
                        @Override
                        public void onChartListLoaded(ServiceConstsChartListBean bean) {
                            // A result can arrive after the view has gone, and this check stops it
                            // from being shown.
                            if (getView() == null) return;
                            getView().showChart(bean);
                        }

                        @Override
                        public void onChartListError(int code, String error) {
                            if (getView() == null) return;
                            getView().showError(code, error);
                        }

                        @Override
                        public void onChartListComplete() {
                            if (getView() == null) return;
                            // The loading state ends only in the completion callback, never in the
                            // error callback, and hideLoading is called before onLoadEnd.
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (secondaryDataSource == null) {
                secondaryDataSource = new CultivateStatisticsApi();
            }
            // This is the same flow as the CultivateStats branch, but the callback methods are
            // named onSuccess, onError and onComplete.
            secondaryDataSource.loadSalaryList(timestamp, labelId, userId, key, modelType, type, new CultivateStatisticsApi.SalaryListCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChart(bean);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().hideLoading();
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * This mirrors requestChart with the same argument order, but calls loadSalaryListAlt on
     * CultivateStats or loadSalaryListFallback on CultivateStatisticsApi, so only the data-source
     * method differs.
     */
    private void requestChartRefund(int labelId, long timestamp, int type, int modelType, String key, long userId) {
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (primaryDataSource == null) {
                primaryDataSource = new CultivateStats();
            }
            primaryDataSource.loadSalaryListAlt(timestamp, labelId, userId, key, modelType, type,
                    new CultivateStats.ChartListCallback() {
                        @Override
                        public void onChartListLoaded(ServiceConstsChartListBean bean) {
                            if (getView() == null) return;
                            getView().showChart(bean);
                        }

                        @Override
                        public void onChartListError(int code, String error) {
                            if (getView() == null) return;
                            getView().showError(code, error);
                        }

                        @Override
                        public void onChartListComplete() {
                            if (getView() == null) return;
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (secondaryDataSource == null) {
                secondaryDataSource = new CultivateStatisticsApi();
            }
            // This branch ends loading the same way as the others: hideLoading and then onLoadEnd,
            // only on completion.
            secondaryDataSource.loadSalaryListFallback(timestamp, labelId, userId, key, modelType, type, new CultivateStatisticsApi.SalaryListCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChart(bean);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().hideLoading();
                    getView().onLoadEnd();
                }
            });
        }
    }


    /**
     * The ranking result is passed to showRanking instead of showChart. The start, error and
     * completion handling match the chart requests.
     */
    private void requestRanking(int labelId, long userId, int type, int modelType, String key) {
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (primaryDataSource == null) {
                primaryDataSource = new CultivateStats();
            }
            // The fixed 1 is passed to both data sources in every ranking request, in the same
            // position after key.
            primaryDataSource.loadShopRanking(userId, type, modelType, key, 1,
                    new CultivateStats.RankingCallback() {
                        @Override
                        public void onRankingLoaded(ServiceConstsRankingBean bean) {
                            if (getView() == null) return;
                            getView().showRanking(bean);
                        }

                        @Override
                        public void onRankingError(int code, String error) {
                            if (getView() == null) return;
                            getView().showError(code, error);
                        }

                        @Override
                        public void onRankingComplete() {
                            if (getView() == null) return;
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (secondaryDataSource == null) {
                secondaryDataSource = new CultivateStatisticsApi();
            }
            secondaryDataSource.loadShopRanking(userId, type, modelType, key, 1, new CultivateStatisticsApi.RankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRanking(bean);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().hideLoading();
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * This is the refund version of requestRanking: it calls loadShopRankingAlt or
     * loadShopRankingFallback with the same arguments, including the constant 1.
     */
    private void requestRankingRefund(int labelId, long userId, int type, int modelType, String key) {
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (primaryDataSource == null) {
                primaryDataSource = new CultivateStats();
            }
            primaryDataSource.loadShopRankingAlt(userId, type, modelType, key, 1,
                    new CultivateStats.RankingCallback() {
                        @Override
                        public void onRankingLoaded(ServiceConstsRankingBean bean) {
                            if (getView() == null) return;
                            getView().showRanking(bean);
                        }

                        @Override
                        public void onRankingError(int code, String error) {
                            if (getView() == null) return;
                            getView().showError(code, error);
                        }

                        @Override
                        public void onRankingComplete() {
                            if (getView() == null) return;
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (secondaryDataSource == null) {
                secondaryDataSource = new CultivateStatisticsApi();
            }
            // Results from this refund source go to the same showRanking and showError methods as
            // normal ranking results, so the view cannot tell them apart by callback.
            secondaryDataSource.loadShopRankingFallback(userId, type, modelType, key, 1, new CultivateStatisticsApi.RankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRanking(bean);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().hideLoading();
                    getView().onLoadEnd();
                }
            });
        }
    }
}
