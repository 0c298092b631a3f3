/*
 * Reads the notice center in two calls. loadNoticePage fetches parent codes via
 * messageParentCodes, and loadNoticeList fetches one page of messages via messageList, with its
 * code argument stored as the parent code. Both send a ParamsBody with the signed key header, pass
 * the caller's link and UserUtils.getUserType() as the last two arguments, and relay results to
 * their own callback type.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class NoticeApi extends BaseModel {

    public interface NoticePageCallback {
        void onSuccess(NoticePageList data);
        void onError(int code, String message);
        void onComplete();
    }

    public interface NoticeListCallback {
        void onSuccess(NoticeList data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * The body is left empty, and unlike loadNoticeList the callback comes first in the parameter
     * list.
     */
    public void loadNoticePage(final NoticePageCallback callback, String link) {
        String keyNo = getSignKey();
        ParamsBody param = new ParamsBody();

        subscribe(apiService.messageParentCodes(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo),
                link, UserUtils.getUserType()), new ApiSubscriber<NoticePageList>() {
            @Override
            public void onSuccess(NoticePageList data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * code is sent as parentCode together with pageNum and pageSize. None of them is checked here,
     * so paging is entirely up to the caller.
     */
    public void loadNoticeList(String code, int pageNum, int pageSize, String link,
                               final NoticeListCallback callback) {
        String keyNo = getSignKey();
        ParamsBody param = new ParamsBody();
        param.setParentCode(code);
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);

        subscribe(apiService.messageList(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo),
                link, UserUtils.getUserType()), new ApiSubscriber<NoticeList>() {
            @Override
            public void onSuccess(NoticeList data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int error, String msg) {
                callback.onError(error, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
