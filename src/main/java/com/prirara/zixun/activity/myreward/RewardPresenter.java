/*
 * Loads pages of reward goods for a view and reports each outcome back to it. Every load method
 * calls onLoadStart first. It then picks one of two loaders by UserUtils.getUserType(): type 0
 * goes to CoachStarGoodsLoader and any other type goes to CoachStarGoodsRecordLoader. Each loader
 * is created on first use and reused by later calls until onDestroy releases it. Both loaders
 * deliver a StarGoodsBean to the same view methods, so the view handles either source alike.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;

import com.prirara.zixun.api.CoachStarGoodsLoader;
import com.prirara.zixun.api.CoachStarGoodsRecordLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.utils.UserUtils;

/**
 * Implements the presenter contract against the View2 view, which is reached through the inherited
 * getView().
 */
public class RewardPresenter extends BasePresenter<StarGoodsContract.View2> implements StarGoodsContract.Presenter {
    /**
     * Shared by all three load methods on the type 0 path. It is null until the first such load
     * and null again after onDestroy.
     */
    private CoachStarGoodsLoader starGoodsApi;
    /**
     * Has the same lifecycle as starGoodsApi and is used for every user type other than 0.
     */
    private CoachStarGoodsRecordLoader localGoodsApi;

    public RewardPresenter(StarGoodsContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Lets each loader clean up through its own onDestroy, then drops the reference so a later
     * load creates a fresh loader rather than reusing a destroyed one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (starGoodsApi != null) {
            starGoodsApi.onDestroy();
            starGoodsApi = null;
        }
        if (localGoodsApi != null) {
            localGoodsApi.onDestroy();
            localGoodsApi = null;
        }
    }

    @Override
    public void loadGoods(long reward_id, long time, int page, int page_size) {
        // Fires before the branch, so the view enters its loading state whichever loader serves
        // the request. The matching onLoadEnd comes from the callback's onComplete.
        getView().onLoadStart();
        // The user type is read on every call, so a change of type between calls switches loaders
        // without recreating the presenter.
        if (UserUtils.getUserType() == 0) {
            if (starGoodsApi == null) {
                starGoodsApi = new CoachStarGoodsLoader();
            }
            // The argument order differs from this method's own, because time moves from second to
            // last. For example, loadGoods(7, 1000, 2, 20) becomes load(7, 2, 20, 1000).
            starGoodsApi.load(reward_id, page, page_size, time,
                    new CoachStarGoodsLoader.StarGoodsCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean bean) {
                            // A result may arrive after the view is gone. The null check drops it
                            // instead of calling into a missing view, and every callback below
                            // does the same.
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(bean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            // hideLoading runs before onLoadEnd, in the same order in all six
                            // callbacks.
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            // Created lazily like starGoodsApi. Both fields can be non-null at once if the user
            // type changes between loads.
            if (localGoodsApi == null) {
                localGoodsApi = new CoachStarGoodsRecordLoader();
            }
            // Uses the same reordering as the type 0 branch, with time passed last.
            localGoodsApi.load(reward_id, page, page_size, time,
                    new CoachStarGoodsRecordLoader.StarGoodsRecordCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean starGoodsBean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(starGoodsBean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        }
    }

    /**
     * Mirrors loadGoods step for step. Only the loader calls differ (fetchStarGoodsAlt or
     * fetchStarRecordsAlt), and they use the same parameter reordering.
     */
    @Override
    public void loadGoodsPage(long reward_id, long time, int page, int page_size) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (starGoodsApi == null) {
                starGoodsApi = new CoachStarGoodsLoader();
            }
            // Shares the starGoodsApi instance with loadGoods, so both methods go through one
            // loader object.
            starGoodsApi.fetchStarGoodsAlt(reward_id, page, page_size, time,
                    new CoachStarGoodsLoader.StarGoodsCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean bean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(bean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (localGoodsApi == null) {
                localGoodsApi = new CoachStarGoodsRecordLoader();
            }
            localGoodsApi.fetchStarRecordsAlt(reward_id, page, page_size, time,
                    new CoachStarGoodsRecordLoader.StarGoodsRecordCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean starGoodsBean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(starGoodsBean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        }
    }

    /**
     * Adds an activity string, which is passed first to the loader. reward_timer takes the place
     * that time has in the other two methods and is likewise passed last.
     */
    @Override
    public void loadGoodsByKeyword(String activity, long reward_id, long reward_timer, int page, int page_size) {
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (starGoodsApi == null) {
                starGoodsApi = new CoachStarGoodsLoader();
            }
            // These callbacks behave like those in loadGoods: each one returns without effect when
            // no view is attached.
            starGoodsApi.fetchActivityStarGoods(activity, reward_id, page, page_size, reward_timer,
                    new CoachStarGoodsLoader.StarGoodsCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean bean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(bean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        } else {
            if (localGoodsApi == null) {
                localGoodsApi = new CoachStarGoodsRecordLoader();
            }
            // The record loader receives the same arguments in the same order as the type 0
            // branch.
            localGoodsApi.fetchActivityStarRecords(activity, reward_id, page, page_size, reward_timer,
                    new CoachStarGoodsRecordLoader.StarGoodsRecordCallback() {
                        @Override
                        public void onSuccess(StarGoodsBean starGoodsBean) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showGoods(starGoodsBean);
                        }

                        @Override
                        public void onError(int ErrorCode, String error) {
                            if (getView() == null) {
                                return;
                            }
                            getView().showError(ErrorCode, error);
                        }

                        @Override
                        public void onComplete() {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            getView().onLoadEnd();
                        }
                    });
        }
    }
}
