/*
 * Loads the service manager ranking lists and a ladder goods list, one managerUserSalary endpoint
 * per method. Most rankings derive a postType key from isBilling and shopUserName and fill a body
 * with date, paging and shop name. They subscribe with a token made by rsaEncrypt over the sign
 * key, an underscore and the current milliseconds, plus the body from buildEncryptedBody. The
 * CoachBody loaders (odm, heart, jintie) send UserUtils.getUserType() as the last endpoint
 * argument, and the others send the body's statistic type. Only loadServiceRanking lets the caller
 * choose the statistic type.
 */
package com.prirara.zixun.api;

import android.text.TextUtils;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.requestbody.service_consts.ServiceConstsRankBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * 服务排名数据请求模型
 */
public class ServiceRankingRequest extends BaseModel {

    /**
     * Shared by the service, training, coach, heart, jintie and activity rankings.
     * StarRankingCallback has the same methods but is a separate type, used only by
     * loadStarRanking and loadStarRankingAlt.
     */
    public interface ServiceRankingCallback {
        void onSuccess(ServiceConstsRankingBean rankingBean);
        void onFailure(int code, String msg);
        void onComplete();
    }

    public interface StarRankingCallback {
        void onSuccess(ServiceConstsRankingBean rankingBean);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Receives loadLadderGoods results as a ServiceConstsLadderGoodsBean.
     */
    public interface LadderGoodsCallback {
        void onSuccess(ServiceConstsLadderGoodsBean goodsBean);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * The parameter order here is isBilling, statisticType, timestamp, pageSize, pageNum, with
     * pageSize before pageNum, unlike every other loader in this class. Swapping the two quietly
     * requests a different page.
     */
    public void loadServiceRanking(int isBilling, int statisticType, long timestamp, int pageSize,
                                   int pageNum, String shopUserName, final ServiceRankingCallback callback) {
        final String key = getSignKey();

        ServiceConstsRankBody body = new ServiceConstsRankBody();
        String postType;
        // Negative isBilling leaves billing unset and selects _all, 1 selects _on, and other
        // non-negative values select _no. A non-empty shopUserName adds _s. For example, isBilling
        // 0 with an empty name gives fuwu_shop_no, and 1 with abc gives fuwu_shop_on_s.
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                postType = isBilling == 1 ? "fuwu_shop_on" : "fuwu_shop_no";
            } else {
                postType = isBilling == 1 ? "fuwu_shop_on_s" : "fuwu_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "fuwu_shop_all" : "fuwu_shop_all_s";
        }

        // The caller's statisticType drives both the date pattern and the last endpoint argument.
        // Passing 1 sends a yyyy-MM date and 1, while 2 sends a yyyy-MM-dd date and 2.
        body.setDate(formatDate(timestamp, statisticType));
        body.setStatisticType(statisticType);
        body.setShopUserName(shopUserName);
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        // body.getStatisticType() is read after the setter above, so the endpoint argument always
        // matches the value inside the body.
        subscribe(apiService.managerUserSalaryFuwuAllRankingList(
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
     * Builds the same peixun keys and body as CultivateRankingRequest.loadTrainingRanking but
     * posts to managerUserSalaryPeixunAllRankingList and reports through ServiceRankingCallback.
     */
    public void loadTrainingRanking(long timestamp, int pageNum, int pageSize, String shopUserName,
                                    int isBilling, final ServiceRankingCallback callback) {
        String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType;

        body.setDate(formatDate(timestamp, 1));
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                postType = isBilling == 1 ? "peixun_shop_on" : "peixun_shop_no";
            } else {
                postType = isBilling == 1 ? "peixun_shop_on_s" : "peixun_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "peixun_shop_all" : "peixun_shop_all_s";
        }

        // Fixed at 1 and read back as the fourth endpoint argument, which matches the yyyy-MM date
        // formatted above.
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.managerUserSalaryPeixunAllRankingList(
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
     * Takes isBilling before shopUserName, the reverse of loadTrainingRanking. CoachBody gets no
     * statistic type, so the endpoint's last argument is UserUtils.getUserType() instead.
     */
    public void loadCoachRanking(long timestamp, int pageNum, int pageSize,
                                 int isBilling, String shopUserName,
                                 final ServiceRankingCallback callback) {
        String key = getSignKey();

        CoachBody body = new CoachBody();
        String postType;

        body.setPageNum(pageNum);
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                // Uses odm keys with the same rules. For example, isBilling -1 with shop name abc
                // gives odm_shop_all_s, and the body then has no billing value.
                postType = isBilling == 1 ? "odm_shop_on" : "odm_shop_no";
            } else {
                postType = isBilling == 1 ? "odm_shop_on_s" : "odm_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "odm_shop_all" : "odm_shop_all_s";
        }
        body.setShopUserName(shopUserName);
        body.setPageSize(pageSize);
        body.setDate(formatDate(timestamp, 1));

        subscribe(apiService.managerUserSalaryOdmRanking(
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
     * Shares the heart_shop keys with CultivateRankingRequest.loadHeartRanking but uses CoachBody
     * and the user type. It posts to managerUserSalaryXinxuanshequnRanking and reports through
     * ServiceRankingCallback rather than StarRankingCallback.
     */
    public void loadHeartRanking(long timestamp, int pageNum, int pageSize,
                                 int isBilling, String shopUserName,
                                 final ServiceRankingCallback callback) {
        String key = getSignKey();

        CoachBody body = new CoachBody();
        String postType;

        body.setPageNum(pageNum);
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
        body.setShopUserName(shopUserName);
        body.setPageSize(pageSize);
        // Always a yyyy-MM month string, since formatDate gets type 1 regardless of caller input.
        body.setDate(formatDate(timestamp, 1));

        subscribe(apiService.managerUserSalaryXinxuanshequnRanking(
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
     * Same shape as loadHeartRanking with jintie keys, posted to managerUserSalaryJintieRanking.
     */
    public void loadJintieRanking(long timestamp, int pageNum, int pageSize,
                                  int isBilling, String shopUserName,
                                  final ServiceRankingCallback callback) {
        String key = getSignKey();

        CoachBody body = new CoachBody();
        String postType;

        body.setPageNum(pageNum);
        if (isBilling >= 0) {
            body.setIsBilling(isBilling);
            if (TextUtils.isEmpty(shopUserName)) {
                // Follows the usual suffix rules: for example, isBilling 1 with an empty name
                // gives jintie_shop_on.
                postType = isBilling == 1 ? "jintie_shop_on" : "jintie_shop_no";
            } else {
                postType = isBilling == 1 ? "jintie_shop_on_s" : "jintie_shop_no_s";
            }
        } else {
            postType = TextUtils.isEmpty(shopUserName) ? "jintie_shop_all" : "jintie_shop_all_s";
        }
        body.setShopUserName(shopUserName);
        body.setPageSize(pageSize);
        body.setDate(formatDate(timestamp, 1));

        subscribe(apiService.managerUserSalaryJintieRanking(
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
     * Posts star keys with statistic type 1 and a yyyy-MM date to
     * managerUserSalaryStarAllRankingList.
     */
    public void loadStarRanking(long timestamp, int pageNum, int pageSize, String shopUserName,
                                int isBilling, final StarRankingCallback callback) {
        String key = getSignKey();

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

        subscribe(apiService.managerUserSalaryStarAllRankingList(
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
     * Sends exactly the same body and star keys as loadStarRanking but to
     * managerUserSalaryXinxuanRanking, so the two differ only in endpoint.
     */
    public void loadStarRankingAlt(long timestamp, int pageNum, int pageSize, String shopUserName,
                                   int isBilling, final StarRankingCallback callback) {
        String key = getSignKey();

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

        subscribe(apiService.managerUserSalaryXinxuanRanking(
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
     * Selects the ranking by activityId with no date in the body, and posts to
     * managerUserSalaryYijiaRanking with statistic type 1.
     */
    public void loadActivityRanking(String activityId, long timestamp, int pageNum, int pageSize,
                                    String shopUserName, int isBilling, final ServiceRankingCallback callback) {
        String key = getSignKey();

        CultivateBody body = new CultivateBody();
        String postType = "";

        body.setActivityId(activityId);
        body.setStatisticType(1);
        body.setShopUserName(shopUserName);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.managerUserSalaryYijiaRanking(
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
     * Formats the date with type 2, giving a full yyyy-MM-dd day. It sends only the token and the
     * body, with no postType, shop name or billing filter.
     */
    public void loadLadderGoods(long timestamp, int pageNum, int pageSize, final LadderGoodsCallback callback) {
        String key = getSignKey();

        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(timestamp, 2));
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.managerUserSalaryStarLadderIndex(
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
     * Any value other than 1 falls to the day pattern, so a statisticType of 0 or 3 passed to
     * loadServiceRanking also sends yyyy-MM-dd.
     */
    private String formatDate(long timestamp, int statisticType) {
        return DateUtils.format(timestamp, statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
