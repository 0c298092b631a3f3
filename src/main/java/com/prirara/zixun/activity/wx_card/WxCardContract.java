/*
 * Defines both sides of the WeChat card save. The presenter's saveWechat takes the image address
 * and the number, and the view then receives either the saved user or the end of loading.
 */
package com.prirara.zixun.activity.wx_card;

import com.prirara.zixun.bean.User;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * 微信名片：保存微信号和微信二维码图片。
 */
public interface WxCardContract {

    @TypeMarker
    interface View2 extends MvpView {
        void hideLoading();

        /**
         * 保存成功后返回的用户信息
         */
        void showUser(User user);
    }

    interface Presenter extends PresenterLifecycle {
        void saveWechat(String wechatImg, String wechatNum);
    }
}
