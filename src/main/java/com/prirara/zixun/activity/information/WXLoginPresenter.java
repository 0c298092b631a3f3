/*
 * Runs account requests for a View2 and reports the results back through it. Each public method
 * starts one asynchronous call on an API object held in a field. Its callbacks deliver the User,
 * WeChat profile or error to the view, then close the loading state. wechatLogin chains two calls:
 * it exchanges the code for a token, and the token's access token and openid feed loadWechatInfo.
 * onDestroy releases the API objects, and only the two WeChat repositories are rebuilt on demand
 * afterwards.
 */
package com.prirara.zixun.activity.information;

import android.content.Context;

import com.prirara.zixun.api.AvatarEditor;
import com.prirara.zixun.api.BindWechatRequest;
import com.prirara.zixun.api.NicknameEditor;
import com.prirara.zixun.api.UnbindWechatApi;
import com.prirara.zixun.api.WechatTokenRepository;
import com.prirara.zixun.api.WechatUserInfoRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.bean.wechat.WechatToken;
import com.prirara.zixun.utils.UserUtils;

public class WXLoginPresenter extends BasePresenter<WXLoginContract.View2> implements WXLoginContract.Presenter {

    private NicknameEditor loginApi = new NicknameEditor();
    private AvatarEditor userApi = new AvatarEditor();
    private BindWechatRequest accountApi = new BindWechatRequest();
    private UnbindWechatApi userInfoApi = new UnbindWechatApi();
    private WechatUserInfoRepository wechatInfoApi = new WechatUserInfoRepository();
    /**
     * Left null until wechatLogin first needs it.
     */
    private WechatTokenRepository wechatTokenApi;

    public WXLoginPresenter(WXLoginContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginApi.onDestroy();
        loginApi = null;
        userApi.onDestroy();
        userApi = null;
        accountApi.onDestroy();
        accountApi = null;
        userInfoApi.onDestroy();
        userInfoApi = null;
        wechatInfoApi = null;
        wechatTokenApi = null;
    }

    @Override
    public void loadUser(String avatar) {
        // Called without the null check the callbacks use, so a view must be attached when the
        // request starts.
        getView().onLoadStart();
        // The avatar string is passed to updateAvatar, and the resulting User reaches the view
        // through onUserLoaded.
        userApi.updateAvatar(avatar,new AvatarEditor.AvatarCallback() {
            @Override
            public void onSuccess(User user) {
                // Returns early when the view has gone before the result arrives, so late results
                // are dropped.
                if (getView() == null) return;
                getView().onUserLoaded(user);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                // Ends both loading states: dismissLoading, and the onLoadEnd that pairs with the
                // onLoadStart above.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void loginByPhone(String phone) {
        getView().onLoadStart();
        // The phone argument is sent through updateNickname, and the result is handled exactly
        // like loadUser's.
        loginApi.updateNickname(phone,new NicknameEditor.NicknameCallback() {
            @Override
            public void onSuccess(User user) {
                if (getView() == null) return;
                getView().onUserLoaded(user);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void login(String openid, String unionid, String nickName) {
        getView().onLoadStart();

        accountApi.bindWechat(openid, unionid, nickName, new BindWechatRequest.BindWechatCallback() {
            @Override
            public void onSuccess(User user) {
                // Saved before the view check, so the bound User is stored even when no view
                // remains to show it.
                UserUtils.saveUser(user);
                if (getView() == null) return;
                getView().onUserLoaded(user);
            }

            @Override
            public void onError(int code, String error) {
                if (getView() == null) return;
                getView().onError(code, error);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onFinished() {
        getView().onLoadStart();
        // Unbinds with the fixed argument 1L rather than any caller value; the returned User goes
        // to onUserLoaded.
        userInfoApi.unbindWechat(1L, new UnbindWechatApi.UnbindCallback() {
            @Override
            public void onSuccess(User user) {
                if (getView() == null) return;
                getView().onUserLoaded(user);
            }

            @Override
            public void onError(int code, String error) {
                if (getView() == null) return;
                getView().onError(code, error);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void wechatLogin(String code) {
        // Created lazily, so a call after onDestroy still gets a fresh repository.
        if (wechatTokenApi == null) {
            wechatTokenApi = new WechatTokenRepository();
        }
        wechatTokenApi.requestAccessToken(code, new WechatTokenRepository.TokenCallback() {

            @Override
            public void onSuccess(WechatToken token) {
                // Skips the view check because loadWechatInfo does its own; the token's
                // access_token and openid become its arguments.
                loadWechatInfo(token.getAccess_token(), token.getOpenid());
            }

            @Override
            public void onError(int code, String error) {
                if (getView() == null) return;
                // Shows a fixed message instead of passing on the code and error text.
                getView().showMessage("微信登录失败");
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
            }
        });
    }

    @Override
    public void loadWechatInfo(String accessToken, String openId) {
        // Rebuilt here when onDestroy has nulled it.
        if (wechatInfoApi == null) {
            wechatInfoApi = new WechatUserInfoRepository();
        }
        wechatInfoApi.fetchUserInfo(accessToken, openId, new WechatUserInfoRepository.WechatUserInfoCallback() {

            @Override
            public void onSuccess(WechatInformationBean wechatInformationBean) {
                if (getView() == null) return;
                getView().onWechatInfoLoaded(wechatInformationBean);
            }

            @Override
            public void onError(int code, String error) {
                if (getView() == null) return;
                getView().onError(code, error);
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                // Only dismissLoading runs here, not onLoadEnd, because neither WeChat method
                // calls onLoadStart.
                getView().dismissLoading();
            }
        });
    }
}
