/*
 * Requests one page of channel data from the serviceManagerChannelShopkeeper endpoint and returns
 * it as a ChannelBean. Paging values go in a ParamsBody. The call also carries the current user
 * type from UserUtils, and results flow back through ChannelListCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class ChannelRequest extends BaseModel {

    public void fetchChannelList(int pageNum, int pageSize, ChannelListCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        // Page number and page size are sent exactly as the caller passes them.
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        // The third argument is empty, and UserUtils.getUserType() is read at call time, so the
        // request reflects the user type current at that moment.
        subscribe(apiService.serviceManagerChannelShopkeeper(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", UserUtils.getUserType()), new ApiSubscriber<ChannelBean>() {
            @Override
            public void onSuccess(ChannelBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * Relays the ChannelBean, or the failure code and message, and then the finish event.
     */
    public interface ChannelListCallback {
        void onSuccess(ChannelBean bean);
        void onError(int code, String message);
        void onComplete();
    }
}
