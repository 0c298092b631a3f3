/*
 * Pairs a model that starts an index load, keyed by type, tag and creation time, with a view that
 * receives the IndexBean, an error with its type code, or a loading dismissal.
 */
package com.prirara.zixun.activity.main_details;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface IndexDetailContract {

    interface IndexDetailModel extends PresenterLifecycle {

        void loadIndex(int type, int tag, long createTime);
    }

    @TypeMarker
    interface IndexDetailView extends MvpView {

        void showIndex(IndexBean indexBean);

        void showError(int type, String errMsg);

        void dismissLoading();
    }
}
