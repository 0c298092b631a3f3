/*
 * Declares the registration screen. The presenter offers register steps that take more and more
 * fields, plus a login after registering, and the view has callbacks that report code sending,
 * registration, login, loading and errors. Each register and login method takes an int type, the
 * same kind of value selectType receives.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RegisterContract {
    interface RegisterContractPresenter extends PresenterLifecycle {
        void selectType(int type);

        void registerByPhone(String mobile, String code, int type);

        void registerWithCode(String mobile, String code, String id, int type);

        void registerFull(String mobile, String code, String id, String cookie, String nickName, String photo, String yqm, int type);

        void loginAfterRegister(String mobile, String code, int type);
    }

    @TypeMarker
    interface RegisterContractView extends MvpView {
        void onSendCodeSuccess();

        void showErrorCode(int code);

        void onRegisterSuccess(User user);

        void hideLoading();

        void onLoginSuccess(User user);

        void showError(int code, String msg, int who);
    }
}
