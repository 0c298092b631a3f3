/*
 * Fetches two paged lists and relays each result to its own callback type. One request uses the
 * remark "index_star" and returns a StarHeartList; the other uses "index_heart" and returns a
 * StarLadderList. Both methods build a ParamsBody from page size and page number, sign it with a
 * fresh key, and also send the current user type. The two methods are independent; each fetches
 * its own key, and the class declares no fields.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class StarHeartApi2 extends BaseModel {

    /**
     * Receives the StarHeartList from queryStarList, with onComplete mapped from the subscriber's
     * onFinish.
     */
    public interface StarHeartCallback {
        void onSuccess(StarHeartList data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Receives the StarLadderList from queryHeartList; it has the same shape as StarHeartCallback
     * but a different payload type.
     */
    public interface StarLadderCallback {
        void onSuccess(StarLadderList data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Sends the paged body to managerUserSalaryStarIndexNotice.
     */
    public void queryStarList(int pageNum, int pageSize, final StarHeartCallback callback) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        // The arguments are the rsaEncrypt'ed key-and-timestamp token, the body built with the
        // same key, the remark "index_star", and the user type read at call time.
        subscribe(apiService.managerUserSalaryStarIndexNotice(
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
     * Calls managerUserSalaryStarLadderNotice with the remark "index_heart" and delivers a
     * StarLadderList, so its callback type is StarLadderCallback rather than StarHeartCallback.
     */
    public void queryHeartList(int pageNum, int pageSize, final StarLadderCallback callback) {
        String key = getSignKey();

        ParamsBody requestBody = new ParamsBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        subscribe(apiService.managerUserSalaryStarLadderNotice(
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

            // onFinish is forwarded as onComplete, as in queryStarList.
            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
