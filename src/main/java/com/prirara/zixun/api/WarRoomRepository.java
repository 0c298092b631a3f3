/*
 * Loads several related data sets, each through its own encrypted endpoint: a review, a main push,
 * a notice, goods detail, operational data, bullet-screen messages and three rankings. Every
 * method follows one pattern. It takes a fresh key from BaseModel, fills a ParamsBody, and passes
 * four values to apiService: the encrypted key-plus-timestamp, the encrypted body, a fixed third
 * argument and the current user type. ApiSubscriber's outcomes are then relayed to a callback made
 * for that data. The callbacks differ only in the bean type their onSuccess receives.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarBulletScreenBean;
import com.prirara.zixun.bean.war_room.WarGoods;
import com.prirara.zixun.bean.war_room.WarOperationalData;
import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class WarRoomRepository extends BaseModel {

    /**
     * Sends an empty ParamsBody. It is the only method here that passes the literal "war_before"
     * as the third argument; the others pass an empty string.
     */
    public void getBeforeWar(final BeforeWarCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        // The user type is read from UserUtils when the method is called, so a later change of
        // user type affects only requests sent after it.
        subscribe(apiService.explosiveMoneyReview(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "war_before", UserUtils.getUserType()), new ApiSubscriber<WarBeforeBean>() {
            @Override
            public void onSuccess(WarBeforeBean warBeforeBean) {
                callback.onSuccess(warBeforeBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Sends the same empty body and empty third argument as getWarTodayLive; the two differ only
     * in the endpoint they call.
     */
    public void getWarToday(final TodayWarCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        subscribe(apiService.explosiveMoneyTodayMainPush(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarTodayBean>() {
            @Override
            public void onSuccess(WarTodayBean warTodayBean) {
                callback.onSuccess(warTodayBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Calls explosiveMoneyTomorrowNotice but reuses TodayWarCallback, so its result arrives as a
     * WarTodayBean, the same type as getWarToday's.
     */
    public void getWarTodayLive(final TodayWarCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        subscribe(apiService.explosiveMoneyTomorrowNotice(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarTodayBean>() {
            @Override
            public void onSuccess(WarTodayBean warTodayBean) {
                callback.onSuccess(warTodayBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }


    /*商品列表*/
    public void getWarGoods(String spu, String date, final GoodsCallback callback) {
        // Only date and spu are set on the body. startDate stays unset, whereas the
        // operational-data and ranking requests send it.
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneySpuDetail(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarGoods>() {
            @Override
            public void onSuccess(WarGoods warGoods) {
                callback.onSuccess(warGoods);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /*运营数据*/
    public void getOperationalData(String spu, String date, String startDate, final OperationalDataCallback callback) {
        // Sends startDate in addition to date and spu.
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setStartDate(startDate);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneyOperationalData(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarOperationalData>() {
            @Override
            public void onSuccess(WarOperationalData warOperationalData) {
                callback.onSuccess(warOperationalData);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /*弹幕数据*/
    public void getBulletScreens(String spu, String date, final BulletScreenCallback callback) {
        // Uses the same body fields as getWarGoods: spu and date only.
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneyBulletScreen(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarBulletScreenBean>() {
            @Override
            public void onSuccess(WarBulletScreenBean bulletScreenBean) {
                callback.onSuccess(bulletScreenBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Three ranking requests share this body of spu, date and startDate and the WarRankServiceBean
     * result. This one calls explosiveMoneyServiceManagerAssociation.
     */
    public void getRankServiceList(String spu, String date, String startDate, final RankServiceCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setStartDate(startDate);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneyServiceManagerAssociation(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarRankServiceBean>() {
            @Override
            public void onSuccess(WarRankServiceBean rankServiceBean) {
                callback.onSuccess(rankServiceBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }


    /**
     * Identical to getRankServiceList except that it calls explosiveMoneyShopper; it takes the
     * same RankServiceCallback.
     */
    public void getRankServiceListByDate(String spu, String date, String startDate, final RankServiceCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setStartDate(startDate);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneyShopper(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarRankServiceBean>() {
            @Override
            public void onSuccess(WarRankServiceBean rankServiceBean) {
                callback.onSuccess(rankServiceBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    /**
     * Calls explosiveMoneyAll and reports through RankServiceDetailCallback. That interface
     * mirrors RankServiceCallback method for method, but a listener of one type cannot be passed
     * where the other is expected, even though the payload type is the same.
     */
    public void getRankService(String spu, String date, String startDate, final RankServiceDetailCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setDate(date);
        body.setStartDate(startDate);
        body.setSpu(spu);
        subscribe(apiService.explosiveMoneyAll(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()), new ApiSubscriber<WarRankServiceBean>() {
            @Override
            public void onSuccess(WarRankServiceBean rankServiceBean) {
                callback.onSuccess(rankServiceBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);

            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }


    /**
     * In each callback below, onSuccess and onError carry ApiSubscriber's onSuccess and onFailure,
     * and onFinished carries its onFinish.
     */
    public interface BeforeWarCallback {
        void onSuccess(WarBeforeBean beforeBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    /**
     * Shared by getWarToday and getWarTodayLive.
     */
    public interface TodayWarCallback {
        void onSuccess(WarTodayBean todayBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    public interface GoodsCallback {
        void onSuccess(WarGoods goods);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    public interface OperationalDataCallback {
        void onSuccess(WarOperationalData operationalData);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    public interface BulletScreenCallback {
        void onSuccess(WarBulletScreenBean warBulletScreenBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    /**
     * Shared by getRankServiceList and getRankServiceListByDate.
     */
    public interface RankServiceCallback {
        void onSuccess(WarRankServiceBean rankServiceBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }

    /**
     * Used only by getRankService.
     */
    public interface RankServiceDetailCallback {
        void onSuccess(WarRankServiceBean rankServiceBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }


}
