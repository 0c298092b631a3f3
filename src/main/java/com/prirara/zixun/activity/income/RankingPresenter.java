/*
 * Loads one page of the shop ranking and hands it to the view, choosing the source by user type as
 * IncomeStatsPresenter does. Type 0 uses a CultivateStats, and other types use a
 * CultivateStatisticsApi; each is created on first use and released in onDestroy. An appType of 1
 * selects the Alt or Fallback request.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateStatisticsApi;
import com.prirara.zixun.api.CultivateStats;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

public class RankingPresenter extends BasePresenter<RankingContract2.View2> implements RankingContract2.Presenter {

    //用户类型为 0 时使用
    private CultivateStats localRepo;
    //其他用户类型时使用
    private CultivateStatisticsApi remoteRepo;

    public RankingPresenter(RankingContract2.View2 view, Context context) {
        super(view, context);
    }

    /**
     * type, period and keyword are forwarded unchanged, followed by a fixed 1, and the keyword is
     * passed as given, including null. No onLoadStart is sent before the request.
     */
    @Override
    public void loadRankingPage(long userId, int type, int period, String keyword, int appType) {
        if (UserUtils.getUserType() == 0) {
            if (localRepo == null) {
                localRepo = new CultivateStats();
            }
            if (appType == 1) {
                localRepo.loadShopRankingAlt(userId, type, period, keyword, 1, new CultivateStats.RankingCallback() {
                    @Override
                    public void onRankingLoaded(ServiceConstsRankingBean data) {
                        // Every callback returns early when getView() is null, so a response that
                        // arrives with no view attached is dropped, including the hideRefresh on
                        // completion.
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
                        // For user type 0, completion only calls hideRefresh, while the remote
                        // callbacks below also call onLoadEnd, so a view waiting for onLoadEnd
                        // gets it only for other user types.
                        if (getView() == null) return;
                        getView().hideRefresh();
                    }
                });
            } else {
                localRepo.loadShopRanking(userId, type, period, keyword, 1, new CultivateStats.RankingCallback() {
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
                        getView().hideRefresh();
                    }
                });
            }
        } else {
            if (remoteRepo == null) {
                remoteRepo = new CultivateStatisticsApi();
            }
            if (appType == 1) {
                // Fallback variant for appType 1 on the remote source; its callback names differ
                // from the local ones but lead to the same view calls, plus the extra onLoadEnd.
                remoteRepo.loadShopRankingFallback(userId, type, period, keyword, 1, new CultivateStatisticsApi.RankingCallback() {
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
                        getView().hideRefresh();
                        getView().onLoadEnd();
                    }
                });
            } else {
                remoteRepo.loadShopRanking(userId, type, period, keyword, 1, new CultivateStatisticsApi.RankingCallback() {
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
                        getView().hideRefresh();
                        getView().onLoadEnd();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. Each source then gets its own onDestroy and the field is
        // cleared, so a later loadRankingPage would create a new source.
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
