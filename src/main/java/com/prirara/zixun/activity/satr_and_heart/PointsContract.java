/*
 * Contract for a points screen: the presenter loads paged channel points and, separately, a points
 * summary; the view shows each, reports errors with a code and message, and ends refreshing.
 */
package com.prirara.zixun.activity.satr_and_heart;

import com.prirara.zixun.bean.channel.ChannelPointsBean;
import com.prirara.zixun.bean.points.PointsInfoBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface PointsContract {
    interface PointsPresenter extends PresenterLifecycle{
        void loadPoints(int page, int size);
        void loadPointsInfo();
    }

    @TypeMarker
    interface PointsView extends MvpView{
        void showChannelPoints(ChannelPointsBean channelBean);
        void showPointsInfo(PointsInfoBean infoBean);
        void showError(int code, String msg);
        void finishRefresh();
    }
}
