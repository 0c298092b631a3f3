package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.activity.ActivityBody;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.bean.activity.ActivityList;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class ActivityApi extends BaseModel {

    //fetch activity list
    public void fetchActivityList(int pageNum, int pageSize, final ActivityListCallback callback) {
        // The key is taken first because both the header and the body encoding below use this same
        // value.
        String key = getSignKey();
        ActivityBody body = new ActivityBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        // The header joins the key and the current millisecond time with an underscore, so two
        // calls with the same key still produce different header input.
        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // The action string and the user type from UserUtils travel alongside the encrypted header
        // and body as separate arguments.
        subscribe(apiService.activitiesList(head, bodyText, "activities_list", UserUtils.getUserType()),
                new ApiSubscriber<ActivityList>() {
                    @Override
                    public void onSuccess(ActivityList data) {
                        // Each outcome is forwarded unchanged; this wrapper adds no retry or
                        // mapping of its own.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    //fetch sales detail
    public void fetchSalesDetail(long activityId, String date, final SalesDetailCallback callback) {
        String key = getSignKey();
        ActivityBody body = new ActivityBody();
        // Only the date and activity id are set; no paging fields go into this body.
        body.setDate(date);
        body.setActivityId(activityId);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.activitiesCommunityShopkeeperSales(head, bodyText, "communityShopkeeperSales", UserUtils.getUserType()),
                new ApiSubscriber<ActivityDetail>() {
                    @Override
                    public void onSuccess(ActivityDetail data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    //fetch activity item
    public void fetchActivityItem(long activityId, final ActivityItemCallback callback) {
        String key = getSignKey();
        ActivityBody body = new ActivityBody();
        body.setActivityId(activityId);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // This request sends the activity id alone and expects a single ActivityItem in return.
        subscribe(apiService.activitiesFindById(head, bodyText, "communityShopkeeperSales", UserUtils.getUserType()),
                new ApiSubscriber<ActivityItem>() {
                    @Override
                    public void onSuccess(ActivityItem data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    //fetch sales more
    public void fetchSalesMore(int pageNum, int pageSize, long activityId, String date, int isBilling, String userEnum, final SalesMoreCallback callback) {
        String key = getSignKey();
        ActivityBody body = new ActivityBody();
        body.setDate(date);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setActivityId(activityId);

        // type is sent as its own argument next to the body. isBilling 1 gives body flag 1 and
        // type 1, isBilling 2 gives body flag 0 and type 0, and any other value, such as 0, leaves
        // the body flag null and sets type 3.
        int type = 0;
        if (isBilling == 1) {
            body.setIsBilling(1);
            type = 1;
        } else if (isBilling == 2) {
            body.setIsBilling(0);
        } else {
            // Passing null requires the body's billing field to be a boxed Integer, which lets it
            // be left unset rather than 0.
            body.setIsBilling(null);
            type = 3;
        }
        body.setUserEnum(userEnum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // userEnum is read back from the body here, so it matches what was just set on it.
        subscribe(apiService.activitiesCommunityShopkeeperSalesMore(head, bodyText, "communityShopkeeperSalesMore", UserUtils.getUserType(),type,body.getUserEnum()),
                new ApiSubscriber<ActivityDetail>() {
                    @Override
                    public void onSuccess(ActivityDetail data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    //fetch sales items
    public void fetchSalesItems(int pageNum, int pageSize, long activityId,
                                String date, long shopUserId, long managerUserId,
                                final SalesItemsCallback callback) {
        String key = getSignKey();
        ActivityBody body = new ActivityBody();
        body.setDate(date);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setActivityId(activityId);

        // Ids of zero or below are treated as absent and left off the body.
        if (shopUserId > 0) {
            body.setShopUserId(shopUserId);
        }
        if (managerUserId > 0) {
            body.setManagerUserId(managerUserId);
        }

        // The action depends on shopUserId alone. For example, shopUserId 12 picks the _shopper
        // action, while shopUserId 0 picks the plain one even if managerUserId is set.
        String action = shopUserId > 0 ? "communityShopkeeperSalesItems_shopper" : "communityShopkeeperSalesItems";
        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.activitiesCommunityShopkeeperSalesItems(head, bodyText, action, UserUtils.getUserType()),
                new ApiSubscriber<ActivityDetail>() {
                    @Override
                    public void onSuccess(ActivityDetail data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * The five callback interfaces share one shape, and SalesDetail, SalesMore and SalesItems all
     * receive an ActivityDetail, so one class can serve all three by implementing each interface.
     */
    public interface ActivityListCallback {
        void onSuccess(ActivityList data);

        void onError(int code, String message);

        void onFinish();
    }

    public interface SalesDetailCallback {
        void onSuccess(ActivityDetail data);

        void onError(int code, String message);

        void onFinish();
    }

    public interface ActivityItemCallback {
        void onSuccess(ActivityItem data);

        void onError(int code, String message);

        void onFinish();
    }

    public interface SalesMoreCallback {
        void onSuccess(ActivityDetail data);

        void onError(int code, String message);

        void onFinish();
    }

    public interface SalesItemsCallback {
        void onSuccess(ActivityDetail data);

        void onError(int code, String message);

        void onFinish();
    }
}
