/*
 * Loads three dashboard sections for a date and shop (totals, a chart and a ranking) and picks the
 * backend request by UserUtils.getUserType(). Type 0 uses the total, day-chart and service-ranking
 * requests, and any other type uses the count, month-chart and cultivate-ranking requests. Each
 * request object is created on first use, kept in a field, reused by later calls and released in
 * onDestroy. Every callback forwards its result only while getView() is non-null, and each section
 * tags its errors and completion with its own number. Only loadRanking brackets its work with
 * onLoadStart and onLoadEnd.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.CultivateRankingRequest;
import com.prirara.zixun.api.ServiceConstsCountRequest;
import com.prirara.zixun.api.ServiceConstsDayChartRequest;
import com.prirara.zixun.api.ServiceConstsMonthChartRequest;
import com.prirara.zixun.api.ServiceConstsTotalRequest;
import com.prirara.zixun.api.ServiceRankingRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.utils.UserUtils;

public class ServiceConstsPresenter extends BasePresenter<ServiceConstsContract.View2> implements ServiceConstsContract.Presenter {
    /**
     * There are six request fields, two per section. Which ones get built depends on getUserType()
     * at the moment of each call, and each field stays null until its branch first needs it.
     */
    private ServiceConstsTotalRequest totalRequest;
    private ServiceConstsDayChartRequest dayChartRequest;
    private ServiceConstsCountRequest countRequest;
    private ServiceConstsMonthChartRequest monthChartRequest;
    private ServiceRankingRequest serviceRankingRequest;
    private CultivateRankingRequest trainingRankingRequest;

    public ServiceConstsPresenter(ServiceConstsContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadTotal(String date, long shopId) {
        // Type 0 reads the total through ServiceConstsTotalRequest and every other type through
        // ServiceConstsCountRequest. Both callbacks deliver the same ServiceConstsTotalBean to
        // showTotal, so the view handles either source the same way.
        if (UserUtils.getUserType() == 0) {
            // The existing request is reused. A new one is made only on the first call or after
            // onDestroy has nulled the field.
            if (totalRequest == null) {
                totalRequest = new ServiceConstsTotalRequest();
            }
            totalRequest.fetchServiceConstsTotal(date, shopId, new ServiceConstsTotalRequest.ServiceConstsTotalCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean bean) {
                    // A response can arrive after the view has gone, so each callback drops its
                    // result when getView() returns null instead of calling into it.
                    if (getView() == null) {
                        return;
                    }
                    getView().showTotal(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    // 11 tags the total load. The same tag goes to showError and onRefreshFinished
                    // for this load. Chart uses 12 and ranking 13, so results of the three loads
                    // stay distinguishable.
                    getView().showError(code, msg, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished(11);
                }
            });
        } else {
            if (countRequest == null) {
                countRequest = new ServiceConstsCountRequest();
            }
            // This has the same shape as the type 0 branch, with identical view calls and tag 11.
            // Only the request class and its callback type differ.
            countRequest.fetchServiceConstsCount(date, shopId, new ServiceConstsCountRequest.ServiceConstsCountCallback() {
                @Override
                public void onSuccess(ServiceConstsTotalBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showTotal(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg, 11);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished(11);
                }
            });
        }
    }

    @Override
    public void loadChart(String date, long shopId, int rankingType, int queryType) {
        // Type 0 draws the chart from the day request and other types from the month request.
        // rankingType and queryType pass through unchanged to either one, and both results go to
        // showChart.
        if (UserUtils.getUserType() == 0) {
            if (dayChartRequest == null) {
                dayChartRequest = new ServiceConstsDayChartRequest();
            }
            dayChartRequest.fetchServiceConstsDayChart(date, shopId, rankingType, queryType, new ServiceConstsDayChartRequest.ServiceConstsDayChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showChart(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    // Chart results carry tag 12 in both branches. Keep it matched with
                    // onRefreshFinished below.
                    getView().showError(code, msg, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished(12);
                }
            });
        } else {
            if (monthChartRequest == null) {
                monthChartRequest = new ServiceConstsMonthChartRequest();
            }
            // The month branch mirrors the day branch line for line, so a change to a tag or a
            // view call must be made in both.
            monthChartRequest.fetchServiceConstsMonthChart(date, shopId, rankingType, queryType, new ServiceConstsMonthChartRequest.ServiceConstsMonthChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showChart(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg, 12);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished(12);

                }
            });
        }
    }

    @Override
    public void loadRanking(String date, long shopId) {
        // onLoadStart fires before the branch is chosen, so each branch's onComplete has to end
        // with onLoadEnd to balance it.
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (serviceRankingRequest == null) {
                serviceRankingRequest = new ServiceRankingRequest();
            }
            // After date and shop id, both ranking requests get the same fixed arguments 1, 5,
            // null and -1. Change them in both branches to keep the two user types consistent.
            serviceRankingRequest.loadActivityRanking(date, shopId, 1, 5,
                    null, -1, new ServiceRankingRequest.ServiceRankingCallback() {
                        @Override
                        public void onSuccess(ServiceConstsRankingBean bean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showRanking(bean);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(code, msg, 13);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            // onLoadEnd comes after onRefreshFinished(13), closing the onLoadStart
                            // at the top of loadRanking.
                            getView().onRefreshFinished(13);
                            getView().onLoadEnd();
                        }
                    });
        } else {
            // Other user types use CultivateRankingRequest. Its callback has the same onSuccess,
            // onFailure and onComplete shape and also yields a ServiceConstsRankingBean for
            // showRanking.
            if (trainingRankingRequest == null) {
                trainingRankingRequest = new CultivateRankingRequest();
            }
            trainingRankingRequest.loadActivityRanking(date, shopId, 1, 5,
                    null, -1, new CultivateRankingRequest.TrainingRankingCallback() {
                        @Override
                        public void onSuccess(ServiceConstsRankingBean bean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showRanking(bean);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(code, msg, 13);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().onRefreshFinished(13);
                            getView().onLoadEnd();
                        }
                    });
        }

    }

    /**
     * super.onDestroy runs first. Then each request that was created gets onDestroy and its field
     * is reset to null, so a load called later builds a fresh request instead of reusing a
     * destroyed one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (totalRequest != null) {
            totalRequest.onDestroy();
            totalRequest = null;
        }
        if (dayChartRequest != null) {
            dayChartRequest.onDestroy();
            dayChartRequest = null;
        }
        if (countRequest != null) {
            countRequest.onDestroy();
            countRequest = null;
        }
        if (monthChartRequest != null) {
            monthChartRequest.onDestroy();
            monthChartRequest = null;
        }
        if (serviceRankingRequest != null) {
            serviceRankingRequest.onDestroy();
            serviceRankingRequest = null;
        }
        if (trainingRankingRequest != null) {
            trainingRankingRequest.onDestroy();
            trainingRankingRequest = null;
        }
    }
}
