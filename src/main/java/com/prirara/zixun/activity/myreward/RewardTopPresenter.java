/*
 * Fetches a coach's reward totals, period chart and top-five ranking, choosing the request client
 * and the view callback from UserUtils.getUserType() and the arguments. The totals and chart
 * clients are built in the constructor, while the two ranking clients are created on first use;
 * onDestroy releases whichever exist and nulls them. Results go to a show method and failures to
 * showError. Each finish or complete callback hides loading, and the ranking callbacks also end
 * the load state begun by onLoadStart. Every callback returns early when getView() is null.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;

import com.prirara.zixun.api.CultivateRankingRequest;
import com.prirara.zixun.api.CoachPeriodChart;
import com.prirara.zixun.api.RewardTotal;
import com.prirara.zixun.api.ServiceRankingRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

public class RewardTopPresenter extends BasePresenter<RewardTopContract.View2>
        implements RewardTopContract.Presenter {
    /**
     * Set in the constructor and non-null until onDestroy; every branch of loadTop uses it.
     */
    private RewardTotal topApi;
    /**
     * Ranking client for user type 0, created lazily by loadRanking.
     */
    private ServiceRankingRequest rankingApi;
    /**
     * Ranking client for any other user type, also created lazily.
     */
    private CultivateRankingRequest altRankingApi;
    /**
     * Built in the constructor like topApi, because loadChart uses it without a null check.
     */
    private CoachPeriodChart chartApi;

    public RewardTopPresenter(RewardTopContract.View2 view, Context context) {
        super(view, context);
        this.topApi = new RewardTotal();
        chartApi = new CoachPeriodChart();
    }

    @Override
    public void loadTop(int type, long coachId) {
        // User type 0 chooses between two total requests by coachId; any other type always uses
        // loadTotal and reports through showTopByUser, with type ignored.
        if (UserUtils.getUserType() == 0) {
            // 2019-08-01 00:00 (UTC+8) in milliseconds
            if (coachId < 1564588800000L) {
                topApi.loadTotal(coachId, new RewardTotal.TotalCallback() {
                    @Override
                    public void onSuccess(RewardTopBean data) {
                        if (getView() == null) return;

                        getView().showTop(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getView() == null) return;

                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;

                        // loadTop never calls onLoadStart, so its completion only hides loading
                        // and, unlike loadRanking, does not call onLoadEnd.
                        getView().hideLoading();
                    }
                });
            } else {
                topApi.loadTotalByType(type, coachId, new RewardTotal.TotalCallback() {
                    @Override
                    public void onSuccess(RewardTopBean data) {
                        if (getView() == null) return;
                        getView().showTopByTime(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getView() == null) return;
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        getView().hideLoading();
                    }
                });
            }

        } else {
            topApi.loadTotal(coachId, new RewardTotal.TotalCallback() {
                @Override
                public void onSuccess(RewardTopBean data) {
                    if (getView() == null) return;

                    getView().showTopByUser(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                @Override
                public void onFinish() {
                    if (getView() == null) return;

                    getView().hideLoading();
                }
            });
        }



    }

    @Override
    public void loadChart(int type, long coachId, int pageNo, int pageSize) {
        // Depends on chartApi, which the constructor sets and onDestroy nulls, so calls belong
        // before destruction; pageNo and pageSize pass through unchanged.
        this.chartApi.loadChart(type, coachId, pageNo, pageSize, new CoachPeriodChart.PeriodChartCallback() {
            @Override
            public void onSuccess(ServiceConstsChartBean data) {
                if (getView() == null) return;

                getView().showChart(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() == null) return;

                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;

                // Only hides loading, because the chart request does not begin with onLoadStart.
                getView().hideLoading();
            }
        });
    }

    @Override
    public void loadRanking(int type, long coachId) {
        // Starts the load state that each onComplete below ends with onLoadEnd; there is no null
        // check, so the view must be attached here.
        getView().onLoadStart();

        if (UserUtils.getUserType() == 0) {
            if (null == rankingApi) {
                this.rankingApi = new ServiceRankingRequest();
            }

            // For user type 0, type 10 requests the heart ranking and any other value requests the
            // coach ranking. Every branch asks for page 1 with 5 entries and passes -1 and null
            // unchanged.
            if (type == 10) {
                this.rankingApi.loadHeartRanking(coachId, 1, 5, -1, null, new ServiceRankingRequest.ServiceRankingCallback() {
                    @Override
                    public void onSuccess(ServiceConstsRankingBean data) {
                        if (getView() == null) return;

                        getView().showRanking(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() == null) return;

                        getView().showError(code, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;

                        // hideLoading comes before onLoadEnd in all three ranking completions.
                        getView().hideLoading();
                        getView().onLoadEnd();
                    }
                });
            } else {
                this.rankingApi.loadCoachRanking(coachId, 1, 5, -1, null, new ServiceRankingRequest.ServiceRankingCallback() {
                    @Override
                    public void onSuccess(ServiceConstsRankingBean data) {
                        if (getView() == null) return;

                        getView().showRanking(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() == null) return;

                        getView().showError(code, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;

                        getView().hideLoading();
                        getView().onLoadEnd();
                    }
                });
            }
        } else {
            // Non-zero user types ignore type and always request the coach ranking from the
            // alternate client.
            if (null == altRankingApi) {
                this.altRankingApi = new CultivateRankingRequest();
            }

            this.altRankingApi.loadCoachRanking(coachId, 1, 5, -1, null, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean data) {
                    if (getView() == null) return;

                    getView().showRanking(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null) return;

                    getView().showError(code, msg);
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // chartApi and topApi need no null check because the constructor always sets them, unlike
        // the lazily created ranking clients below.
        this.chartApi.onDestroy();
        this.chartApi = null;

        this.topApi.onDestroy();
        this.topApi = null;

        if (this.rankingApi != null) {
            this.rankingApi.onDestroy();
            this.rankingApi = null;
        }

        if (this.altRankingApi != null) {
            this.altRankingApi.onDestroy();
            this.altRankingApi = null;
        }
    }
}
