/*
 * Loads one detail record by id and passes it to the view. User type 0 reads it through
 * YiJiaDetailRepository and any other type through YiJiaPlanDetailRepository. Both repositories
 * are created on first use, reused across calls and released in onDestroy. Each load is bracketed
 * by onLoadStart on the way in and by onRefreshFinished followed by onLoadEnd when the repository
 * reports it has finished.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.YiJiaDetailRepository;
import com.prirara.zixun.api.YiJiaPlanDetailRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.utils.UserUtils;

public class YiJiaDetailPresenter extends BasePresenter<DetailContract.View2> implements DetailContract.Presenter {

    private YiJiaDetailRepository detailRepository;
    private YiJiaPlanDetailRepository planDetailRepository;

    public YiJiaDetailPresenter(DetailContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Both branches feed the same YiJiaDetailBean to showDetail and their errors to onError. Only
     * the repository method differs, so handling on the view side is shared.
     */
    @Override
    public void loadDetail(long id) {
        // This starts before the branch is picked. The matching onLoadEnd comes only from
        // onFinished in either callback.
        getView().onLoadStart();
        if (UserUtils.getUserType() == 0) {
            if (detailRepository == null) {
                detailRepository = new YiJiaDetailRepository();
            }
            detailRepository.getYiJiaMonthDetail(id, new YiJiaDetailRepository.YiJiaDetailCallback() {
                @Override
                public void onSuccess(YiJiaDetailBean bean) {
                    // Results that arrive after the view has gone are dropped rather than
                    // delivered.
                    if(getView() == null) {
                        return;
                    }
                    getView().showDetail(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if(getView() == null) {
                        return;
                    }
                    getView().onError(code, msg);
                }

                @Override
                public void onFinished() {
                    if(getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished();
                    getView().onLoadEnd();
                }
            });
        } else {
            // Other user types read the plan detail instead. The callback wiring copies the branch
            // above.
            if (planDetailRepository == null) {
                planDetailRepository = new YiJiaPlanDetailRepository();
            }
            planDetailRepository.getYiJiaPlanDetail(id, new YiJiaPlanDetailRepository.YiJiaPlanDetailCallback() {
                @Override
                public void onSuccess(YiJiaDetailBean bean) {
                    if(getView() == null) {
                        return;
                    }
                    getView().showDetail(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if(getView() == null) {
                        return;
                    }
                    getView().onError(code, msg);
                }

                @Override
                public void onFinished() {
                    if(getView() == null) {
                        return;
                    }
                    getView().onRefreshFinished();
                    getView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Destroys and clears whichever repositories were built, so a later loadDetail creates new
     * ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailRepository != null) {
            detailRepository.onDestroy();
            detailRepository = null;

        }
        if(planDetailRepository != null){
            planDetailRepository.onDestroy();
            planDetailRepository = null;
        }
    }
}
