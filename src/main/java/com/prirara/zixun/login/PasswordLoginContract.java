/*
 * Declares the password-login screen: a presenter that checks a password or logs in with password
 * and mobile, and a view that is told through showLoading and onLoginSuccess.
 */
package com.prirara.zixun.login;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface PasswordLoginContract {
    interface PasswordLoginContractPresenter extends PresenterLifecycle {
        void verifyPassword(String password);

        void loginWithPassword(String password, String mobile);
    }

    @TypeMarker
    interface PasswordLoginContractView extends MvpView {
        void showLoading(boolean show);

        void onLoginSuccess(User user);
    }
}
