/*
 * Routes the income screen's four loads to one of two statistics sources and relays each result to
 * the View2. Every load first checks UserUtils.getUserType(): type 0 uses a CultivateStats, and
 * any other type uses a CultivateStatisticsApi. Each source is created on first use, reused by
 * later loads and released in onDestroy. A value of 1 in the deciding argument switches most loads
 * to the Alt or Fallback variant of the same request. In each callback, data goes to a show
 * method, failures go to showError, and completion dismisses progress.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateStatisticsApi;
import com.prirara.zixun.api.CultivateStats;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

public class IncomeStatsPresenter extends BasePresenter<IncomeContract2.View2> implements IncomeContract2.Presenter {

    //用户类型为 0 时使用
    private CultivateStats localRepo;
    //其他用户类型时使用
    private CultivateStatisticsApi remoteRepo;

    public IncomeStatsPresenter(IncomeContract2.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Fetches the cultivate total for showCultivateTotal. onLoadStart is called on getView()
     * without a null check, so a view must be attached when this runs. A period of 1 picks
     * loadTotalAlt or loadTotalFallback, and any other value picks plain loadTotal. The period is
     * used only for that choice and is not sent with the request.
     */
    @Override
    public void loadSalaryDetail(long userId, int period) {
        getView().onLoadStart();
        // The user type is read on every call, not cached, so if it changes between calls the next
        // load goes to the other source, while the first source stays alive until onDestroy.
        if (UserUtils.getUserType() == 0) {
            if (localRepo == null) {
                localRepo = new CultivateStats();
            }
            if (period == 1) {
                localRepo.loadTotalAlt(userId, new CultivateStats.TotalCallback() {
                    @Override
                    public void onTotalLoaded(CultivateTotalBean data) {
                        // Each callback returns early when getView() is null, so a response that
                        // arrives with no view attached is dropped, and so are its dismissProgress
                        // and onLoadEnd.
                        if (getView() == null) return;
                        getView().showCultivateTotal(data);
                    }

                    @Override
                    public void onTotalError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onTotalComplete() {
                        // Completion both dismisses progress and sends onLoadEnd, matching the
                        // onLoadStart made before the request.
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                localRepo.loadTotal(userId, new CultivateStats.TotalCallback() {
                    @Override
                    public void onTotalLoaded(CultivateTotalBean data) {
                        if (getView() == null) return;
                        getView().showCultivateTotal(data);
                    }

                    @Override
                    public void onTotalError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onTotalComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        } else {
            if (remoteRepo == null) {
                remoteRepo = new CultivateStatisticsApi();
            }
            // For other user types, the same period switch picks loadTotalFallback over loadTotal.
            // The remote callbacks use onSuccess, onError and onComplete instead of the onTotal
            // names, but each leads to the same view calls.
            if (period == 1) {
                remoteRepo.loadTotalFallback(userId, new CultivateStatisticsApi.TotalCallback() {
                    @Override
                    public void onSuccess(CultivateTotalBean data) {
                        if (getView() == null) return;
                        getView().showCultivateTotal(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                remoteRepo.loadTotal(userId, new CultivateStatisticsApi.TotalCallback() {
                    @Override
                    public void onSuccess(CultivateTotalBean data) {
                        if (getView() == null) return;
                        getView().showCultivateTotal(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        }
    }

    /**
     * Loads chart data for showChart. Unlike loadSalaryDetail, it sends no onLoadStart, yet
     * completion still calls dismissProgress and onLoadEnd. The variant is chosen by appType
     * rather than period, and num and period are both forwarded unchanged.
     */
    @Override
    public void loadRanking(int num, int period, long userId, int appType) {
        if ( UserUtils.getUserType() == 0 ) {
            if (localRepo == null) {
                localRepo = new CultivateStats();
            }
            if (appType == 1) {
                localRepo.loadChartPeriodAlt(userId, num, period, new CultivateStats.ChartCallback() {
                    @Override
                    public void onChartLoaded(ServiceConstsChartBean data) {
                        if (getView() == null) return;
                        getView().showChart(data);
                    }

                    @Override
                    public void onChartError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onChartComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                localRepo.loadChartPeriod(userId, num, period, new CultivateStats.ChartCallback() {
                    @Override
                    public void onChartLoaded(ServiceConstsChartBean data) {
                        if (getView() == null) return;
                        getView().showChart(data);
                    }

                    @Override
                    public void onChartError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onChartComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        } else {
            // The remote source gets the same arguments, with loadPeriodChartFallback used when
            // appType is 1.
            if (remoteRepo == null) {
                remoteRepo = new CultivateStatisticsApi();
            }
            if (appType == 1) {
                remoteRepo.loadPeriodChartFallback(userId, num, period, new CultivateStatisticsApi.ChartCallback() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
                        if (getView() == null) return;
                        getView().showChart(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                remoteRepo.loadPeriodChart(userId, num, period, new CultivateStatisticsApi.ChartCallback() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
                        if (getView() == null) return;
                        getView().showChart(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        }
    }

    /**
     * Loads a shop ranking for showRanking and calls onLoadStart first, so the view must be
     * attached. The request always uses the fixed arguments 1, 5, null and 1 after userId. The
     * caller's period only picks the Alt or Fallback variant and is not sent, so two calls for the
     * same user and source with different periods other than 1 request the same data.
     */
    @Override
    public void loadSalaryDialog(long userId, int period) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (localRepo == null) {
                localRepo = new CultivateStats();
            }
            if (period == 1) {
                localRepo.loadShopRankingAlt(userId, 1, 5, null, 1, new CultivateStats.RankingCallback() {
                    @Override
                    public void onRankingLoaded(ServiceConstsRankingBean data) {
                        if (getView() == null) return;
                        getView().showRanking(data);
                    }

                    @Override
                    public void onRankingError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onRankingComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                localRepo.loadShopRanking(userId, 1, 5, null, 1, new CultivateStats.RankingCallback() {
                    @Override
                    public void onRankingLoaded(ServiceConstsRankingBean data) {
                        if (getView() == null) return;
                        getView().showRanking(data);
                    }

                    @Override
                    public void onRankingError(int errorCode, String errorMsg) {
                        if (getView() == null) return;
                        getView().showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onRankingComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        } else {
            if (remoteRepo == null) {
                remoteRepo = new CultivateStatisticsApi();
            }
            if (period == 1) {
                // The remote branch passes the same fixed arguments, so the two sources get
                // identical requests apart from the method called.
                remoteRepo.loadShopRankingFallback(userId, 1, 5, null, 1, new CultivateStatisticsApi.RankingCallback() {
                    @Override
                    public void onSuccess(ServiceConstsRankingBean data) {
                        if (getView() == null) return;
                        getView().showRanking(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            } else {
                remoteRepo.loadShopRanking(userId, 1, 5, null, 1, new CultivateStatisticsApi.RankingCallback() {
                    @Override
                    public void onSuccess(ServiceConstsRankingBean data) {
                        if (getView() == null) return;
                        getView().showRanking(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() == null) return;
                        getView().showError(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissProgress();
                        getView().onLoadEnd();
                    }
                });
            }
        }
    }

    /**
     * Loads a DialogDataBean for showDialog, always passing 1 after userId. It sends no
     * onLoadStart and has no variant choice. Completion only dismisses progress and never calls
     * onLoadEnd, so a view tracking load state gets no end signal from this load.
     */
    @Override
    public void loadCultivateTotal(long userId) {
        if (UserUtils.getUserType() == 0) {
            if (localRepo == null) {
                localRepo = new CultivateStats();
            }
            localRepo.loadDialogData(userId, 1, new CultivateStats.DialogDataCallback() {
                @Override
                public void onDialogLoaded(DialogDataBean data) {
                    if (getView() == null) return;
                    getView().showDialog(data);
                }

                @Override
                public void onDialogError(int errorCode, String errorMsg) {
                    if (getView() == null) return;
                    getView().showError(errorCode, errorMsg);
                }

                @Override
                public void onDialogComplete() {
                    if (getView() == null) return;
                    getView().dismissProgress();
                }
            });
        } else {
            if (remoteRepo == null) {
                remoteRepo = new CultivateStatisticsApi();
            }
            remoteRepo.loadDialogData(userId, 1, new CultivateStatisticsApi.DialogDataCallback() {
                @Override
                public void onSuccess(DialogDataBean data) {
                    if (getView() == null) return;
                    getView().showDialog(data);
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (getView() == null) return;
                    getView().showError(errorCode, message);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().dismissProgress();
                }
            });
        }
    }

    /**
     * super.onDestroy runs first. Each source then releases itself through its own onDestroy, and
     * the field is cleared, so a load issued afterwards would build a fresh source through the
     * lazy null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (localRepo != null) {
            localRepo.onDestroy();
            localRepo = null;
        }
        if (remoteRepo != null) {
            remoteRepo.onDestroy();
            remoteRepo = null;
        }
    }


}
