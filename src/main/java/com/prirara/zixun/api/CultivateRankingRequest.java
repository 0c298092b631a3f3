/*
 * Loads ranking lists and a ladder goods list, each through its own apiService endpoint. Most
 * ranking methods pick a postType key from isBilling and whether shopUserName is empty, then fill
 * a body with a yyyy-MM date from formatDate, paging and the shop name. They subscribe with a
 * token of rsaEncrypt over the sign key plus current milliseconds and the body from
 * buildEncryptedBody. Where a fourth endpoint argument exists, it is the body's statistic type,
 * except in loadCoachRanking, which sends UserUtils.getUserType(). Results go straight to the
 * matching callback, and the class declares no fields, so no state survives between calls.
 */
package com.prirara.zixun.api;

import android.text.TextUtils;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class CultivateRankingRequest extends BaseModel {

    /**
     * Used by the training, coach and activity rankings. StarRankingCallback has the same methods
     * but is a separate type serving the star and heart rankings, so one cannot be passed where
     * the other is expected.
     */
    public interface TrainingRankingCallback {
        void onSuccess(ServiceConstsRankingBean rankingBean);
        void onFailure(int code, String message);
        void onComplete();
    }

    public interface StarRankingCallback {
        void onSuccess(ServiceConstsRankingBean rankingBean);
        void onFailure(int code,String message);
        void onComplete();
    }

    /**
     * Receives loadLadderGoods results typed as ServiceConstsLadderGoodsBean rather than a ranking
     * bean.
     */
    public interface LadderGoodsCallback {
        void onSuccess(ServiceConstsLadderGoodsBean goodsBean);
        void onFailure(int code,String message);
        void onComplete();
    }

    /**
     * timestamp is reduced by formatDate to a yyyy-MM string, so any moment within the same month
     * gives the same request date.
     */
    public void loadTrainingRanking(long timestamp,
                                    int pageNum,
                                    int pageSize,
                                    String shopUserName,
                                    int isBilling,
                                    final TrainingRankingCallback callback) {
        final String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType;
        body.setDate(formatDate(timestamp, 1));
        // A negative isBilling leaves the body's billing field unset and picks the _all key. 1
        // picks _on, and any other non-negative value, 0 included, picks _no. For example,
        // isBilling 1 with shopUserName abc gives peixun_shop_on_s, and isBilling -1 with null
        // gives peixun_shop_all.
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            // TextUtils.isEmpty treats null and an empty string alike, so both select the key
            // without the _s suffix.
            if (TextUtils.isEmpty(shopUserName)) {
                postType = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                postType = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }
        // Set here because the subscribe call reads it back through body.getStatisticType() as the
        // fourth endpoint argument.
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.svmStatisticsSalaryPeixunShop(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key),
                postType,
                body.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }


    /**
     * Its argument order puts isBilling before shopUserName, the reverse of loadTrainingRanking.
     * It uses CoachBody, never sets a statistic type, and sends UserUtils.getUserType() as the
     * last endpoint argument.
     */
    public void loadCoachRanking(long timestamp, int pageNum, int pageSize, int isBilling, String shopUserName, final TrainingRankingCallback callback) {
        final String key = getSignKey();

        CoachBody body = new CoachBody();
        String postType;
        body.setPageNum(pageNum);
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                // Uses jiaren keys with the same _on, _no, _all and _s rules as
                // loadTrainingRanking.
                postType = isBilling == 1 ? "jiaren_shop_on" : "jiaren_shop_no";
            } else {
                postType = isBilling == 1 ? "jiaren_shop_on_s" : "jiaren_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "jiaren_shop_all" : "jiaren_shop_all_s";
        }
        body.setShopUserName(shopUserName);
        body.setPageSize(pageSize);
        // Always formatted with type 1, so the date is a yyyy-MM month string.
        body.setDate(formatDate(timestamp, 1));

        subscribe(apiService.serviceManagerSalaryJiarenRanking(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key),
                postType,
                UserUtils.getUserType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Same flow as loadTrainingRanking with star keys and the svmStatisticsSalaryStarShop
     * endpoint; results go to a StarRankingCallback.
     */
    public void loadStarRanking(long timestamp, int pageNum, int pageSize, String shopUserName, int isBilling, final StarRankingCallback callback) {
        final String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType;
        body.setDate(formatDate(timestamp, 1));
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                postType = isBilling == 1 ? "star_shop_on" : "star_shop_no";
            } else {
                postType = isBilling == 1 ? "star_shop_on_s" : "star_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "star_shop_all" : "star_shop_all_s";
        }
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.svmStatisticsSalaryStarShop(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key),
                postType,
                body.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Unlike the rankings, the date is formatted with type 2, giving a full yyyy-MM-dd day. No
     * postType, shop name or billing filter is sent, because this endpoint takes only the token
     * and the body.
     */
    public void loadLadderGoods(long timestamp, int pageNum, int pageSize, final LadderGoodsCallback callback) {
        final String key = getSignKey();

        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(timestamp, 2));
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.serviceManagerSalaryStarLadderIndex(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key)), new ApiSubscriber<ServiceConstsLadderGoodsBean>() {
            @Override
            public void onSuccess(ServiceConstsLadderGoodsBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Same flow as loadStarRanking with heart keys, posted to serviceManagerSalaryXinxuanRanking,
     * and it also reports through StarRankingCallback.
     */
    public void loadHeartRanking(long timestamp, int pageNum, int pageSize, String shopUserName, int isBilling, final StarRankingCallback callback) {
        final String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType;
        body.setDate(formatDate(timestamp, 1));
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                postType = isBilling == 1 ? "heart_shop_on" : "heart_shop_no";
            } else {
                postType = isBilling == 1 ? "heart_shop_on_s" : "heart_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "heart_shop_all" : "heart_shop_all_s";
        }
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.serviceManagerSalaryXinxuanRanking(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key),
                postType,
                body.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Identifies the ranking by activityId instead of a date, and posts to
     * serviceManagerSalaryYijiaRanking with statistic type 1 read back from the body.
     */
    public void loadActivityRanking(String activityId, long timestamp, int pageNum, int pageSize, String shopUserName, int isBilling, final TrainingRankingCallback callback) {
        final String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType = "";
        body.setActivityId(activityId);
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.serviceManagerSalaryYijiaRanking(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, key),
                postType,
                body.getStatisticType()), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Type 1 yields the yyyy-MM pattern, and every other value, such as 2 from loadLadderGoods,
     * yields yyyy-MM-dd. The actual formatting is done by DateUtils.format.
     */
    private String formatDate(long timestamp, int statisticType) {
        return DateUtils.format(timestamp, statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }


}
