package com.prirara.zixun.activity.satr_and_heart;

import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * Contract for the heart screen. The presenter loads pages of the list and, through loadHeartTop,
 * the single top entry shown above it.
 */
public interface HeartContract {
    interface HeartPresenter extends PresenterLifecycle{
        void loadHeartList(int page, int size);
        void loadHeartTop();
    }

     @TypeMarker
    interface HeartView extends MvpView{
        void showHeartList(HeartListBean bean);
        void showHeartTop(HeartTop bean);
        void showChannels(ChannelBean bean);
        void showError(int code, String msg);
        void finishRefresh();
    }
}
