/*
 * Loads the war-today view's data through a single WarRoomRepository created on first use, or from
 * bundled assets when mock mode is set. The presenter's onFinished fetches earlier-war data for
 * showBeforeData. loadBanner and loadTodayDetail both pass a WarTodayBean to showTodayData, taken
 * from getWarToday and getWarTodayLive respectively. Each live load calls onLoadStart, and in its
 * callback's onFinished calls onLoadEnd and then onDataLoaded. onDestroy releases the repository.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.AssetReader;
import com.prirara.zixun.api.WarRoomRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;

public class WarTodayPresenterImpl extends BasePresenter<WarTodayContract.WarTodayView2> implements WarTodayContract.WarTodayPresenter {

    /**
     * Null until the first live load and again after onDestroy; all three loads share it.
     */
    private WarRoomRepository dataModel;

    // When set, bundled test data is shown instead of requesting it
    private boolean useMockData =false;

    public WarTodayPresenterImpl(WarTodayContract.WarTodayView2 view, Context context) {
        super(view, context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataModel != null) {
            dataModel.onDestroy();
            dataModel = null;
        }
    }

    @Override
    public void onFinished() {
        // The mock path reads the "test_data" asset as a WarBeforeBean and answers at once,
        // without loading-state calls.
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_data");
            Gson gson = new Gson();
            WarBeforeBean warBeforeBean = gson.fromJson(data, WarBeforeBean.class);
            getView().showBeforeData(warBeforeBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null)getView().onLoadStart();
        dataModel.getBeforeWar(new WarRoomRepository.BeforeWarCallback() {
            @Override
            public void onSuccess(WarBeforeBean data) {
                if (getView() != null)
                    getView().showBeforeData(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null)
                    getView().showError(error, message);
            }

            // Runs after the success or error callback and clears the loading state before
            // onDataLoaded.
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
    public void loadBanner() {
        // The mock path parses the "test_today" asset into a WarTodayBean.
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_today");
            Gson gson = new Gson();
            WarTodayBean warTodayBean = gson.fromJson(data, WarTodayBean.class);
            getView().showTodayData(warTodayBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null)getView().onLoadStart();
        dataModel.getWarToday(new WarRoomRepository.TodayWarCallback() {
            @Override
            public void onSuccess(WarTodayBean data) {
                if (getView() != null)getView().showTodayData(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null) getView().showError(error, message);
            }

            @Override
            public void onFinished() {
                if (getView() != null){
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }

    @Override
    public void loadTodayDetail() {
        // The mock reads the same "test_today" asset as loadBanner, so in mock mode both calls
        // show identical data.
        if (useMockData) {
            String data = AssetReader.readAssetText(HApplication.getContext(), "test_today");
            Gson gson = new Gson();
            WarTodayBean warTodayBean = gson.fromJson(data, WarTodayBean.class);
            getView().showTodayData(warTodayBean);
            getView().onDataLoaded();
            return;
        }
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null)getView().onLoadStart();
        // Unlike loadBanner, the live request is getWarTodayLive, though it uses the same callback
        // type and show method.
        dataModel.getWarTodayLive(new WarRoomRepository.TodayWarCallback() {
            @Override
            public void onSuccess(WarTodayBean data) {
                if (getView() != null)getView().showTodayData(data);
            }

            @Override
            public void onError(int error, String message) {
                if (getView() != null) getView().showError(error, message);
            }

            @Override
            public void onFinished() {
                if (getView() != null){
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }

}
