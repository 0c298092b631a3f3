/*
 * Declares what the war-room screen asks for and what it gets back. The presenter loads war info
 * from a URL, pages of materials, goods, operational data and bullet-screen messages, and it sends
 * bullet-screen text. The view receives each result through its own show method, plus showError
 * and onDataLoaded.
 */
package com.prirara.zixun.activity.war_room;

import com.prirara.zixun.bean.war_room.MaterialBean;
import com.prirara.zixun.bean.war_room.WarBean;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface WarRoomContract {

    interface WarRoomPresenter extends PresenterLifecycle {

        void loadWarInfo(String url);

        /**
         * page and size select one slice of the materials for the given shop.
         */
        void loadMaterial(int page, int size,String shopId);

        void loadGoods(String warId, String spuId);

        /**
         * WarRoomPresenterImpl names these parameters startDate, endDate and warId and passes them
         * to the repository in the order received.
         */
        void loadOperationalData(String warId, String startTime, String endTime);

        void sendBulletScreen(String text);

        /**
         * WarRoomPresenterImpl names the second parameter ShopId and forwards it as the shop id.
         */
        void loadBulletScreen(String warId, String spuId);
    }

    @TypeMarker
    interface WarRoomView extends MvpView {
        void showError(int code, String message);

        void showWarInfo(String info);

        void onDataLoaded();

        void showMaterial(MaterialBean material);

        void showGoods(WarGoods goods);

        void showOperationalData(WarOperationalData data);

        void showWarList(List<WarBean> list);

        void showBulletScreen(WarBulletScreenBean bean);
    }

}
