/*
 * Saves the WeChat number and QR address through UserApi on behalf of the view. saveWechat starts
 * the view's loading state, then routes success to showUser, errors to BasePresenter's onError and
 * completion to hideLoading. The UserApi is created on the first save and released in onDestroy.
 */
package com.prirara.zixun.activity.wx_card;

import android.content.Context;

import com.prirara.zixun.api.UserApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.User;

public class WxCardPresenter extends BasePresenter<WxCardContract.View2> implements WxCardContract.Presenter {
    private UserApi userApi;

    public WxCardPresenter(WxCardContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void saveWechat(String wechatImg, String wechatNum) {
        // The UserApi is created lazily on the first save and reused for later saves, until
        // onDestroy releases it.
        if (userApi == null) {
            userApi = new UserApi();
        }
        getView().onLoadStart();
        userApi.updateWechatInfo(wechatImg, wechatNum, new UserApi.UserCallback() {
            @Override
            public void onSuccess(User data) {
                // Each callback checks getView() first, because the reply can arrive after the
                // view has been detached.
                if (getView() == null) return;
                getView().showUser(data);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                // The call is qualified because an unqualified onError inside this callback would
                // resolve to the callback's own onError and recurse.
                WxCardPresenter.this.onError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled after release, so a later saveWechat would build a fresh UserApi.
        if (userApi != null) {
            userApi.onDestroy();
            userApi = null;
        }
    }
}
