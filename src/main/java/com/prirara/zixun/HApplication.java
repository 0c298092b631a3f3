/*
 * Holds process-wide state: the static context, the logged-in user and token, the database
 * session, a pending push message, a login listener and a queue of tracking events. onCreate
 * stores the instance and context, restores the saved network environment so getBaseUrl sees it
 * from the start, and begins counting started activities for isForeground. User and token are read
 * lazily from the cache and written back as Gson JSON on save. Tracks are queued by addTrack and
 * sent in one batch by uploadTracks, which login and trackEvent both trigger.
 */
package com.prirara.zixun;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.prirara.zixun.api.LoadListener;
import com.prirara.zixun.api.TrackReporter;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.green_dao.DaoMaster;
import com.prirara.zixun.bean.green_dao.DaoSession;
import com.prirara.zixun.bean.message.JGMessage;
import com.prirara.zixun.bean.requestbody.UserToken;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.utils.CacheUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class HApplication extends Application {

    private static final String KEY_USER = "USER";
    private static final String KEY_USER_TOKEN = "USER_TOKEN";
    private static final String DB_NAME = "zixun.db";

    private static HApplication instance;

    /**
     * 应用级 Context, onCreate 后可用
     */
    public static Context appContext;
    public static Context context;

    private User user;
    private UserToken userToken;
    private DaoSession daoSession;

    /**
     * 未登录时收到的推送, 登录后由 MainActivity 处理
     */
    private JGMessage pushMessage;
    /**
     * 微信授权结果的接收者
     */
    private LoadListener wechatAuthListener;
    private boolean aliasSet;
    /**
     * Goes up on each activity start and down on each stop, so it counts the activities currently
     * between onStart and onStop.
     */
    private int startedActivities;
    /**
     * Guarded by its own monitor, because addTrack appends and uploadTracks drains it, possibly
     * from different threads.
     */
    private final List<Track> tracks = new ArrayList<>();

    public static HApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        // 恢复设置页选择的环境
        AppConfig.currentNet = SharedPrefsUtils.getInt(this, "NET_WORK", AppConfig.currentNet);
        // Only start and stop are counted. When one activity opens another, the new one starts
        // before the old one stops, so the count briefly reaches 2 and isForeground stays true
        // throughout.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 用户同意隐私政策后才启动推送 SDK
     */
    public void initAfterPrivacy() {
        initSdk();
    }

    /**
     * 每次启动 (已同意隐私政策) 时调用
     */
    public void initSdk() {
        JPushInterface.init(this);
    }

    /**
     * 是否有界面在前台 (至少一个 Activity 处于 started 状态)
     */
    public boolean isForeground() {
        return startedActivities > 0;
    }

    public String getVersionName() {
        try {
            // On NameNotFoundException the error is logged and an empty string is returned instead
            // of throwing.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 当前用户, 首次调用时从缓存读取; 未登录为 null。
     * 不叫 getUser: Context.getUser() 返回 UserHandle, 同名方法无法编译。
     */
    public User getCurrentUser() {
        // The cache is read only while the field is null, so a user held in memory wins. If the
        // cache has none, this returns null and tries the cache again on the next call.
        if (user == null) {
            user = CacheUtils.getCache(this, KEY_USER, User.class);
        }
        return user;
    }

    public void saveUser(User user) {
        this.user = user;
        CacheUtils.putCache(this, KEY_USER, new Gson().toJson(user));
    }

    public UserToken getUserToken() {
        if (userToken == null) {
            userToken = CacheUtils.getCache(this, KEY_USER_TOKEN, UserToken.class);
        }
        return userToken;
    }

    public void saveUserToken(UserToken userToken) {
        this.userToken = userToken;
        CacheUtils.putCache(this, KEY_USER_TOKEN, new Gson().toJson(userToken));
    }

    /**
     * 退出登录: 清除内存和缓存中的用户与 token
     */
    public void clearUserData() {
        // Both memory fields must be cleared as well, otherwise the lazy getters would keep
        // returning the old objects without reading storage.
        user = null;
        userToken = null;
        SharedPrefsUtils.removeSetting(this, KEY_USER);
        SharedPrefsUtils.removeSetting(this, KEY_USER_TOKEN);
    }

    /**
     * 登录成功后上报登录前后积累的埋点
     */
    public void afterLogin() {
        uploadTracks();
    }

    public void onUserLogin() {
        afterLogin();
    }

    public void onServiceLogin() {
        afterLogin();
    }

    /**
     * 清除数据库里的缓存数据
     */
    public void clearCache() {
        // Deletes all rows of both tables. clear() then empties the session's identity cache, so
        // entities loaded earlier are not handed back.
        getDaoSession().getDBSaleBeanDao().deleteAll();
        getDaoSession().getShopCardCacheDao().deleteAll();
        getDaoSession().clear();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // Opened on first use under the fixed database name, then reused for the life of the
            // process.
            daoSession = DaoMaster.newDevSession(this, DB_NAME);
        }
        return daoSession;
    }

    public boolean isAliasSet() {
        return aliasSet;
    }

    /**
     * 推送别名设置成功后调用 (JPush 的别名操作回调)
     */
    public void setAliasSet(boolean aliasSet) {
        this.aliasSet = aliasSet;
    }

    public JGMessage getPushMessage() {
        return pushMessage;
    }

    public void setPendingMessage(JGMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    public void setWechatAuthListener(LoadListener listener) {
        this.wechatAuthListener = listener;
    }

    public LoadListener getWechatAuthListener() {
        return wechatAuthListener;
    }

    public void setLoadListener(LoadListener listener) {
        this.wechatAuthListener = listener;
    }

    /**
     * 埋点先排队, uploadTracks 时一次上报
     */
    public void addTrack(Track track) {
        // Stamped with the enqueue time in milliseconds as text, so a track keeps its own time
        // even when it is reported much later.
        track.setTimestamp(String.valueOf(System.currentTimeMillis()));
        synchronized (tracks) {
            tracks.add(track);
        }
    }

    public void uploadTracks() {
        List<Track> pending;
        synchronized (tracks) {
            // An empty queue returns early, so no reporter is created.
            if (tracks.isEmpty()) {
                return;
            }
            // The queue is copied and cleared under the lock, and the report is sent outside it.
            // This keeps addTrack from waiting on the network call, and a track added after the
            // clear goes into the next batch. For example, three queued tracks produce one
            // reportTracks call with three items and leave the queue empty.
            pending = new ArrayList<>(tracks);
            tracks.clear();
        }
        new TrackReporter().reportTracks(pending);
    }

    /**
     * 立即上报一个埋点
     */
    public void trackEvent(Track track) {
        // Queues first and then flushes, so tracks already waiting are sent in the same batch as
        // this one.
        addTrack(track);
        uploadTracks();
    }
}
