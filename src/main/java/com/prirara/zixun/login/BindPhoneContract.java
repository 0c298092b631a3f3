/*
 * Declares the two halves of the phone-binding screen. The view calls sendSmsCode, then bindPhone
 * with the received code, and the presenter answers through the countdown, error and success
 * callbacks. The identifier strings passed to bindPhone come back unchanged in onBindSuccess, so
 * the view can carry them into a later step.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface BindPhoneContract {
    interface BindPhoneContractPresenter extends PresenterLifecycle {
        void sendSmsCode(String phone);

        void bindPhone(String code, String phone, String documentName, String svmId, String typeZeroUserId, String ncmId);

        boolean isCodeMatch(String code);
    }

    @TypeMarker
    interface BindPhoneContractView extends MvpView {
        void showCountdown(boolean enabled, String text);

        void showErrorCode(int code);

        void onBindSuccess(String sessionToken, String mobile, String validCode, String documentName, String svmId, String typeZeroUserId, String ncmId);

        void showError(int code, String msg);

        void onLoginSuccess(User user);

        void onSvmLoginSuccess(User user);

        void enableCodeButton();

        void endCountdown();

        void onBindFinished();
    }
}
