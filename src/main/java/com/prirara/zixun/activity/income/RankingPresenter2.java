/*
 * Loads one of several ranking lists for a shop and hands it to the view section that matches
 * rankType. loadRankingDetail dispatches on rankType to a private loader. Each loader calls
 * onLoadStart, lazily builds the repository it needs, and sends success to one show method,
 * failure to showError and completion to showLoading plus onLoadEnd, all tagged with the same
 * section number from 1 to 6. Some loaders split on UserUtils.getUserType(): type 0 uses
 * ServiceRankingRequest and other types use CultivateRankingRequest. Other loaders always use
 * ServiceRankingRequest or NssalesRequest. All loaders share the three repository fields, and
 * onDestroy releases them.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateRankingRequest;
import com.prirara.zixun.api.NssalesRequest;
import com.prirara.zixun.api.ServiceRankingRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

public class RankingPresenter2 extends BasePresenter<RankingContract.View2> implements
        RankingContract.Presenter {
    /**
     * Built by the first loader that needs it. It serves every type 0 path and every loader that
     * does not split on user type.
     */
    private ServiceRankingRequest rankingRepo;
    /**
     * Built only when getUserType() is not 0, by the loaders that split on user type.
     */
    private CultivateRankingRequest altRankingRepo;
    /**
     * Used only by loadPlaceholder, which serves rankType 6.
     */
    private NssalesRequest nssalesRepo;

    public RankingPresenter2(RankingContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * rankType chooses the loader, section tag and show method. 3 gives the sales list, tag 1,
     * showRanking. 1 gives the top list, tag 2, showMonthlyRanking. 6 gives tag 3,
     * showYearlyRanking. 2 and 8 both give the summary chart, tag 4, showWeeklyRanking. 4 and 10
     * give tag 5, showDailyRanking. 5, 7 and 9 give tag 6, showHourlyRanking. Any other value
     * matches no branch, so nothing is requested and onLoadStart is not called.
     */
    @Override
    public void loadRankingDetail(int type, long shopId, String activityNo, int pageIndex, int pageSize, int rankType) {
        // The values are distinct, so at most one loader runs per call.
        if (rankType == 3) {
            loadSalesList(type, shopId, pageIndex, pageSize);
        } else if (rankType == 1) {
            loadTopList(type, shopId, pageIndex, pageSize);
        } else if (rankType == 6) {
            loadPlaceholder(type, shopId, pageIndex, pageSize);
        } else if (rankType == 2) {
            loadSummaryChart(type, shopId, pageIndex, pageSize);
        } else if (rankType == 8) {
            loadSummaryChart(type, shopId, pageIndex, pageSize);
        } else if (rankType == 4) {
            loadChartByType(type, shopId, pageIndex, pageSize);
        } else if (rankType == 5) {
            loadRanking(type, shopId, pageIndex, pageSize);
        } else if (rankType == 7) {
            loadRankingDesc(type, shopId, pageIndex, pageSize);
        } else if (rankType == 9) {
            loadRankingWithKeyword(type, shopId, activityNo, pageIndex, pageSize);
        } else if (rankType == 10) {
            loadChartDesc(type, shopId, pageIndex, pageSize);
        }
    }

    private void loadRanking(int type, long shopId, int pageIndex, int pageSize) {
        // getView() is used here without a null check, so a view must be attached when a load
        // begins. Only the callbacks guard against null.
        getView().onLoadStart();
        // Converts type into the repository's date type: 1 gives -1, 2 gives 1, and anything else,
        // such as 0 or 3, stays 0. loadRankingDesc and loadRankingWithKeyword repeat the same
        // mapping.
        int datetype = 0;
        if (type == 1) {
            datetype = -1;
        } else if (type == 2) {
            datetype = 1;
        }

        if (UserUtils.getUserType() == 0) {
            if (rankingRepo == null) {
                rankingRepo = new ServiceRankingRequest();
            }
            // pageIndex comes before pageSize here, and the fourth argument is always null.
            rankingRepo.loadStarRanking(shopId, pageIndex, pageSize, null, datetype, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    // A callback can fire after getView() has become null. The guard then drops
                    // the result instead of throwing.
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    // Failure is tagged 6, the same tag the completion handler gives showLoading,
                    // so both reach the same section.
                    getView().showError(code, error, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    // In this method and in loadRankingDesc, onLoadEnd runs before showLoading(6).
                    // The other loaders call showLoading first.
                    getView().onLoadEnd();
                    getView().showLoading(6);
                }
            });
        } else {
            // If getUserType() returns different values across calls, both ranking repositories
            // can end up built.
            if (altRankingRepo == null) {
                altRankingRepo = new CultivateRankingRequest();
            }
            // Same arguments and result handling as the type 0 branch. Only the repository and its
            // callback type differ.
            altRankingRepo.loadStarRanking(shopId, pageIndex, pageSize, null, datetype, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onLoadEnd();
                    getView().showLoading(6);
                }
            });
        }
    }

    private void loadRankingDesc(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        int datetype = 0;
        if (type == 1) {
            datetype = -1;
        } else if (type == 2) {
            datetype = 1;
        }

        // Type 0 users get loadStarRankingAlt, and other users get loadHeartRanking on the other
        // repository. Both report through a StarRankingCallback and deliver to the hourly section.
        if (UserUtils.getUserType() == 0) {
            if (rankingRepo == null) {
                rankingRepo = new ServiceRankingRequest();
            }
            rankingRepo.loadStarRankingAlt(shopId, pageIndex, pageSize, null, datetype, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onLoadEnd();
                    getView().showLoading(6);
                }
            });
        } else {
            if (altRankingRepo == null) {
                altRankingRepo = new CultivateRankingRequest();
            }
            altRankingRepo.loadHeartRanking(shopId, pageIndex, pageSize, null, datetype, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onLoadEnd();
                    getView().showLoading(6);
                }
            });
        }
    }

    /**
     * The request uses only shopId and fixed values: shopType 1, interactType 5, then 1 and null.
     * As a result, type, pageIndex and pageSize leave the request unchanged.
     */
    private void loadChartByType(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (rankingRepo == null) {
                rankingRepo = new ServiceRankingRequest();
            }
            int shopType = 1;
            int interactType = 5;
            rankingRepo.loadCoachRanking(shopId, shopType, interactType, 1, null, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showDailyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 5);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(5);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (altRankingRepo == null) {
                altRankingRepo = new CultivateRankingRequest();
            }
            int shopType = 1;
            int interactType = 5;
            // The other-user branch reports through TrainingRankingCallback and the type 0 branch
            // through ServiceRankingCallback. Both deliver to showDailyRanking with tag 5.
            altRankingRepo.loadCoachRanking(shopId, shopType, interactType, 1, null, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showDailyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 5);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(5);
                    getView().onLoadEnd();
                }
            });
        }

    }

    /**
     * Serves rankType 10 and always uses ServiceRankingRequest, whatever the user type. It sends
     * the same fixed shopType 1 and interactType 5 as loadChartByType, but through
     * loadHeartRanking.
     */
    private void loadChartDesc(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (rankingRepo == null) {
            rankingRepo = new ServiceRankingRequest();
        }
        int shopType = 1;
        int interactType = 5;
        rankingRepo.loadHeartRanking(shopId, shopType, interactType, 1, null, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean rankingList) {
                if (getView() == null) {
                    return;
                }
                getView().showDailyRanking(rankingList);
            }

            @Override
            public void onFailure(int code, String error) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, error, 5);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().showLoading(5);
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Serves both rankType 2 and 8, so those two values load the same list into the weekly
     * section. It always uses ServiceRankingRequest.
     */
    private void loadSummaryChart(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (rankingRepo == null) {
            rankingRepo = new ServiceRankingRequest();
        }
        // Argument order is shopId, pageIndex, pageSize, a fixed 1, then null.
        rankingRepo.loadJintieRanking(shopId, pageIndex, pageSize, 1, null, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean rankingList) {
                if (getView() == null) {
                    return;
                }
                getView().showWeeklyRanking(rankingList);
            }

            @Override
            public void onFailure(int code, String error) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, error, 4);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().showLoading(4);
                getView().onLoadEnd();
            }
        });
    }

    /**
     * 新店主销售排行: both user types go through NssalesRequest, which picks the endpoint. Results go
     * to showYearlyRanking with tag 3.
     */
    private void loadPlaceholder(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (nssalesRepo == null) {
            nssalesRepo = new NssalesRequest();
        }
        // Takes pageIndex before pageSize and, unlike the other loaders, is given no null or fixed
        // extra arguments.
        nssalesRepo.loadRanking(shopId, pageIndex, pageSize, new NssalesRequest.RankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean rankingList) {
                if (getView() == null) {
                    return;
                }
                getView().showYearlyRanking(rankingList);
            }

            @Override
            public void onFailure(int code, String error) {
                if (getView() == null) {
                    return;
                }
                getView().showError(code, error, 3);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().showLoading(3);
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Serves rankType 1 and splits by user type. Both repositories get pageIndex, pageSize, null
     * and a fixed 1, and the results go to showMonthlyRanking with tag 2.
     */
    private void loadTopList(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (rankingRepo == null) {
                rankingRepo = new ServiceRankingRequest();
            }
            rankingRepo.loadTrainingRanking(shopId, pageIndex, pageSize, null, 1, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showMonthlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 2);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(2);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (altRankingRepo == null) {
                altRankingRepo = new CultivateRankingRequest();
            }
            // Same arguments as the type 0 call. Only the repository and the callback type differ.
            altRankingRepo.loadTrainingRanking(shopId, pageIndex, pageSize, null, 1, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean rankingList) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showMonthlyRanking(rankingList);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, error, 2);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(2);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Serves rankType 3 through ServiceRankingRequest for every user type.
     */
    private void loadSalesList(int type, long shopId, int pageIndex, int pageSize) {
        getView().onLoadStart();
        if (rankingRepo == null) {
            rankingRepo = new ServiceRankingRequest();
        }
        // loadServiceRanking takes two fixed 1 values first, then pageSize before pageIndex, which
        // is the reverse of most calls in this class. Passing them in the other order would
        // request the wrong page.
        rankingRepo.loadServiceRanking(1, 1, shopId,
                pageSize, pageIndex, null, new ServiceRankingRequest.ServiceRankingCallback() {
                    @Override
                    public void onSuccess(ServiceConstsRankingBean rankingList) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showRanking(rankingList);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(code, error, 1);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().showLoading(1);
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Serves rankType 9. The shopName parameter holds the activityNo given to loadRankingDetail,
     * and it is sent as the first argument of loadActivityRanking.
     */
    private void loadRankingWithKeyword(int type, long shopId, String shopName, int pageIndex, int pageSize) {
        getView().onLoadStart();
        int datetype = 0;
        if (type == 1) {
            datetype = -1;
        } else if (type == 2) {
            datetype = 1;
        }
        if (UserUtils.getUserType() == 0) {
            if (rankingRepo == null) {
                rankingRepo = new ServiceRankingRequest();
            }
            rankingRepo.loadActivityRanking(shopName, shopId, pageIndex, pageSize, null, datetype, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(6);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (altRankingRepo == null) {
                altRankingRepo = new CultivateRankingRequest();
            }
            altRankingRepo.loadActivityRanking(shopName, shopId, pageIndex, pageSize, null, datetype, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showHourlyRanking(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().showLoading(6);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Any repo may exist, because each load builds the one its user type or rankType needs.
     * Each is cancelled and cleared, so a later load creates a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rankingRepo != null) {
            rankingRepo.onDestroy();
            rankingRepo = null;
        }
        if (altRankingRepo != null) {
            altRankingRepo.onDestroy();
            altRankingRepo = null;
        }
        if (nssalesRepo != null) {
            nssalesRepo.onDestroy();
            nssalesRepo = null;
        }
    }
}
