/*
 * Mirrors StarHeartApi2 with the same paged bodies, remarks, signing and callback shapes, but
 * sends to the serviceManagerSalary endpoints instead of the managerUserSalary ones. queryStarList
 * yields a StarHeartList with the remark "index_star", and queryHeartList yields a StarLadderList
 * with the remark "index_heart". Each method fetches its own key, and the class declares no
 * fields.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class StarHeartV2Api2 extends BaseModel {

    /**
     * Receives the StarHeartList from queryStarList; onComplete is mapped from the subscriber's
     * onFinish.
     */
    public interface StarHeartV2Callback {
        void onSuccess(StarHeartList data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Receives the StarLadderList from queryHeartList, with the same three-method shape as
     * StarHeartV2Callback.
     */
    public interface StarLadderV2Callback {
        void onSuccess(StarLadderList data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Sends the paged body to serviceManagerSalaryStarIndexNotice.
     */
    public void queryStarList(int pageNum, int pageSize, final StarHeartV2Callback callback) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        // Same four arguments as the StarHeartApi2 counterpart: the encrypted key-and-timestamp
        // token, the body, the remark and the current user type.
        subscribe(apiService.serviceManagerSalaryStarIndexNotice(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "index_star",
                UserUtils.getUserType()
        ), new ApiSubscriber<StarHeartList>() {
            @Override
            public void onSuccess(StarHeartList data) {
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
     * Calls serviceManagerSalaryStarLadderNotice with the remark "index_heart" and delivers a
     * StarLadderList to a StarLadderV2Callback.
     */
    public void queryHeartList(int pageNum, int pageSize, final StarLadderV2Callback callback) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        subscribe(apiService.serviceManagerSalaryStarLadderNotice(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "index_heart",
                UserUtils.getUserType()
        ), new ApiSubscriber<StarLadderList>() {
            @Override
            public void onSuccess(StarLadderList data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // onFinish is forwarded as onComplete, as in queryStarList.
                callback.onComplete();
            }
        });
    }
}
