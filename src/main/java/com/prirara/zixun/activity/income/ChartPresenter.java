/*
 * Loads one page of chart list data for a shop and passes the result to the view. loadChart picks
 * a repository by UserUtils.getUserType(): type 0 goes to a lazily built CultivateStats, and any
 * other value goes to a lazily built CultivateStatisticsApi. On either repository, listType 1
 * selects a second endpoint. All four paths send loaded data to showChart, errors to showError and
 * the complete signal to showEmpty. Once built, both repositories stay in their fields and are
 * reused by later calls for as long as this presenter lives.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateStatisticsApi;
import com.prirara.zixun.api.CultivateStats;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.UserUtils;

public class ChartPresenter extends BasePresenter<ChartContract.View2> implements
        ChartContract.Presenter {
    /**
     * Null until the first loadChart made while getUserType() returns 0, then reused.
     */
    private CultivateStats chartRepo;
    /**
     * Built on the first loadChart made while getUserType() returns any other value. The two
     * fields are independent, so both can exist if getUserType() returns different values across
     * calls.
     */
    private CultivateStatisticsApi altChartRepo;

    public ChartPresenter(ChartContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * type, shopId and dateTime go straight to the repository. This method receives pageIndex
     * before pageSize, but every repository call below takes pageSize first, so changing that
     * order here would swap the page number and the page size.
     */
    @Override
    public void loadChart(int type, long shopId, int pageIndex, int pageSize, String shopName, long dateTime, int listType) {
        if (UserUtils.getUserType() == 0) {
            if (chartRepo == null) {
                chartRepo = new CultivateStats();
            }
            // listType 1 selects loadSalaryListAlt. Every other value, including 0 or a negative,
            // uses the default loadSalaryList.
            if (listType == 1) {
                chartRepo.loadSalaryListAlt(shopId, type, dateTime, null, pageSize, pageIndex, new CultivateStats.ChartListCallback() {
                    @Override
                    public void onChartListLoaded(ServiceConstsChartListBean data) {
                        // Each handler checks getView() first because the reply comes back through
                        // a callback and the view can be null by then. Calling a method on a null
                        // view would throw.
                        if (getView() == null) {
                            return;
                        }
                        getView().showChart(data);
                    }

                    @Override
                    public void onChartListError(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onChartListComplete() {
                        if (getView() == null) {
                            return;
                        }
                        // The complete signal is shown as the empty state rather than as the end
                        // of loading, and all four branches use this same mapping.
                        getView().showEmpty();
                    }
                });
            } else {
                chartRepo.loadSalaryList(shopId, type, dateTime, null, pageSize, pageIndex, new CultivateStats.ChartListCallback() {
                    @Override
                    public void onChartListLoaded(ServiceConstsChartListBean data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showChart(data);
                    }

                    @Override
                    public void onChartListError(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onChartListComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().showEmpty();
                    }
                });
            }
        } else {
            if (altChartRepo == null) {
                altChartRepo = new CultivateStatisticsApi();
            }
            // Same listType rule as the type 0 branch: 1 goes to loadSalaryListFallback and
            // anything else goes to loadSalaryList.
            if (listType == 1) {
                altChartRepo.loadSalaryListFallback(shopId, type, dateTime, null, pageSize, pageIndex, new CultivateStatisticsApi.SalaryListCallback() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showChart(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().showEmpty();
                    }
                });
            } else {
                altChartRepo.loadSalaryList(shopId, type, dateTime, null, pageSize, pageIndex, new CultivateStatisticsApi.SalaryListCallback() {
                    @Override
                    public void onSuccess(ServiceConstsChartListBean data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showChart(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().showEmpty();
                    }
                });
            }
        }
    }
}
