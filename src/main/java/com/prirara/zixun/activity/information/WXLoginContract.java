/*
 * Pairs the requests a presenter accepts with the callbacks through which a view receives loaded
 * users, WeChat profile data, errors and the end of loading.
 */
package com.prirara.zixun.activity.information;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface WXLoginContract {

    interface Presenter extends PresenterLifecycle {
        void loadUser(String avatar);
        void loginByPhone(String phone);
        void login(String openid,String unionid,String nickName);
        void onFinished();
        void wechatLogin(String code);
        void loadWechatInfo(String accessToken, String openId);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void onUserLoaded(User user);
        void onError(int code, String msg);
        void onWechatInfoLoaded(WechatInformationBean bean);

        /**
         * Closes the loading indicator; the presenter calls it alongside onLoadEnd when a request
         * finishes.
         */
        void dismissLoading();
    }

}
