/*
 * Pairs the index page's view and presenter interfaces. The presenter's load methods start
 * requests, and the view's show methods receive each result. showError, onRefreshError and
 * finishRefreshing report failures and the end of a refresh. IndexFragment implements View2 and
 * drives an IndexPresenter through Presenter.
 */
package com.prirara.zixun.main.index;

import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.index.CommunityCount;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.index.IndexSuNingBean;
import com.prirara.zixun.bean.index.IndexYiJiaOpenBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IndexContract {

    /**
     * 指标页-->指标视图
     */
    @TypeMarker
    interface View2 extends MvpView {

        void showError(int errcode, String errmsg);

        void showBanner(BannerListBean bannerBean);

        void showCommunityCount(CommunityCount count);

        void showIndexList(IndexBean bean);

        /**
         * atTime is the period the data belongs to, and IndexFragment forwards it to the adapter
         * as the period type.
         */
        void showIndex(IndexBean bean, int atTime);

        void showBubbles(IndexBubblesListBean bubblesBeans);

        void showSuNing(IndexSuNingBean indexSuNingBean);

        void showYiJiaOpen(IndexYiJiaOpenBean indexYiJiaOpenBean);

        /**
         * Tells the view whether index data loaded, so it can add or remove the INDEX13 card
         * button.
         */
        void updateIndex13Button(boolean indexLoaded);

        void finishRefreshing();

        void showMessage(int errcode, String errmsg);

        void onRefreshError(int errcode, String errmsg);

        void showEmptyIndex(int atTime);
    }

    /**
     * 指标页-->指标presenter
     */
    interface Presenter extends PresenterLifecycle {
        /**
         * sourceOffset is the offset chosen through the index tabs, which IndexFragment passes in
         * unchanged.
         */
        void loadIndexByOffset(int sourceOffset);

        void loadCommunityCount();

        void loadCardButtons();

        void loadBanner();

        void loadUserInfo();

        void  loadYiJiaOpen();

        void loadBubbles();

        void onFinished();

        /**
         * IndexFragment calls this right before loadIndexByOffset to reload the index from
         * scratch.
         */
        void clearIndex();
    }

}
