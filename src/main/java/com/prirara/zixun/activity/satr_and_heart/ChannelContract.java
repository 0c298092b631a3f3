/*
 * Contract for a channel screen: the presenter loads channel pages by page number and size, and
 * the view shows the result, reports errors with a code and message, and ends refreshing.
 */
package com.prirara.zixun.activity.satr_and_heart;

import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ChannelContract {
    interface ChannelPresenter extends PresenterLifecycle{
        void loadChannels(int page, int size);
    }

    @TypeMarker
    interface ChannelView extends MvpView{
        void showChannels(ChannelBean bean);
        void showError(int code, String msg);
        void finishRefresh();
    }
}
