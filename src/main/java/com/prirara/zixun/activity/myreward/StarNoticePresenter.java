/*
 * Fetches a coach's star notices through one of two loaders, each created lazily, and passes the
 * outcome to the view. loadNotice and loadNoticeByType pick CoachStarNoticeLoader for user type 0
 * and CoachStarNoticeAltLoader otherwise, while markNoticeRead always uses the first loader. Each
 * call begins with onLoadStart. Success goes to showNotice, or to showNoticeRead for
 * markNoticeRead; errors go to showError, and completion goes to hideLoading then onLoadEnd.
 * Callbacks return early when getView() is null, and onDestroy releases whichever loaders exist.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;

import com.prirara.zixun.api.CoachStarNoticeAltLoader;
import com.prirara.zixun.api.CoachStarNoticeLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.utils.UserUtils;

public class StarNoticePresenter extends BasePresenter<StarNoticeContract.View2>
        implements StarNoticeContract.Presenter {
    /**
     * Used for user type 0 and by every markNoticeRead call; null until first needed and again
     * after onDestroy.
     */
    private CoachStarNoticeLoader noticeApi;
    /**
     * Used only by loadNotice and loadNoticeByType, for non-zero user types.
     */
    private CoachStarNoticeAltLoader altNoticeApi;

    public StarNoticePresenter(StarNoticeContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each loader is checked because it is built only on demand and may never have been
        // created.
        if (this.noticeApi != null) {
            this.noticeApi.onDestroy();
            this.noticeApi = null;
        }

        if (this.altNoticeApi != null) {
            this.altNoticeApi.onDestroy();
            this.altNoticeApi = null;
        }
    }

    @Override
    public void loadNotice(long coachId) {
        // No null check on the view here, so it must be attached when the call starts; onComplete
        // supplies the matching onLoadEnd.
        getView().onLoadStart();

        // User type 0 reads through CoachStarNoticeLoader.load and any other type through the
        // alternate loader's load; both report through showNotice.
        if (UserUtils.getUserType() == 0) {
            if (null == noticeApi) {
                noticeApi = new CoachStarNoticeLoader();
            }
            noticeApi.load(coachId, new CoachStarNoticeLoader.StarNoticeCallback() {
                @Override
                public void onSuccess(StarNoticBean data) {
                    if (getView() == null) return;

                    getView().showNotice(data);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) return;

                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;

                    // Every completion callback in this class calls hideLoading before onLoadEnd.
                    getView().hideLoading();
                    getView().onLoadEnd();
                }
            });
        } else {
            if (null == altNoticeApi) {
                altNoticeApi = new CoachStarNoticeAltLoader();
            }
            altNoticeApi.load(coachId, new CoachStarNoticeAltLoader.StarNoticeAltCallback() {
                @Override
                public void onSuccess(StarNoticBean data) {
                    if (getView() == null) return;

                    getView().showNotice(data);
                }

                @Override
                public void onError(int code, String msg) {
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
    public void markNoticeRead(long coachId) {
        getView().onLoadStart();

        // Ignores user type, so the first loader is created and used even for non-zero types;
        // after such a call, both loaders may exist and onDestroy releases both.
        if (null == noticeApi) {
            noticeApi = new CoachStarNoticeLoader();
        }
        noticeApi.fetchStarNoticesAlt(coachId, new CoachStarNoticeLoader.StarNoticeCallback() {
            @Override
            public void onSuccess(StarNoticBean data) {
                if (getView() == null) return;

                // The only path that reports through showNoticeRead rather than showNotice.
                getView().showNoticeRead(data);
            }

            @Override
            public void onError(int code, String msg) {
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

    @Override
    public void loadNoticeByType(long coachId) {
        getView().onLoadStart();

        // Same user-type split as loadNotice, but it calls fetchStarNoticesFollowed or
        // fetchFollowedStarNotices. Both still report through showNotice, so the callback alone
        // does not tell these results apart from those of loadNotice.
        if (UserUtils.getUserType() == 0) {
            if (null == noticeApi) {
                noticeApi = new CoachStarNoticeLoader();
            }
            noticeApi.fetchStarNoticesFollowed(coachId, new CoachStarNoticeLoader.StarNoticeCallback() {
                @Override
                public void onSuccess(StarNoticBean data) {
                    if (getView() == null) return;

                    getView().showNotice(data);
                }

                @Override
                public void onError(int code, String msg) {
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
        } else {
            if (null == altNoticeApi) {
                altNoticeApi = new CoachStarNoticeAltLoader();
            }
            altNoticeApi.fetchFollowedStarNotices(coachId, new CoachStarNoticeAltLoader.StarNoticeAltCallback() {
                @Override
                public void onSuccess(StarNoticBean data) {
                    if (getView() == null) return;

                    getView().showNotice(data);
                }

                @Override
                public void onError(int code, String msg) {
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
}
