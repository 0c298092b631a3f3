/*
 * Loads a coach's reward notices through one RewardNotice client and passes the outcome to the
 * attached view. Each load calls onLoadStart first. The client's callback then sends success to
 * showNotice or showNoticePage, failure to showError, and the finish to onLoadEnd followed by
 * finishRefresh. Every callback returns at once when getView() is null, so a reply that arrives
 * after that is dropped. onDestroy releases the client, and a later load creates a fresh one.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;

import com.prirara.zixun.api.RewardNotice;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.RewardNoticBean;

public class RewardNoticePresenter extends BasePresenter<RewardNoticeContract.View2>
        implements RewardNoticeContract.Presenter {
    /**
     * Created on the first load and shared by both load methods; null before that and again after
     * onDestroy.
     */
    private RewardNotice noticeApi;

    public RewardNoticePresenter(RewardNoticeContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadNotice(long coachId) {
        // getView() is used here without a null check, so the view must be attached when a load
        // starts.
        getView().onLoadStart();

        if (null == noticeApi) {
            noticeApi = new RewardNotice();
        }
        noticeApi.loadNotice(coachId, new RewardNotice.NoticeCallback() {
            @Override
            public void onSuccess(RewardNoticBean data) {
                if (getView() == null) return;

                getView().showNotice(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() == null) return;

                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;

                // Ends the load state first, then ends the refresh; loadNoticePage does the same.
                getView().onLoadEnd();
                getView().finishRefresh();
            }
        });
    }

    @Override
    public void loadNoticePage(long coachId,int year,int month) {
        getView().onLoadStart();

        if (null == noticeApi) {
            noticeApi = new RewardNotice();
        }
        // year and month go to the client unchanged; this presenter does no range check on them.
        noticeApi.loadJiarenNoticePage(coachId,year,month, new RewardNotice.NoticeCallback() {
            @Override
            public void onSuccess(RewardNoticBean data) {
                if (getView() == null) return;

                getView().showNoticePage(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (getView() == null) return;

                getView().showError(code, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;

                getView().onLoadEnd();
                getView().finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Checked because the client exists only if a load ran before destruction.
        if (this.noticeApi != null) {
            this.noticeApi.onDestroy();
            this.noticeApi = null;
        }
    }
}
