/*
 * Serves the war-room view from three sources, each created on first use: a UrlDataFetcher for raw
 * war info, a MaterialRepository for materials and for sending bullet-screen text, and a
 * WarRoomRepository for goods, operational data and bullet-screen messages. Each load passes an
 * anonymous callback that sends success to a show method and errors to showError, and skips the
 * view once it is gone. Only the goods and operational-data loads call onLoadStart and onLoadEnd.
 * onDestroy releases the WarRoomRepository alone.
 */
package com.prirara.zixun.activity.war_room;

import android.content.Context;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.AssetReader;
import com.prirara.zixun.api.MaterialRepository;
import com.prirara.zixun.api.UrlDataFetcher;
import com.prirara.zixun.api.WarRoomRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.war_room.MaterialBean;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;

import org.json.JSONException;
import org.json.JSONObject;

public class WarRoomPresenterImpl extends BasePresenter<WarRoomContract.WarRoomView> implements WarRoomContract.WarRoomPresenter {
    /**
     * All three sources are created lazily; only dataModel is destroyed and nulled in onDestroy.
     */
    private WarRoomRepository dataModel;
    private MaterialRepository materialModel;
    private UrlDataFetcher bulletModel;

    // When set, bundled test data is shown instead of requesting it
    private boolean useMockData = false;

    public WarRoomPresenterImpl(WarRoomContract.WarRoomView view, Context context) {
        super(view, context);
    }

    @Override
    public void loadWarInfo(String url) {
        if(bulletModel == null){
            bulletModel = new UrlDataFetcher();
        }
        bulletModel.fetchUrlData(url,new UrlDataFetcher.UrlDataCallback() {
            @Override
            public void onSuccess(String data) {
                if(getView() == null) return;
                getView().showWarInfo(data);
            }

            @Override
            public void onFailure(int error, String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadMaterial(int page, int size,String shopId) {
        // The mock path takes the "data" field of the "test_bullet" asset. If that field is
        // missing, the exception is printed and json stays null, and Gson then returns null, so
        // showMaterial receives null.
        if(useMockData){
            String data = AssetReader.readAssetText(HApplication.getContext(),"test_bullet");
            String json = null;
            try {
                JSONObject object = new JSONObject(data);
                json = object.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MaterialBean bean = new Gson().fromJson(json,MaterialBean.class);
            getView().showMaterial(bean);
            getView().onDataLoaded();
            return;
        }
        if(materialModel == null){
            materialModel = new MaterialRepository();
        }
        // Material loads don't start a loading indicator; onFinished only calls onDataLoaded.
        materialModel.loadMaterials(page,size,shopId,new MaterialRepository.MaterialCallback() {
            @Override
            public void onSuccess(MaterialBean material) {
                if(getView() == null) return;
                getView().showMaterial(material);
            }

            @Override
            public void onError(int error, String message) {
                if(getView() == null) return;
                getView().showError(error,message);
            }

            @Override
            public void onFinished() {
                if(getView() == null) return;
                getView().onDataLoaded();
            }
        });
    }

    @Override
    public void loadGoods(String warId, String spuId) {
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null) getView().onLoadStart();
        dataModel.getWarGoods(warId, spuId, new WarRoomRepository.GoodsCallback() {
            @Override
            public void onSuccess(WarGoods data) {
                if(getView() != null) getView().showGoods(data);
            }

            @Override
            public void onError(int error, String message) {
                if(getView() != null) getView().showError(error, message);
            }

            @Override
            public void onFinished() {
                // Here onDataLoaded runs before onLoadEnd, the reverse of the order used in
                // loadOperationalData.
                if(getView() != null) {
                    getView().onDataLoaded();
                    getView().onLoadEnd();
                }
            }
        });
    }

    @Override
    public void loadOperationalData(String startDate, String endDate, String warId) {
        if (dataModel == null) dataModel = new WarRoomRepository();
        if(getView() != null) getView().onLoadStart();
        dataModel.getOperationalData(startDate, endDate, warId, new WarRoomRepository.OperationalDataCallback() {
            @Override
            public void onSuccess(WarOperationalData data) {
                if(getView() != null) getView().showOperationalData(data);
            }

            @Override
            public void onError(int error, String message) {
                if(getView() != null) getView().showError(error,message);
            }

            @Override
            public void onFinished() {
                if(getView() != null) {
                    getView().onLoadEnd();
                    getView().onDataLoaded();
                }
            }
        });
    }


    @Override
    public void loadBulletScreen(String warId, String ShopId) {
        if (dataModel == null) dataModel = new WarRoomRepository();
        // Bullet screens load without onLoadStart or onLoadEnd, so the view's loading state is
        // left unchanged.
        dataModel.getBulletScreens(warId, ShopId, new WarRoomRepository.BulletScreenCallback() {
            @Override
            public void onSuccess(WarBulletScreenBean data) {
                if(getView() != null) getView().showBulletScreen(data);
            }

            @Override
            public void onError(int error, String message) {
                if(getView() != null) getView().showError(error,message);
            }

            @Override
            public void onFinished() {
                if(getView() != null) getView().onDataLoaded();
            }
        });
    }

    @Override
    public void sendBulletScreen(String text) {
        if(materialModel == null){
            materialModel = new MaterialRepository();
        }
        materialModel.fetchMaterial(text);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // materialModel and bulletModel are not released here and stay referenced after destroy.
        if (dataModel != null) {
            dataModel.onDestroy();
            dataModel = null;
        }
    }
}
