/*
 * Declares the WeChat login screen. The presenter requests SMS codes, logs in by WeChat code or by
 * phone, updates the nickname and binds accounts. The view reports sent codes, WeChat profile
 * data, bind prompts, login or register success, loading state and errors.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface WechatLoginContract {
    interface WechatLoginContractPresenter extends PresenterLifecycle {

        void requestCode(String code);

        void loginByWechatCode(String code);

        boolean isCodeValid(String code);

        void loginWithPhone(String phone, String code);

        void updateNickname(String name, String phone);

        /**
         * Unlike the other contracts' presenters, onFinished here returns a String to the caller.
         */
        String onFinished();

        void bindAccount(String mobile, String validCode);

        void bindWechat(String sessionToken, String identifier);
    }

    @TypeMarker
    interface WechatLoginContractView extends MvpView {

        void onSmsSent();

        void onWechatInfo(WechatInformationBean wechatInformationBean);

        void showErrorCode(int code);

        void hideLoading();

        /**
         * onNeedBind carries no data, unlike showBindDialog, which passes the session token and
         * WeChat name for the dialog.
         */
        void onNeedBind();

        void onLoginSuccess(User user);

        void showBindDialog(String sessionToken, String wechatName);

        void showError(int code, String msg);

        void showLoadingDialog(boolean flag, String message);

        void showToast(String s);

        void onRegisterSuccess(User user);

        void onBindSuccess(String sessionToken, String wechatName, String wechatPic);

        void showBindError(int errorCode, String errorMsg);
    }
}
