/*
 * Presenter for loading a paged medal list and for saving a chosen set of medals. loadPage and
 * saveMedals each create their API object on first use and reuse it after that. Each one tells the
 * view a load started and forwards results through callbacks that return early when getView() is
 * null; onComplete ends the load indicator. onDestroy releases both API objects.
 */
package com.prirara.zixun.activity.medal;

import android.content.Context;

import com.prirara.zixun.api.MedalIdsApi;
import com.prirara.zixun.api.MedalListApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.MedalList;

import java.util.List;

public class MedalListPresenter extends BasePresenter<MedalContract.UnlockView> implements MedalContract.UnlockPresenter {


    public MedalListPresenter(MedalContract.UnlockView view, Context context) {
        super(view, context);
    }


    private MedalListApi medalListApi;

    private MedalIdsApi medalSetApi;

    @Override
    public void loadPage(int page) {

        // Created on first use and kept, so repeated page loads share one MedalListApi.
        if (medalListApi == null) medalListApi = new MedalListApi();

        getView().onLoadStart();

        medalListApi.loadMedalList(page, "medal_list", new MedalListApi.MedalListCallback() {
            @Override
            public void onSuccess(MedalList medalList) {

                // Each callback returns early when getView() gives null, so a response that
                // arrives after the view is gone is dropped.
                if (getView() == null) return;

                getView().onMedalListLoaded(medalList);
            }

            @Override
            public void onError(int code, String msg) {
                // An error both shows the message and passes the code and text to the view.
                if (getView() == null) return;
                getView().showMessage(msg);
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadEnd();
            }
        });

    }

    public void saveMedals(List<Medal> medals) {

        if (medalSetApi == null) medalSetApi = new MedalIdsApi();

        // Ids are joined in list order, separated by commas. An empty list sends an empty
        // string.
        String ids = "";
        // For example, ids 3, 7 and 9 give "3,7,9".
        for (Medal medal : medals) {
            ids += (ids.isEmpty() ? "" : ",") + medal.getId();
        }


        getView().onLoadStart();

        medalSetApi.submitMedalIds(ids, "medal_set", new MedalIdsApi.MedalIdsCallback() {
            @Override
            public void onSuccess(Object result) {

                if (getView() == null) return;

                // A success only shows a fixed message. The list is not reloaded here.
                getView().showMessage("调整成功");

            }

            @Override
            public void onError(int code, String msg) {

                if (getView() == null) return;

                getView().showMessage(msg);
            }

            @Override
            public void onComplete() {

                if (getView() == null) return;

                getView().onLoadEnd();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each API object is destroyed and set to null, so a later loadPage or saveMedals builds a
        // new one.
        if (medalSetApi != null) {
            medalSetApi.onDestroy();
            medalSetApi = null;
        }
        if (medalListApi != null) {
            medalListApi.onDestroy();
            medalListApi = null;
        }
    }
}
