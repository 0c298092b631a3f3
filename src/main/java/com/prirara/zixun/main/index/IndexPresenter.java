package com.prirara.zixun.main.index;

import android.content.Context;

import com.prirara.zixun.api.BannerRequest;
import com.prirara.zixun.api.IndexBubblesApi;
import com.prirara.zixun.api.IndexMedalApi;
import com.prirara.zixun.api.IndexRequester;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.banner.IndexOdmUser;
import com.prirara.zixun.bean.index.CommunityCount;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.index.IndexSuNingBean;
import com.prirara.zixun.bean.index.IndexYiJiaOpenBean;

/**
 * 首页 presenter。请求对象在第一次用到时创建，onDestroy 时取消并清空。
 */
public class IndexPresenter extends BasePresenter<IndexContract.View2> implements IndexContract.Presenter {
    private IndexRequester indexRequester;
    private IndexMedalApi statisticApi;
    private BannerRequest bannerRequest;
    private IndexBubblesApi bubblesApi;

    public IndexPresenter(IndexContract.View2 view, Context context) {
        super(view, context);
    }

    private IndexRequester requester() {
        if (indexRequester == null) {
            indexRequester = new IndexRequester();
        }
        return indexRequester;
    }

    @Override
    public void loadIndexByOffset(int sourceOffset) {
        // 首页卡片数据
        requester().loadIndex(new IndexRequester.IndexCallback() {
            @Override
            public void onSuccess(IndexBean data) {
                if (getView() == null) return;
                getView().showIndexList(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
            }
        });
        // 本月 / 累计 统计数据，sourceOffset 即统计类型
        if (statisticApi == null) {
            statisticApi = new IndexMedalApi();
        }
        statisticApi.fetchIndexStatistic(sourceOffset, "", new IndexMedalApi.IndexApiCallback() {
            @Override
            public void onSuccess(IndexBean body) {
                if (getView() == null) return;
                getView().showIndex(body, sourceOffset);
            }

            @Override
            public void onError(int status, String msg) {
                if (getView() == null) return;
                getView().showEmptyIndex(sourceOffset);
                getView().showError(status, msg);
                IndexPresenter.this.onError(status, msg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().finishRefreshing();
            }
        });
    }

    @Override
    public void loadCommunityCount() {
        requester().loadCommunityCount("", new IndexRequester.CommunityCountCallback() {
            @Override
            public void onSuccess(CommunityCount data) {
                if (getView() == null) return;
                getView().showCommunityCount(data);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * ODM 用户才有 INDEX13 按钮
     */
    @Override
    public void loadCardButtons() {
        if (bannerRequest == null) {
            bannerRequest = new BannerRequest();
        }
        bannerRequest.fetchOdmUser(new BannerRequest.OdmUserCallback() {
            @Override
            public void onSuccess(IndexOdmUser odmUser) {
                if (getView() == null) return;
                getView().updateIndex13Button(odmUser.isOdm());
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadBanner() {
        if (bannerRequest == null) {
            bannerRequest = new BannerRequest();
        }
        bannerRequest.fetchBannerList(new BannerRequest.BannerListCallback() {
            @Override
            public void onSuccess(BannerListBean bannerList) {
                if (getView() == null) return;
                getView().showBanner(bannerList);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 亿家是否开通
     */
    @Override
    public void loadUserInfo() {
        requester().loadYiJiaOpenIndex(new IndexRequester.IndexYiJiaOpenCallback() {
            @Override
            public void onSuccess(IndexYiJiaOpenBean data) {
                if (getView() == null) return;
                getView().showYiJiaOpen(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().onRefreshError(code, msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 亿家已开通：是否苏宁推荐人
     */
    @Override
    public void loadYiJiaOpen() {
        requester().loadSuNingIndex(new IndexRequester.IndexSuNingCallback() {
            @Override
            public void onSuccess(IndexSuNingBean data) {
                if (getView() == null) return;
                getView().showSuNing(data);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadBubbles() {
        if (bubblesApi == null) {
            bubblesApi = new IndexBubblesApi();
        }
        bubblesApi.loadBubbles(new IndexBubblesApi.BubblesCallback() {
            @Override
            public void onSuccess(IndexBubblesListBean data) {
                if (getView() == null) return;
                getView().showBubbles(data);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onFinished() {
        if (getView() == null) return;
        getView().finishRefreshing();
    }

    @Override
    public void clearIndex() {
        // 取消还在进行的统计请求，避免旧数据覆盖新加载的数据
        if (statisticApi != null) {
            statisticApi.onDestroy();
            statisticApi = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (indexRequester != null) {
            indexRequester.onDestroy();
            indexRequester = null;
        }
        if (statisticApi != null) {
            statisticApi.onDestroy();
            statisticApi = null;
        }
        if (bannerRequest != null) {
            bannerRequest.onDestroy();
            bannerRequest = null;
        }
        if (bubblesApi != null) {
            bubblesApi.onDestroy();
            bubblesApi = null;
        }
    }
}
