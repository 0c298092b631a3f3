/*
 * Loads three kinds of shop-rank data for the rank-shop view, either from a bundled test asset or
 * through a single WarRoomRepository that is created on first use and shared by all three calls. A
 * live load calls onLoadStart first. Its callback then delivers the result or the error, and in
 * onFinished calls onLoadEnd and then onDataLoaded. Each callback checks getView() before using
 * it, because the response can arrive after the view has gone. onDestroy releases the repository,
 * and a later load creates a new one.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.AssetReader;
import com.prirara.zixun.api.WarRoomRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;

public class WarRankShopPresenterImpl extends BasePresenter<WarRankShopContract.WarRankShopView> implements WarRankShopContract.WarRankShopPresenter {

    /**
     * Null until the first live load, and null again after onDestroy.
     */
    private WarRoomRepository dataModel;

    // When set, bundled test data is shown instead of requesting it
    private boolean useMockData = false;

    public WarRankShopPresenterImpl(WarRankShopContract.WarRankShopView view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a presenter destroyed before any live load has run.
        if (dataModel != null) {
            dataModel.onDestroy();
            dataModel = null;
        }
    }

    @Override
    public void loadRankList(String spuId, String shopId, String assistantId) {
        // The mock path parses the "test_rank_shop" asset with Gson and answers at once, without
        // onLoadStart or onLoadEnd.
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_rank_shop");
            Gson gson = new Gson();
            WarRankServiceBean warRankServiceBean = gson.fromJson(data, WarRankServiceBean.class);
            getView().showRankService(warRankServiceBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        // Starts the view's loading state before the request; onFinished below ends it.
        if(getView() != null) getView().onLoadStart();
        dataModel.getRankServiceList(spuId,  shopId, assistantId, new WarRoomRepository.RankServiceCallback() {

            @Override
            public void onSuccess(WarRankServiceBean data) {
                if (getView() != null)
                    getView().showRankService(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null)
                    getView().showError(error, message);
            }

            // Runs after the success or error callback, so the view sees its data or error before
            // the end-of-load signals.
            @Override
            public void onFinished() {
                if (getView() != null) {
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }

    @Override
    public void loadRankDetail(String spuId, String beginDate, String endDate) {
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_rank_shop");
            Gson gson = new Gson();
            WarRankServiceBean warRankServiceBean = gson.fromJson(data, WarRankServiceBean.class);
            getView().showRankDetail(warRankServiceBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null) getView().onLoadStart();
        dataModel.getRankServiceListByDate(spuId, beginDate, endDate, new WarRoomRepository.RankServiceCallback() {

            @Override
            public void onSuccess(WarRankServiceBean data) {
                if (getView() != null)
                    getView().showRankDetail(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null)
                    getView().showError(error, message);
            }

            @Override
            public void onFinished() {
                if (getView() != null) {
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }

    @Override
    public void loadRankSummary(String streamId, String beginDate, String endDate) {
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_rank_shop");
            Gson gson = new Gson();
            WarRankServiceBean warRankServiceBean = gson.fromJson(data, WarRankServiceBean.class);
            getView().showRankSummary(warRankServiceBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null) getView().onLoadStart();
        dataModel.getRankService(streamId, beginDate, endDate, new WarRoomRepository.RankServiceDetailCallback() {
            @Override
            public void onSuccess(WarRankServiceBean data) {
                if (getView() != null)
                    getView().showRankSummary(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null)
                    getView().showError(error, message);
            }

            @Override
            public void onFinished() {
                if (getView() != null) {
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }
}
