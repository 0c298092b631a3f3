/*
 * Fetches a points summary and paged channel points through a PointsRequest and hands results to a
 * PointsView. The request object is created on the first load call and shared by both loads. Each
 * callback first checks the view, so replies that arrive after the view is gone are dropped.
 * onDestroy releases the request and clears the field, so a later load builds a fresh one.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;

import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.channel.ChannelPointsBean;
import com.prirara.zixun.bean.points.PointsInfoBean;
import com.prirara.zixun.api.PointsRequest;

public class ChannelPointsPresenter extends BasePresenter<PointsContract.PointsView> implements PointsContract.PointsPresenter{

    /**
     * Created lazily by either load method; released and set to null in onDestroy.
     */
    private PointsRequest model;

    public ChannelPointsPresenter(PointsContract.PointsView view, Context context) {
        super(view, context);
    }


    @Override
    public void loadPointsInfo() {
        // Lazy creation means no request object exists until the first load and again after
        // onDestroy.
        if (model == null) {
            model = new PointsRequest();
        }
        // Without a view nothing is fetched, although the request object has already been created.
        if (getView() == null) return;

        // This load shows no loading state; of its callbacks, only onSuccess passes anything to
        // the view.
        model.fetchPointsInfo(new PointsRequest.PointsInfoCallback() {
            @Override
            public void onSuccess(PointsInfoBean data) {
                if (getView() == null) return;
                getView().showPointsInfo(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
            }
        });

    }


    @Override
    public void loadPoints(int pageNum, int pageSize) {
        if (model == null) {
            model = new PointsRequest();
        }
        // With no view, onLoadStart is skipped and no request is sent, so the view never gets an
        // unmatched onLoadEnd.
        if (getView() == null) return;
        // This onLoadStart is paired with onLoadEnd in onComplete, which runs after finishRefresh.
        getView().onLoadStart();
        model.fetchChannelPoints(pageNum, pageSize, new PointsRequest.ChannelPointsCallback() {
            @Override
            public void onSuccess(ChannelPointsBean data) {
                if (getView() == null) return;
                // The page number is not echoed back; the view must track which page this data
                // belongs to.
                getView().showChannelPoints(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                if (getView() == null) return;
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
        // Base cleanup runs first; the request is then released and nulled so pending work on it
        // can be dropped.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }

}
