/*
 * Fetches the income and cultivation statistics shown on one screen and hands each result to the
 * attached view. Every load method creates its loader on first use, starts one request, and gives
 * it an anonymous callback: onSuccess passes the bean to a view method, the failure callback calls
 * showError with the code, message and a section id, and onComplete calls showLoadingState with
 * that same id. Many methods branch on UserUtils.getUserType(): 0 uses one loader class and any
 * other value uses a V2 class, but both branches feed the same view method and section id. Several
 * loaders are shared by more than one method and stay in fields until onDestroy releases them and
 * sets them back to null.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivatePeriodChart;
import com.prirara.zixun.api.CultivatePeriodList;
import com.prirara.zixun.api.CultivateRankingRequest;
import com.prirara.zixun.api.CultivateStarPeriodChartLoader;
import com.prirara.zixun.api.CultivateStarPeriodLoader;
import com.prirara.zixun.api.CultivateStarTotalAltLoader;
import com.prirara.zixun.api.CultivateStarTotalLoader;
import com.prirara.zixun.api.CultivateTotalStats;
import com.prirara.zixun.api.CultivateTotalSummary;
import com.prirara.zixun.api.PeriodStatsRequester;
import com.prirara.zixun.api.ServiceConstsChartApi;
import com.prirara.zixun.api.ServiceConstsTotalApi;
import com.prirara.zixun.api.ServiceRankingRequest;
import com.prirara.zixun.api.TotalStatsRequester;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.utils.UserUtils;

/**
 * Loads the income statistics sections. The last int passed to showError and
 * showLoadingState identifies the section the result belongs to.
 */
public class IncomePresenter4 extends BasePresenter<ServiceStatsContract.View2> implements ServiceStatsContract.Presenter {
    /**
     * Used only by loadTotal. Like every loader field, it stays null until the first call that
     * needs it and is reset to null in onDestroy.
     */
    private ServiceConstsTotalApi totalLoader;
    /**
     * Used only by loadRanking, which queries the chart API even though its name refers to a
     * ranking.
     */
    private ServiceConstsChartApi chartLoader;
    /**
     * Used by loadChartYearly, and only when the user type is 0.
     */
    private CultivateTotalStats cultivateTotalLoader;
    /**
     * Used by loadRankingMonthly, and only when the user type is 0.
     */
    private CultivatePeriodChart bonusChartLoader;
    /**
     * Shared by loadChartWeekly and loadChartDaily for every user type, so whichever of the two
     * runs first creates it and the other reuses it.
     */
    private TotalStatsRequester salesTotalLoader;
    /**
     * Shared by loadRankingYearly and loadRankingWeekly for every user type, with the same
     * create-once reuse as salesTotalLoader.
     */
    private PeriodStatsRequester salesChartLoader;
    /**
     * Shared by loadCultivate and loadMonthTotal for user type 0. They call different methods on
     * this one instance.
     */
    private CultivateStarTotalLoader ladderLoader;
    /**
     * Shared by loadRankingDaily and loadRankingHourly for user type 0.
     */
    private CultivateStarPeriodLoader cultivateChartLoader;
    /**
     * The most widely shared loader. loadChartByRange and loadChartHourly use it for every user
     * type, and loadLadderGoods, loadRankingTotal, loadCultivateTotal and loadChartMonthly use it
     * only when the user type is 0.
     */
    private ServiceRankingRequest rankingLoader;
    /**
     * Counterpart of rankingLoader for a non-zero user type in loadLadderGoods, loadRankingTotal,
     * loadCultivateTotal and loadChartMonthly.
     */
    private CultivateRankingRequest rankingLoaderV2;

    /**
     * This field and the three after it are created only in the branches taken when getUserType()
     * is not 0. This one serves loadChartYearly.
     */
    private CultivateTotalSummary cultivateTotalLoaderV2;
    /**
     * Serves loadRankingMonthly for a non-zero user type.
     */
    private CultivatePeriodList bonusChartLoaderV2;
    /**
     * Serves loadCultivate and loadMonthTotal for a non-zero user type.
     */
    private CultivateStarTotalAltLoader ladderLoaderV2;
    /**
     * Serves loadRankingDaily and loadRankingHourly for a non-zero user type.
     */
    private CultivateStarPeriodChartLoader cultivateChartLoaderV2;

    /**
     * Creates no loaders. They are built lazily, so a presenter that never loads anything has
     * nothing for onDestroy to release.
     */
    public IncomePresenter4(ServiceStatsContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Requests the overall totals for user_id and passes them to showTotal, reporting failure and
     * completion as section 1.
     */
    @Override
    public void loadTotal(long user_id) {
        // Created on the first call and reused on later calls. After onDestroy sets it back to
        // null, the next call builds a new instance.
        if (totalLoader == null) {
            totalLoader = new ServiceConstsTotalApi();
        }
        totalLoader.queryServiceConstsTotal(user_id, new ServiceConstsTotalApi.ServiceConstsTotalCallback() {
            @Override
            public void onSuccess(ServiceConstsTotalBean serviceConstsTotalBean) {
                // A response that arrives while getView() returns null is dropped without side
                // effects. Every callback in this class repeats this guard before it touches the
                // view.
                if (getView() == null) return;
                getView().showTotal(serviceConstsTotalBean);

            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                // The server's code and message are passed on unchanged, tagged with section 1.
                getView().showError(code, message, 1);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(1);
            }
        });
    }

    /**
     * Calls queryServiceConstsChart, not a ranking call, and the result goes to showChart. The
     * second argument is fixed at 1, while cateType and limit come from the caller. It reports as
     * section 2.
     */
    @Override
    public void loadRanking(long user_id, int cateType, int limit) {
        if (chartLoader == null) {
            chartLoader = new ServiceConstsChartApi();
        }
        // The callback is a new object on each call, so two calls in quick succession produce two
        // independent responses, both tagged section 2.
        chartLoader.queryServiceConstsChart(user_id, 1, cateType, limit, new ServiceConstsChartApi.ServiceConstsChartCallback() {
            @Override
            public void onSuccess(ServiceConstsChartBean serviceConstsChartBean) {
                if (getView() == null) return;
                getView().showChart(serviceConstsChartBean);

            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, 2);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(2);
            }
        });
    }

    /**
     * Loads a ranking into showRanking as section 3. It wraps the request between onLoadStart and
     * onLoadEnd, so the view can show a blocking progress indicator.
     */
    @Override
    public void loadChartByRange(int srvType, int cateType, long user_id, int sort, int limit) {
        // getView() is dereferenced here without the null check the callbacks make, so this method
        // must be called while a view is attached.
        getView().onLoadStart();
        if (rankingLoader == null) {
            rankingLoader = new ServiceRankingRequest();
        }
        // cateType, user_id, sort and limit come from the caller. The first argument is the
        // literal 1 and the sixth is null.
        rankingLoader.loadServiceRanking(1, cateType, user_id, sort, limit, null, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean rankingBean) {
                if (getView() == null) return;
                getView().showRanking(rankingBean);
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                // This is the one failure path here that also calls showMessage, so the user sees
                // the message text in addition to the section-3 error.
                getView().showError(code, message, 3);
                getView().showMessage(message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(3);
                // onLoadEnd comes after showLoadingState, which closes the onLoadStart made before
                // the request.
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Loads the cultivation total into showCultivateTotal as section 4. Because both branches use
     * the same view method and id, the view cannot tell which loader answered.
     */
    @Override
    public void loadChartYearly(long user_id) {
        // Only a user type of exactly 0 takes this branch. Any other value, for example 2 or -1,
        // takes the CultivateTotalSummary branch below.
        if (UserUtils.getUserType() == 0) {
            if (cultivateTotalLoader == null) {
                cultivateTotalLoader = new CultivateTotalStats();
            }
            cultivateTotalLoader.loadTotal(user_id, new CultivateTotalStats.TotalStatsCallback() {
                @Override
                public void onSuccess(CultivateTotalBean bean) {
                    if (getView() == null) return;
                    getView().showCultivateTotal(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 4);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(4);
                }
            });
        } else {
            // The V2 loader has its own field. If the user type changes between calls, both
            // instances can exist at once, and both are released in onDestroy.
            if (cultivateTotalLoaderV2 == null) {
                cultivateTotalLoaderV2 = new CultivateTotalSummary();
            }
            cultivateTotalLoaderV2.loadTotalSummary(user_id, new CultivateTotalSummary.TotalSummaryCallback() {
                @Override
                public void onSuccess(CultivateTotalBean bean) {
                    if (getView() == null) return;
                    getView().showCultivateTotal(bean);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 4);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(4);
                }
            });
        }
    }

    /**
     * Calls loadTotalStats on the shared salesTotalLoader and shows the result through
     * showMonthlyTotal, as section 9. There is no user-type branch.
     */
    @Override
    public void loadChartWeekly(long user_id) {
        if (salesTotalLoader == null) {
            salesTotalLoader = new TotalStatsRequester();
        }
        salesTotalLoader.loadTotalStats(user_id, new TotalStatsRequester.TotalStatsCallback() {
            @Override
            public void onSuccess(ServiceConstsTotalBean bean) {
                if (getView() == null) return;
                getView().showMonthlyTotal(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                // Section 9 is also used by loadChartDaily. If both requests are in flight, the
                // view receives two showError or showLoadingState calls with id 9 and cannot tell
                // from the id which request they came from.
                getView().showError(code, message, 9);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(9);
            }
        });
    }

    /**
     * Calls requestTotalStats on the same salesTotalLoader instance that loadChartWeekly uses, and
     * shows the result through showYearlyTotal, as section 9.
     */
    @Override
    public void loadChartDaily(long user_id) {
        // If loadChartWeekly ran first, this check finds the loader already built and reuses it.
        if (salesTotalLoader == null) {
            salesTotalLoader = new TotalStatsRequester();
        }
        salesTotalLoader.requestTotalStats(user_id, new TotalStatsRequester.TotalStatsCallback() {
            @Override
            public void onSuccess(ServiceConstsTotalBean bean) {
                if (getView() == null) return;
                getView().showYearlyTotal(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, 9);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(9);
            }
        });
    }

    /**
     * Calls loadPeriodStats with the caller's type and limit and shows the chart through
     * showYearlyChart, as section 7. The loader is shared with loadRankingWeekly.
     */
    @Override
    public void loadRankingYearly(long user_id, int type, int limit) {
        if (salesChartLoader == null) {
            salesChartLoader = new PeriodStatsRequester();
        }
        salesChartLoader.loadPeriodStats(user_id, type, limit, new PeriodStatsRequester.PeriodStatsCallback() {
            @Override
            public void onSuccess(ServiceConstsChartBean bean) {
                if (getView() == null) return;
                getView().showYearlyChart(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, 7);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(7);
            }
        });
    }

    /**
     * Calls requestPeriodStats on the shared salesChartLoader and shows the result through
     * showWeeklyChart. Its section id 7 matches loadRankingYearly, so their progress and errors
     * look the same to the view.
     */
    @Override
    public void loadRankingWeekly(long user_id, int type, int limit) {
        if (salesChartLoader == null) {
            salesChartLoader = new PeriodStatsRequester();
        }
        salesChartLoader.requestPeriodStats(user_id, type, limit, new PeriodStatsRequester.PeriodStatsCallback() {
            @Override
            public void onSuccess(ServiceConstsChartBean bean) {
                if (getView() == null) return;
                getView().showWeeklyChart(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, 7);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(7);
            }
        });
    }

    /**
     * Calls loadJintieRanking for every user type and shows the result through showYearlyRanking,
     * as section 8. Only user_id varies; the other arguments are fixed at 1, 5, 1 and null.
     */
    @Override
    public void loadChartHourly(long user_id) {
        // As in loadChartByRange, this unguarded call requires a view to be attached when the
        // method is invoked.
        getView().onLoadStart();
        if (rankingLoader == null) {
            rankingLoader = new ServiceRankingRequest();
        }
        rankingLoader.loadJintieRanking(user_id, 1, 5, 1, null, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean rankingBean) {
                if (getView() == null) return;
                getView().showYearlyRanking(rankingBean);
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, 8);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showLoadingState(8);
                // Paired with the onLoadStart above. It runs only when getView() is still non-null
                // at completion time.
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Loads star totals into showWeeklyTotal as section 11, choosing the loader by user type.
     * loadMonthTotal uses the same loaders and the same section id.
     */
    @Override
    public void loadCultivate(long user_id) {
        // A user type of 0 uses CultivateStarTotalLoader.load. Any other value goes to
        // CultivateStarTotalAltLoader.load in the else branch.
        if (UserUtils.getUserType() == 0) {
            if (ladderLoader == null) {
                ladderLoader = new CultivateStarTotalLoader();
            }
            ladderLoader.load(user_id, new CultivateStarTotalLoader.StarTotalCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean result) {
                    if (getView() == null) return;
                    getView().showWeeklyTotal(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(11);
                }
            });
        } else {
            // The Alt loader's callback type differs, but it delivers the same
            // ServiceConstsTotalBean to the same view method.
            if (ladderLoaderV2 == null) {
                ladderLoaderV2 = new CultivateStarTotalAltLoader();
            }
            ladderLoaderV2.load(user_id, new CultivateStarTotalAltLoader.StarTotalAltCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean result) {
                    if (getView() == null) return;
                    getView().showWeeklyTotal(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(11);
                }
            });
        }
    }

    /**
     * Loads a star period chart into showDailyChart as section 12, forwarding the caller's type
     * and limit. loadRankingHourly shares both the loaders and the id.
     */
    @Override
    public void loadRankingDaily(long user_id, int type, int limit) {
        if (UserUtils.getUserType() == 0) {
            if (cultivateChartLoader == null) {
                cultivateChartLoader = new CultivateStarPeriodLoader();
            }
            // For user type 0, load(...) is used here, while loadRankingHourly calls
            // fetchStarPeriodsAlt on this same instance.
            cultivateChartLoader.load(user_id, type, limit, new CultivateStarPeriodLoader.StarPeriodCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showDailyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(12);
                }
            });
        } else {
            if (cultivateChartLoaderV2 == null) {
                cultivateChartLoaderV2 = new CultivateStarPeriodChartLoader();
            }
            cultivateChartLoaderV2.load(user_id, type, limit, new CultivateStarPeriodChartLoader.StarPeriodChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showDailyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(12);
                }
            });
        }
    }

    /**
     * Calls a star ranking request and shows the result through showWeeklyRanking, as section 13,
     * inside an onLoadStart/onLoadEnd pair. It must be called with a view attached.
     */
    @Override
    public void loadLadderGoods(long user_id) {
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (rankingLoader == null) {
                rankingLoader = new ServiceRankingRequest();
            }
            // Only user_id varies. The remaining arguments are fixed at 1, 5, null and -1, and the
            // V2 branch passes the same values.
            rankingLoader.loadStarRanking(user_id, 1, 5, null, -1, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showWeeklyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    // onLoadEnd follows showLoadingState(13) and runs only when the view is still
                    // attached.
                    getView().onLoadEnd();
                }
            });
        } else {
            if (rankingLoaderV2 == null) {
                rankingLoaderV2 = new CultivateRankingRequest();
            }
            // The non-zero branch calls a method with the same name and argument list on
            // CultivateRankingRequest, with that class's own callback type.
            rankingLoaderV2.loadStarRanking(user_id, 1, 5, null, -1, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showWeeklyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Calls the alternate fetch methods on the ladder loaders used by loadCultivate and shows the
     * result through showDailyTotal. It reports as section 11, the same id as loadCultivate.
     */
    @Override
    public void loadMonthTotal(long user_id) {
        if (UserUtils.getUserType() == 0) {
            if (ladderLoader == null) {
                ladderLoader = new CultivateStarTotalLoader();
            }
            // This reuses the ladderLoader instance that loadCultivate may already have created,
            // but calls fetchStarTotalsAlt instead of load.
            ladderLoader.fetchStarTotalsAlt(user_id, new CultivateStarTotalLoader.StarTotalCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean result) {
                    if (getView() == null) return;
                    getView().showDailyTotal(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    // If loadCultivate and this method both fail, the view gets two showError
                    // calls with id 11 and can tell them apart only by code or message.
                    getView().showError(code, message, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(11);
                }
            });
        } else {
            if (ladderLoaderV2 == null) {
                ladderLoaderV2 = new CultivateStarTotalAltLoader();
            }
            // For a non-zero user type, fetchStarTotalListAlt is called on the shared
            // ladderLoaderV2.
            ladderLoaderV2.fetchStarTotalListAlt(user_id, new CultivateStarTotalAltLoader.StarTotalAltCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean result) {
                    if (getView() == null) return;
                    getView().showDailyTotal(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(11);
                }
            });
        }
    }

    /**
     * Calls the alternate period-chart methods on the loaders shared with loadRankingDaily and
     * shows the result through showHourlyChart, as section 12.
     */
    @Override
    public void loadRankingHourly(long user_id, int type, int limit) {
        if (UserUtils.getUserType() == 0) {
            if (cultivateChartLoader == null) {
                cultivateChartLoader = new CultivateStarPeriodLoader();
            }
            // The caller's type and limit are passed through unchanged, as they are in
            // loadRankingDaily.
            cultivateChartLoader.fetchStarPeriodsAlt(user_id, type, limit, new CultivateStarPeriodLoader.StarPeriodCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showHourlyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(12);
                }
            });
        } else {
            if (cultivateChartLoaderV2 == null) {
                cultivateChartLoaderV2 = new CultivateStarPeriodChartLoader();
            }
            cultivateChartLoaderV2.fetchStarPeriodChartAlt(user_id, type, limit, new CultivateStarPeriodChartLoader.StarPeriodChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showHourlyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(12);
                }
            });
        }
    }

    /**
     * Loads a ranking into showDailyRanking as section 13, inside an onLoadStart/onLoadEnd pair.
     * It needs an attached view when called.
     */
    @Override
    public void loadRankingTotal(long user_id) {
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (rankingLoader == null) {
                rankingLoader = new ServiceRankingRequest();
            }
            // User type 0 calls loadStarRankingAlt. The else branch calls loadHeartRanking, a
            // differently named method, with the same fixed arguments 1, 5, null and -1.
            rankingLoader.loadStarRankingAlt(user_id, 1, 5, null, -1, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showDailyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (rankingLoaderV2 == null) {
                rankingLoaderV2 = new CultivateRankingRequest();
            }
            // Both branches deliver a ServiceConstsRankingBean to showDailyRanking, so the view
            // handles them identically.
            rankingLoaderV2.loadHeartRanking(user_id, 1, 5, null, -1, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showDailyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Loads a period chart into showMonthlyChart as section 5, forwarding type and limit. It does
     * not call onLoadStart or onLoadEnd.
     */
    @Override
    public void loadRankingMonthly(long user_id, int type, int limit) {
        if (UserUtils.getUserType() == 0) {
            if (bonusChartLoader == null) {
                bonusChartLoader = new CultivatePeriodChart();
            }
            // bonusChartLoader is used only by this method, as is bonusChartLoaderV2 in the else
            // branch.
            bonusChartLoader.loadPeriodChart(user_id, type, limit, new CultivatePeriodChart.PeriodChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showMonthlyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 5);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(5);
                }
            });
        } else {
            if (bonusChartLoaderV2 == null) {
                bonusChartLoaderV2 = new CultivatePeriodList();
            }
            bonusChartLoaderV2.loadPeriodList(user_id, type, limit, new CultivatePeriodList.PeriodListCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean result) {
                    if (getView() == null) return;
                    getView().showMonthlyChart(result);
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 5);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(5);
                }
            });
        }
    }

    /**
     * Loads ladder goods into showLadderGoods, reporting as section 13. That makes three methods
     * sharing id 13, the others being loadLadderGoods and loadRankingTotal.
     */
    @Override
    public void loadCultivateTotal(long user_id) {
        // getView() is dereferenced here before the request without a null check, so a view must
        // be attached.
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (rankingLoader == null) {
                rankingLoader = new ServiceRankingRequest();
            }
            // This call takes only user_id, 1 and 5, with no null or -1 arguments, and its
            // callback yields a ServiceConstsLadderGoodsBean rather than a ranking bean.
            rankingLoader.loadLadderGoods(user_id, 1, 5, new ServiceRankingRequest.LadderGoodsCallback() {
                @Override
                public void onSuccess(ServiceConstsLadderGoodsBean result) {
                    if (getView() == null) return;
                    getView().showLadderGoods(result);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    // onLoadEnd closes the onLoadStart made at the top of this method.
                    getView().onLoadEnd();
                }
            });
        } else {
            if (rankingLoaderV2 == null) {
                rankingLoaderV2 = new CultivateRankingRequest();
            }
            rankingLoaderV2.loadLadderGoods(user_id, 1, 5, new CultivateRankingRequest.LadderGoodsCallback() {
                @Override
                public void onSuccess(ServiceConstsLadderGoodsBean result) {
                    if (getView() == null) return;
                    getView().showLadderGoods(result);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 13);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(13);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Loads a training ranking into showMonthlyRanking as section 6, inside an
     * onLoadStart/onLoadEnd pair. It needs an attached view when called.
     */
    @Override
    public void loadChartMonthly(long user_id) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (rankingLoader == null) {
                rankingLoader = new ServiceRankingRequest();
            }
            // For user type 0, the generic ServiceRankingCallback is used. The V2 branch below
            // uses CultivateRankingRequest.TrainingRankingCallback, and both deliver a
            // ServiceConstsRankingBean.
            rankingLoader.loadTrainingRanking(user_id, 1, 5, null, -1, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showMonthlyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(6);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (rankingLoaderV2 == null) {
                rankingLoaderV2 = new CultivateRankingRequest();
            }
            // Uses the same fixed arguments 1, 5, null and -1 as the type-0 branch; only the
            // receiving class differs.
            rankingLoaderV2.loadTrainingRanking(user_id, 1, 5, null, -1, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingBean) {
                    if (getView() == null) return;
                    getView().showMonthlyRanking(rankingBean);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (getView() == null) return;
                    getView().showError(code, message, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showLoadingState(6);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Releases every loader this presenter has created. Each field is null-checked because a
     * loader exists only if a method that needs it ran.
     */
    @Override
    public void onDestroy() {
        // super.onDestroy() runs before any loader is released.
        super.onDestroy();
        // Each loader's onDestroy is called and then the field is set to null. A later load call
        // then fails the lazy null check and builds a new instance instead of reusing one that has
        // been released.
        if (totalLoader != null) {
            totalLoader.onDestroy();
            totalLoader = null;
        }
        if (chartLoader != null) {
            chartLoader.onDestroy();
            chartLoader = null;
        }
        if (cultivateTotalLoader != null) {
            cultivateTotalLoader.onDestroy();
            cultivateTotalLoader = null;
        }
        if (bonusChartLoader != null) {
            bonusChartLoader.onDestroy();
            bonusChartLoader = null;
        }

        // For example, if only loadTotal was ever called, every check from here down finds null
        // and does nothing.
        if (salesTotalLoader != null) {
            salesTotalLoader.onDestroy();
            salesTotalLoader = null;
        }
        if (salesChartLoader != null) {
            salesChartLoader.onDestroy();
            salesChartLoader = null;
        }
        if (ladderLoader != null) {
            ladderLoader.onDestroy();
            ladderLoader = null;
        }

        if (cultivateChartLoader != null) {
            cultivateChartLoader.onDestroy();
            cultivateChartLoader = null;
        }
        // rankingLoader is released once here, even though up to six load methods may have used
        // it.
        if (rankingLoader != null) {
            rankingLoader.onDestroy();
            rankingLoader = null;
        }
        // The V2 loaders from here down exist only if some call ran with getUserType() returning a
        // value other than 0.
        if (rankingLoaderV2 != null) {
            rankingLoaderV2.onDestroy();
            rankingLoaderV2 = null;
        }
        if (cultivateTotalLoaderV2 != null) {
            cultivateTotalLoaderV2.onDestroy();
            cultivateTotalLoaderV2 = null;
        }
        if (bonusChartLoaderV2 != null) {
            bonusChartLoaderV2.onDestroy();
            bonusChartLoaderV2 = null;
        }
        if (ladderLoaderV2 != null) {
            ladderLoaderV2.onDestroy();
            ladderLoaderV2 = null;
        }
        // This is the last release, for cultivateChartLoaderV2. After it, every loader field is
        // null.
        if (cultivateChartLoaderV2 != null) {
            cultivateChartLoaderV2.onDestroy();
            cultivateChartLoaderV2 = null;
        }
    }
}
