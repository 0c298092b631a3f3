/*
 * Routes detail-screen requests from a DetailContract2.View2 to one of nine network loaders and
 * hands each result back to that view. loadChartDetail and loadDetailPage pick a private load
 * method by consumeType. Each load method calls onLoadStart on the view, creates its loader in a
 * field on first use, and passes an anonymous callback. The callback sends success to one view
 * show method, failure to showMessage, and completion to onLoadEnd plus showTips, with a fixed tag
 * number for that method. Several methods choose between two loaders by UserUtils.getUserType(),
 * some loaders are shared by more than one method, and onDestroy releases whichever loaders exist
 * and clears their fields.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;

import com.prirara.zixun.api.CultivateRankingRequest;
import com.prirara.zixun.api.CultivateSalaryList;
import com.prirara.zixun.api.CultivateShopList;
import com.prirara.zixun.api.SalaryGroupList;
import com.prirara.zixun.api.SalaryJiarenApi;
import com.prirara.zixun.api.SalaryListRequester;
import com.prirara.zixun.api.SalaryOdmApi;
import com.prirara.zixun.api.ServiceCostsDetailsApi;
import com.prirara.zixun.api.ServiceRankingRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.UserUtils;

/**
 * Presenter for the DetailContract2 screen. The view is held by BasePresenter and read through
 * getView(); every callback here treats that value as possibly null by the time a result arrives.
 */
public class IncomePresenter2 extends BasePresenter<DetailContract2.View2> implements DetailContract2.Presenter {

    /**
     * Loader for consumeType 3 of loadChartDetail. loadIncomeChart creates it on first use, and it
     * is kept for later calls until onDestroy.
     */
    private ServiceCostsDetailsApi incomeChartLoader;
    /**
     * Used by loadOnlineProfit only when the user type is 0; any other user type goes to
     * offlineProfitLoader instead.
     */
    private CultivateSalaryList onlineProfitLoader;
    /**
     * Shared by loadProfitChart and loadProfitHistory. Whichever of the two runs first creates it,
     * and both then reuse the same instance.
     */
    private SalaryListRequester profitChartLoader;
    /**
     * Used by loadOnlineChart when the user type is 0; its counterpart for other user types is
     * offlineChartLoader.
     */
    private SalaryOdmApi onlineChartLoader;
    /**
     * Shared by eight ranking methods. loadPrimaryRanking, loadRankingByLevel,
     * loadRankingByStatus, loadRankingByCount and loadRankingByLabel use it only for user type 0,
     * while loadSecondaryRanking, loadRankingByDate and loadRankingByAmount use it for every user
     * type.
     */
    private ServiceRankingRequest onlineRankingLoader;
    /**
     * Used by loadOnlineChart when the user type is anything other than 0.
     */
    private SalaryJiarenApi offlineChartLoader;
    /**
     * Used by loadOnlineProfit when the user type is anything other than 0.
     */
    private CultivateShopList offlineProfitLoader;
    /**
     * Counterpart of onlineRankingLoader for user types other than 0. It is shared by the five
     * ranking methods that branch on the user type.
     */
    private CultivateRankingRequest offlineRankingLoader;
    /**
     * Loader for consumeType 10 of loadChartDetail, created in loadAssetChart.
     */
    private SalaryGroupList assetChartLoader;

    /**
     * Passes the view and context to BasePresenter. No loader is built here; each one is created
     * by the first request that needs it.
     */
    public IncomePresenter2(DetailContract2.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Dispatches a chart request by consumeType: 3 goes to loadIncomeChart, 1 to loadOnlineProfit,
     * 2 to loadProfitChart, 8 to loadProfitHistory, 4 to loadOnlineChart and 10 to loadAssetChart.
     * Type 6 and any value not listed return without touching the view, so no onLoadStart is shown
     * for them. For example, consumeType 8 runs profitChartLoader.loadXinxuanSalaryList and ends
     * in view.showChartTitle, with tag 13.
     */
    @Override
    public void loadChartDetail(int storeId, long date, int pageNum, int pageSize, String keyword, long star, int consumeType) {
        if (consumeType == 3) {
            loadIncomeChart(storeId, date, pageNum, pageSize, keyword, star);
        } else if (consumeType == 1) {
            loadOnlineProfit(storeId, date, pageNum, pageSize, keyword, star);
        } else if (consumeType == 6) {
            // nothing is loaded for type 6
        } else if (consumeType == 2) {
            loadProfitChart(storeId, date, pageNum, pageSize, keyword, star);
        } else if (consumeType == 8) {
            loadProfitHistory(storeId, date, pageNum, pageSize, keyword, star);
        } else if (consumeType == 4) {
            loadOnlineChart(storeId, date, pageNum, pageSize, keyword, star);
        } else if (consumeType == 10) {
            loadAssetChart(storeId, date, pageNum, pageSize, keyword, star);
        }
    }

    /**
     * Dispatches a ranking request by consumeType: 3 amount, 1 count, 2 date, 4 status, 5 level, 7
     * primary, 9 label, 10 secondary. Types 6 and 8, and any other value, do nothing. remark is
     * passed on only for type 9. As an example, user type 1 with consumeType 4 reaches
     * offlineRankingLoader.loadCoachRanking, and the result shows through showRankingTitle with
     * tag 15.
     */
    @Override
    public void loadDetailPage(int rankingType, long companyId, String remark, int selection, int pageMin, String keyword, int consumeType) {
        if (consumeType == 3) {
            loadRankingByAmount(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 1) {
            loadRankingByCount(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 6) {
            // nothing is loaded for type 6
        } else if (consumeType == 2) {
            loadRankingByDate(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 4) {
            loadRankingByStatus(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 5) {
            loadRankingByLevel(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 7) {
            loadPrimaryRanking(rankingType, companyId, selection, pageMin, keyword);
        } else if (consumeType == 9) {
            loadRankingByLabel(rankingType, companyId, remark, selection, pageMin, keyword);
        } else if (consumeType == 10) {
            loadSecondaryRanking(rankingType, companyId, selection, pageMin, keyword);
        }
    }

    /**
     * Ranking for consumeType 7, shown through showRankingFooter. User type 0 calls
     * loadStarRankingAlt on the ServiceRankingRequest, while other user types call
     * loadHeartRanking on the CultivateRankingRequest. Both calls take the same argument list
     * ending in the literal 1.
     */
    private void loadPrimaryRanking(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        // onLoadStart is called without a null check, so this method must run while a view is
        // attached. The matching onLoadEnd comes only from the callback's onComplete.
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineRankingLoader == null) {
                onlineRankingLoader = new ServiceRankingRequest();
            }
            onlineRankingLoader.loadStarRankingAlt(companyId, selection, pageMin, keyword, 1, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    // The view may be detached when the callback runs, so each callback method in
                    // this class returns early on a null getView() instead of dereferencing it.
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    // Tag 16 is used for both showMessage and showTips in this method.
                    // loadRankingByLevel uses the same value, so the view receives the same tag
                    // from either request.
                    getView().showMessage(code, errorMsg, 16);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    // Here onLoadEnd runs before showTips. The count, amount, label, online-profit
                    // and income methods call them in the reverse order.
                    getView().onLoadEnd();
                    getView().showTips(16);
                }
            });
        } else {
            // A user type other than 0 lands here, on the loader kept separately from
            // onlineRankingLoader.
            if (offlineRankingLoader == null) {
                offlineRankingLoader = new CultivateRankingRequest();
            }
            offlineRankingLoader.loadHeartRanking(companyId, selection, pageMin, keyword, 1, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 16);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(16);
                }
            });
        }
    }

    /**
     * Ranking for consumeType 10, shown through showRankingTitle with tag 15. Unlike the methods
     * that branch on the user type, it always calls loadHeartRanking on onlineRankingLoader, for
     * every user type.
     */
    private void loadSecondaryRanking(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (onlineRankingLoader == null) {
            onlineRankingLoader = new ServiceRankingRequest();
        }
        // The literal values 1, 5 and 1 sit between companyId and keyword in this call.
        // loadRankingByStatus passes the same three literals to loadCoachRanking.
        onlineRankingLoader.loadHeartRanking(companyId, 1, 5, 1, keyword, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean bean) {
                if (getView() == null) return;
                getView().showRankingTitle(bean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 15);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadEnd();
                getView().showTips(15);
            }
        });
    }

    /**
     * Ranking for consumeType 5, shown through showRankingFooter with tag 16. Both branches call a
     * method named loadStarRanking, one on ServiceRankingRequest and the other on
     * CultivateRankingRequest, with identical arguments.
     */
    private void loadRankingByLevel(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineRankingLoader == null) {
                onlineRankingLoader = new ServiceRankingRequest();
            }
            onlineRankingLoader.loadStarRanking(companyId, selection, pageMin, keyword, 1, new ServiceRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 16);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(16);
                }
            });
        } else {
            if (offlineRankingLoader == null) {
                offlineRankingLoader = new CultivateRankingRequest();
            }
            offlineRankingLoader.loadStarRanking(companyId, selection, pageMin, keyword, 1, new CultivateRankingRequest.StarRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 16);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(16);
                }
            });
        }
    }

    /**
     * Ranking for consumeType 4, shown through showRankingTitle with tag 15, which is the value
     * loadSecondaryRanking also uses. Both loaders are called as loadCoachRanking(companyId, 1, 5,
     * 1, keyword).
     */
    private void loadRankingByStatus(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineRankingLoader == null) {
                onlineRankingLoader = new ServiceRankingRequest();
            }
            onlineRankingLoader.loadCoachRanking(companyId, 1, 5, 1, keyword, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingTitle(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 15);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(15);
                }
            });
        } else {
            if (offlineRankingLoader == null) {
                offlineRankingLoader = new CultivateRankingRequest();
            }
            // The offline side takes a TrainingRankingCallback here, whereas the online side uses
            // ServiceRankingCallback. Both deliver a ServiceConstsRankingBean to the same view
            // method.
            offlineRankingLoader.loadCoachRanking(companyId, 1, 5, 1, keyword, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingTitle(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 15);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(15);
                }
            });
        }
    }

    /**
     * Ranking for consumeType 2, with no user-type branch, so it always goes through
     * onlineRankingLoader. The result is shown through showRankingSummary with tag 12.
     */
    private void loadRankingByDate(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (onlineRankingLoader == null) {
            onlineRankingLoader = new ServiceRankingRequest();
        }
        // In loadJintieRanking the literal 1 comes before keyword, whereas loadTrainingRanking and
        // loadStarRanking take keyword first and the 1 last. Keep this order when editing the
        // call.
        onlineRankingLoader.loadJintieRanking(companyId, selection, pageMin, 1, keyword, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean bean) {
                if (getView() == null) return;
                getView().showRankingSummary(bean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 12);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadEnd();
                getView().showTips(12);
            }
        });
    }

    /**
     * Ranking for consumeType 1, shown through showRankingTotal with tag 3. Both branches call
     * loadTrainingRanking with the same argument order, so only the chosen loader differs.
     */
    private void loadRankingByCount(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineRankingLoader == null) {
                onlineRankingLoader = new ServiceRankingRequest();
            }
            onlineRankingLoader.loadTrainingRanking(companyId, selection, pageMin, keyword, 1, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingTotal(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 3);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    // showTips runs before onLoadEnd in this method and in its offline twin below.
                    getView().showTips(3);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (offlineRankingLoader == null) {
                offlineRankingLoader = new CultivateRankingRequest();
            }
            offlineRankingLoader.loadTrainingRanking(companyId, selection, pageMin, keyword, 1, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingTotal(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 3);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showTips(3);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Ranking for consumeType 3, always through onlineRankingLoader and shown through showRanking
     * with tag 2.
     */
    private void loadRankingByAmount(int rankingType, long companyId, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (onlineRankingLoader == null) {
            onlineRankingLoader = new ServiceRankingRequest();
        }
        // loadServiceRanking takes two leading literals of 1, then companyId, and then pageMin
        // before selection. That order is the reverse of the selection-then-pageMin order in the
        // other ranking calls, so swapping them would silently send the values in the wrong slots.
        onlineRankingLoader.loadServiceRanking(1, 1, companyId, pageMin, selection, keyword, new ServiceRankingRequest.ServiceRankingCallback() {
            @Override
            public void onSuccess(ServiceConstsRankingBean bean) {
                if (getView() == null) return;
                getView().showRanking(bean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 2);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showTips(2);
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Ranking for consumeType 9, and the only path that uses remark, which both loaders take as
     * their first argument. The result is shown through showRankingFooter with tag 6.
     */
    private void loadRankingByLabel(int rankingType, long companyId, String remark, int selection, int pageMin, String keyword) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineRankingLoader == null) {
                onlineRankingLoader = new ServiceRankingRequest();
            }
            onlineRankingLoader.loadActivityRanking(remark, companyId, selection, pageMin, keyword, 1, new ServiceRankingRequest.ServiceRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showTips(6);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (offlineRankingLoader == null) {
                offlineRankingLoader = new CultivateRankingRequest();
            }
            offlineRankingLoader.loadActivityRanking(remark, companyId, selection, pageMin, keyword, 1, new CultivateRankingRequest.TrainingRankingCallback() {
                @Override
                public void onSuccess(ServiceConstsRankingBean bean) {
                    if (getView() == null) return;
                    getView().showRankingFooter(bean);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 6);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showTips(6);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Chart for consumeType 4, shown through showChartFooter with tag 14. User type 0 uses
     * SalaryOdmApi.loadSalary; other types use SalaryJiarenApi.loadJiaren.
     */
    private void loadOnlineChart(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineChartLoader == null) {
                onlineChartLoader = new SalaryOdmApi();
            }
            // Both chart loaders here take pageSize before pageNum, unlike fetchDetails in
            // loadIncomeChart, which takes pageNum first.
            onlineChartLoader.loadSalary(date, pageSize, pageNum, storeId, keyword, star, new SalaryOdmApi.SalaryChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChartFooter(bean);
                }

                // This callback names its failure method onError, where the ranking callbacks use
                // onFailure. Each loader defines its own callback interface.
                @Override
                public void onError(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 14);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(14);
                }
            });
        } else {
            if (offlineChartLoader == null) {
                offlineChartLoader = new SalaryJiarenApi();
            }
            offlineChartLoader.loadJiaren(date, pageSize, pageNum, storeId, keyword, star, new SalaryJiarenApi.JiarenChartCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChartFooter(bean);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 14);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().onLoadEnd();
                    getView().showTips(14);
                }
            });
        }
    }

    /**
     * Chart for consumeType 10. It uses the same view method and the same tag 14 as
     * loadOnlineChart, but has no user-type branch.
     */
    private void loadAssetChart(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (assetChartLoader == null) {
            assetChartLoader = new SalaryGroupList();
        }
        assetChartLoader.loadGroupList(date, pageSize, pageNum, storeId, keyword, star, new SalaryGroupList.GroupListCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                getView().showChartFooter(bean);
            }

            // SalaryGroupList's callback names its methods onFail and onFinish rather than onError
            // and onComplete. The handling is still the same: show the message, then end loading
            // and show tips.
            @Override
            public void onFail(int code, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showMessage(code, errorMsg, 14);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().onLoadEnd();
                getView().showTips(14);
            }
        });
    }

    /**
     * Chart for consumeType 2 through the shared profitChartLoader, calling loadJintieSalaryList
     * and showing the result through showChartSummary with tag 13.
     */
    private void loadProfitChart(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (profitChartLoader == null) {
            profitChartLoader = new SalaryListRequester();
        }
        profitChartLoader.loadJintieSalaryList(date, pageSize, pageNum, storeId, keyword, star, new SalaryListRequester.SalaryListCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                getView().showChartSummary(bean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 13);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadEnd();
                getView().showTips(13);
            }
        });
    }

    /**
     * Chart for consumeType 8. It reuses the instance in profitChartLoader if loadProfitChart
     * already created it, calls loadXinxuanSalaryList, and shows the result through
     * showChartTitle. It uses tag 13, which is the same as loadProfitChart's.
     */
    private void loadProfitHistory(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (profitChartLoader == null) {
            profitChartLoader = new SalaryListRequester();
        }
        profitChartLoader.loadXinxuanSalaryList(date, pageSize, pageNum, storeId, keyword, star, new SalaryListRequester.SalaryListCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                getView().showChartTitle(bean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 13);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadEnd();
                getView().showTips(13);
            }
        });
    }

    /**
     * Chart for consumeType 1, shown through showChartDetail with tag 10. User type 0 uses
     * CultivateSalaryList.loadSalaryList, and other types use CultivateShopList.loadShopList.
     */
    private void loadOnlineProfit(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (onlineProfitLoader == null) {
                onlineProfitLoader = new CultivateSalaryList();
            }
            // These two loaders take the arguments in the order date, storeId, star, keyword,
            // pageSize, pageNum. That differs from the other chart loaders, which put pageSize and
            // pageNum right after date.
            onlineProfitLoader.loadSalaryList(date, storeId, star, keyword, pageSize, pageNum, new CultivateSalaryList.SalaryCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChartDetail(bean);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 10);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showTips(10);
                    getView().onLoadEnd();
                }
            });
        } else {
            if (offlineProfitLoader == null) {
                offlineProfitLoader = new CultivateShopList();
            }
            offlineProfitLoader.loadShopList(date, storeId, star, keyword, pageSize, pageNum, new CultivateShopList.ShopCallback() {
                @Override
                public void onSuccess(ServiceConstsChartListBean bean) {
                    if (getView() == null) return;
                    getView().showChartDetail(bean);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    if (getView() == null) return;
                    getView().showMessage(code, errorMsg, 10);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().showTips(10);
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Chart for consumeType 3, shown through showChart with tag 1. showTips is called before
     * onLoadEnd.
     */
    private void loadIncomeChart(int storeId, long date, int pageNum, int pageSize, String keyword, long star) {
        getView().onLoadStart();
        if (incomeChartLoader == null) {
            incomeChartLoader = new ServiceCostsDetailsApi();
        }
        // fetchDetails takes pageNum before pageSize, the reverse of the SalaryOdmApi,
        // SalaryJiarenApi, SalaryGroupList and SalaryListRequester calls.
        incomeChartLoader.fetchDetails(date, pageNum, pageSize, storeId, keyword, star, new ServiceCostsDetailsApi.ServiceCostsDetailsCallback() {
            @Override
            public void onSuccess(ServiceConstsChartListBean bean) {
                if (getView() == null) return;
                getView().showChart(bean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() == null) return;
                getView().showMessage(code, errorMsg, 1);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showTips(1);
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Runs the base onDestroy first, then calls onDestroy on each loader that exists and nulls its
     * field. Nulling matters because every load method builds a loader only when its field is
     * null. A load after this point therefore creates a fresh loader instead of reusing a released
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (incomeChartLoader != null) {
            incomeChartLoader.onDestroy();
            incomeChartLoader = null;
        }
        if (onlineProfitLoader != null) {
            onlineProfitLoader.onDestroy();
            onlineProfitLoader = null;
        }
        // profitChartLoader is released once here, even though loadProfitChart and
        // loadProfitHistory share it.
        if (profitChartLoader != null) {
            profitChartLoader.onDestroy();
            profitChartLoader = null;
        }
        if (onlineChartLoader != null) {
            onlineChartLoader.onDestroy();
            onlineChartLoader = null;
        }
        // onlineRankingLoader is the instance shared by eight ranking methods, so this single
        // release covers all of them.
        if (onlineRankingLoader != null) {
            onlineRankingLoader.onDestroy();
            onlineRankingLoader = null;
        }
        if (offlineChartLoader != null) {
            offlineChartLoader.onDestroy();
            offlineChartLoader = null;
        }
        if (offlineProfitLoader != null) {
            offlineProfitLoader.onDestroy();
            offlineProfitLoader = null;
        }
        if (offlineRankingLoader != null) {
            offlineRankingLoader.onDestroy();
            offlineRankingLoader = null;
        }
        if (assetChartLoader != null) {
            assetChartLoader.onDestroy();
            assetChartLoader = null;
        }
    }
}
