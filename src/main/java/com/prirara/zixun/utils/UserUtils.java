/*
 * Static access to the session that HApplication holds: the current User and a UserToken with an
 * expiry time. When no user is present, each getter returns its own fallback ("", 0, -1, 1, false
 * or true), so callers compare against that method's fallback rather than null. Being logged in
 * means a user is present; token expiry is checked separately by getToken and isTokenExpired. All
 * writes go through saveUser, saveToken and clearSession into HApplication.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.requestbody.UserToken;
import com.prirara.zixun.login.LoginActivity;

public class UserUtils {

    /**
     * 获取token
     *
     * @return token if login or "" if not login
     */
    public static String getToken() {
        // getTime holds the expiry instant in milliseconds set by saveToken. Once the current time
        // passes it, "" is returned as if no token existed, even while a user is still stored.
        UserToken token = HApplication.getInstance().getUserToken();
        if (token == null) {
            return "";
        }
        if (System.currentTimeMillis() > token.getTime()) {
            return "";
        }
        return token.getToken();
    }

    /**
     * 获取字符串形式的App用户id
     *
     * @return 用户id字符串形式 if login "" if not login
     */
    public static String getUserIdString() {
        User user = HApplication.getInstance().getCurrentUser();
        String id;
        if (user != null) {
            // Concatenating with an empty string turns the numeric id into decimal text, so 42
            // becomes "42".
            id = "" + user.getId();
        } else {
            id = "";
        }
        return id;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public static long getUserId() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.getId();
        }
        // The fallback is 0. getShopUserId and getServiceUserId use -1 instead, so each result
        // must be checked against its own method's fallback.
        return 0;
    }

    /**
     * 获取shopUserId
     *
     * @return shopUserId，未登录时为-1
     */
    public static long getShopUserId() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.getShopUserId();
        }
        return -1;
    }


    /**
     * userType为0时获取用户id
     *
     * @return 用户id，否则为""
     */
    public static String getTypeZeroUserId(){
        User user = HApplication.getInstance().getCurrentUser();
        String id = "";
        // Only userType 0 yields the id. Type 1, any other type, or no user gives "".
        if(user != null && user.getUserType() == 0){
            id = "" + user.getId();
        }
        return id;
    }



    /**
     * userType为1时获取用户id
     *
     * @return 用户id，否则为""
     */
    public static String getTypeOneUserId(){
        User user = HApplication.getInstance().getCurrentUser();
        String id = "";
        if(user != null && user.getUserType() == 1){
            id = "" + user.getId();
        }
        return id;
    }



    /**
     * userType为1时获取服务管家id
     *
     * @return 用户id，否则为-1
     */
    public static long getServiceUserId() {
        User user = HApplication.getInstance().getCurrentUser();
        // The service id is the user's own id, returned only when userType is 1.
        if (user != null && user.getUserType() == 1) {
            return user.getId();
        }
        return -1;
    }

    /**
     * 获取用户身份
     *
     * @return 用户身份，未登录时为1
     */
    public static int getHighestIdentity() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.getHighestIdentity();
        }
        // The fallback is 1, the same value getUserType uses when no user is present.
        return 1;
    }


    /**
     * 获取用户类型
     *
     * @return 用户类型，未登录时为1
     */
    public static int getUserType() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.getUserType();
        }
        return 1;
    }

    /**
     * 获取nickName
     *
     * @return nickName
     */
    public static String getNickName() {
        User user = HApplication.getInstance().getCurrentUser();
        // There are three outcomes: the placeholder text when no user is present, null when the
        // user has no nickname, and otherwise the nickname. Unlike getMobile, a missing value here
        // is not turned into "".
        String nickName = "未登录";
        if (user != null) {
            if (user.getNickName() == null) {
                nickName = null;
            } else {
                nickName = user.getNickName();
            }

        }
        return nickName;
    }


    /**
     * 获取mobile
     *
     * @return mobile
     */
    public static String getMobile() {
        User user = HApplication.getInstance().getCurrentUser();
        String mobile = "";
        if (user != null) {
            // A null or empty mobile becomes "", so callers never receive null.
            if (TextUtils.isEmpty(user.getMobile())) {
                mobile = "";
            } else {
                mobile = user.getMobile();
            }

        }
        return mobile;
    }


    public static String getName() {
        User user = HApplication.getInstance().getCurrentUser();
        String name = "";
        if (user != null) {
            if (TextUtils.isEmpty(user.getName())) {
                name = "";
            } else {
                name = user.getName();
            }

        }
        return name;
    }






    /**
     * 判断应该是 已经login了
     *
     * @return true if login
     */
    public static boolean isLoggedIn() {
        // Only checks that a user is present, so a user whose token has expired still counts as
        // logged in.
        return HApplication.getInstance().getCurrentUser() != null;
    }

    /**
     * 检查是否登录，如果检测到没有登录就重定向到登录界面
     *
     * @param context Android Activity context
     * @return 是否登录了
     */
    public static boolean checkLoginOrRedirect(Context context) {
        // When false is returned the login screen has already been started, so the caller should
        // stop its own flow.
        if (HApplication.getInstance().getCurrentUser() == null) {
            redirectToLogin(context);
            return false;
        }
        return true;
    }

    /**
     * 获取头像地址
     *
     * @return 头像地址字符串形式
     */
    public static String getHeadImgUrl() {
        User user = HApplication.getInstance().getCurrentUser();
        String headImageUrl;
        if (user != null) {
            headImageUrl = "" + user.getHeadimgurl();
        } else {
            headImageUrl = "";
        }
        return headImageUrl;
    }

    /**
     * 获取邀请码
     *
     * @return 邀请码
     */
    public static String getInviteCode() {
        User user = HApplication.getInstance().getCurrentUser();
        String inviteCode;
        if (user != null) {
            inviteCode = "" + user.getInviteCode();
        } else {
            inviteCode = "";
        }
        return inviteCode;
    }

    /**
     * 跳转到登录界面
     *
     * @param context Android Activity context
     */
    public static void redirectToLogin(Context context) {
        // 禁止继续保持上一个界面了，重新启动登录界面
        Intent intent = new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing activities, so pressing back on login
        // cannot return to them.
        context.startActivity(intent);
    }

    /**
     * 保存用户信息
     *
     * @param user 用户
     */
    public static void saveUser(User user) {
        User old = HApplication.getInstance().getCurrentUser();
        if (old != null) {
            // Copies the stored user's showQr flag onto the incoming user, so replacing the user
            // keeps that local setting. The argument must be non-null whenever a user is already
            // stored, because its setter is called.
            user.setShowQr(old.isShowQr());
        }
        HApplication.getInstance().saveUser(user);
    }

    /**
     * 是否支持升级设备
     *
     * @return 未登录时为true
     */
    public static boolean isUpDeviceEnabled() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.isUpDevice();
        }
        // The fallback is true, so the feature counts as enabled when no user is logged in.
        return true;
    }

    /**
     * 保存token
     *
     * @param token token值
     */
    public static void saveToken(String token) {
        UserToken userToken = new UserToken();
        // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which is seven days. The product fits in an
        // int before it is added to the long current time.
        userToken.setTime(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7));
        userToken.setToken(token);
        //保存token
        HApplication.getInstance().saveUserToken(userToken);
    }

    /**
     * 判断 token 是否过期 过期了就应该认为是登录已过期，没过期就认为登录有效
     *
     * @return true if expired
     */
    public boolean isTokenExpired() {
        // This is an instance method, so it needs a UserUtils object. It applies the same expiry
        // test as getToken.
        UserToken token = HApplication.getInstance().getUserToken();
        if (token == null) {
            return true;
        }
        return System.currentTimeMillis() > token.getTime();
    }



    /**
     * Returns the same fixed label whether or not a user is logged in.
     */
    public static String getDefaultLabel() {
        User user = HApplication.getInstance().getCurrentUser();
        String res;
        if (user != null) {
            res = "未知";
        } else {
            res = "未知";
        }
        return res;
    }

    /**
     * 获取直播员微信号
     *
     * @return zbWechatNum
     */
    public static String getZbWechatNum() {
        User user = HApplication.getInstance().getCurrentUser();
        String wechat = "";
        if (user != null) {
            if (TextUtils.isEmpty(user.getZbWechatNum())) {
                wechat = "";
            } else {
                wechat = user.getZbWechatNum();
            }

        }
        return wechat;
    }

    /**
     * 获取直播员名称
     *
     * @return zbWechatName
     */
    public static String getZbWechatName() {
        User user = HApplication.getInstance().getCurrentUser();
        String name = "";
        if (user != null) {
            // Like getNickName: null when the user's name is null, "" when no user is present, and
            // an empty name is returned as it is.
            if (user.getZbWechatName() == null) {
                name = null;
            } else {
                name = user.getZbWechatName();
            }

        }
        return name;
    }

    /**
     * 获取直播员头像
     *
     * @return zbWechatImg
     */
    public static String getZbWechatImg() {
        User user = HApplication.getInstance().getCurrentUser();
        String img = "";
        if (user != null) {
            if (TextUtils.isEmpty(user.getZbWechatImg())) {
                img = "";
            } else {
                img = user.getZbWechatImg();
            }

        }
        return img;
    }


    /**
     * 判断 token 是否有效
     *
     * @return true if not expired
     */
    public boolean isTokenValid() {
        // Also an instance method; it is the negation of isTokenExpired.
        return !isTokenExpired();
    }

    /**
     * 加载用户数据
     */
    public static void loadUser() {
        // Called only for the effect of getCurrentUser; the returned user is discarded.
        HApplication.getInstance().getCurrentUser();
    }

    /**
     * 清除数据
     */
    public static void clearSession() {
        HApplication.getInstance().clearUserData();
    }

    /**
     * 当前用户是否展示二维码
     *
     * @return 未登录时为false
     */
    public static boolean isShowQr() {
        User user = HApplication.getInstance().getCurrentUser();
        if (user != null) {
            return user.isShowQr();
        } else {
            return false;
        }
    }

    /**
     * 设置当前用户是否展示二维码
     *
     * @param isShowQr 是否展示二维码
     */
    public static void setShowQr(boolean isShowQr) {
        // Does nothing without a user. Otherwise the flag is set on the current user, and that
        // user is passed to saveUser.
        User user = HApplication.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        user.setShowQr(isShowQr);
        saveUser(user);
    }
}
