/*
 * Loads one page of ladder income for a date and shows it as a list. The request is bracketed by
 * onLoadStart before it and by onRefreshFinished plus onLoadEnd after it. The LadderIncomeRequest
 * is created on first use, reused for later pages and destroyed in onDestroy.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;

import com.prirara.zixun.api.LadderIncomeRequest;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;

public class YiJiaLadderIncomePresenter extends BasePresenter<LadderIncomeContract.View2> implements LadderIncomeContract.Presenter {
    private LadderIncomeRequest ladderIncomeRequest;

    public YiJiaLadderIncomePresenter(LadderIncomeContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadLadderIncome(String date, int pageIndex, int pageSize) {
        if (ladderIncomeRequest == null) {
            ladderIncomeRequest = new LadderIncomeRequest();
        }
        // The request object is built before this check. If the view has already gone, nothing is
        // fetched and no load state is started.
        if(getView() == null) {
            return;
        }
        getView().onLoadStart();
        ladderIncomeRequest.fetchLadderIncome(date, pageIndex, pageSize, new LadderIncomeRequest.LadderIncomeCallback() {
            @Override
            public void onSuccess(YiJiaLadderIncomeListBean bean) {
                if(getView() == null) {
                    return;
                }
                getView().showList(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if(getView() == null) {
                    return;
                }
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if(getView() == null) {
                    return;
                }
                // The refresh end comes before onLoadEnd and closes the onLoadStart sent before
                // the fetch. Both are skipped if the view has gone.
                getView().onRefreshFinished();
                getView().onLoadEnd();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ladderIncomeRequest != null) {
            ladderIncomeRequest.onDestroy();
            ladderIncomeRequest = null;
        }
    }
}
