/*
 * Loads paged channel customer lists through a ChannelRequest and passes results or errors to a
 * ChannelView. The request object is created on the first load, and onDestroy releases it, so a
 * load after that builds a new one.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.api.ChannelRequest;

public class ChannelPresenter extends BasePresenter<ChannelContract.ChannelView> implements ChannelContract.ChannelPresenter{

    /**
     * Created lazily in loadChannels; released and set to null in onDestroy.
     */
    private ChannelRequest model;

    public ChannelPresenter(ChannelContract.ChannelView view, Context context) {
        super(view, context);
    }


    @Override
    public void loadChannels(int pageNum, int pageSize) {
        if (model == null) {
            model = new ChannelRequest();
        }
        // Without a view, neither onLoadStart nor the request happens, so loading calls stay
        // paired.
        if (getView() == null) return;
        // onLoadStart is matched by onLoadEnd in onComplete, which runs after finishRefresh. A
        // callback that arrives once the view is gone does nothing.
        getView().onLoadStart();
        model.fetchChannelList(pageNum, pageSize, new ChannelRequest.ChannelListCallback() {
            @Override
            public void onSuccess(ChannelBean data) {
                if (getView() == null) return;
                // The view receives the raw page and must know which pageNum it asked for.
                getView().showChannels(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                if (getView() == null) return;
                // The error code and message are passed through unchanged.
                getView().showError(code, errMsg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().finishRefresh();
                getView().onLoadEnd();
            }
        });

    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the request is released and the field cleared.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }

}
