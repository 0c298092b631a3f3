/*
 * The home screen. It hosts the tab fragments in a pager and switches them with four checked-text
 * tabs through selectTab. initView starts everything: storage permission, a receiver for
 * connectivity and system-dialog broadcasts, the presenters, the push alias and any pending push
 * message. This activity is the view for both presenters, so their callbacks arrive in the
 * overridden methods below. A version result can open UpLoadDialog; its listener starts a
 * FileDownloader task, which reports progress back to the dialog and installs on completion. Care
 * hints are held back while the upgrade dialog is open. EventBus codes are handled in onBusEvent.
 */
package com.prirara.zixun.main;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.liulishuo.filedownloader.FileDownloader;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.other.CareHintsActivity;
import com.prirara.zixun.activity.shop_sale_goods.ShopSaleGoodsActivity;
import com.prirara.zixun.activity.splash.SplashContract;
import com.prirara.zixun.activity.splash.SplashPresenter;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.jpush.PushNavigator;
import com.prirara.zixun.main.layer.item.HierarchyMenuHelper;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.DeviceUtil;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.NetworkUtil;
import com.prirara.zixun.utils.NotificationHelper;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.StorageUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.download.ApkInstaller;
import com.prirara.zixun.utils.PermissionHelper;
import com.prirara.zixun.utils.PermissionDenied;
import com.prirara.zixun.utils.PermissionGranted;
import com.prirara.zixun.utils.PermissionNeverAsk;
import com.prirara.zixun.utils.view.CustomViewPager;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@LayoutId(layoutId = R.layout.activity_main)
public class MainActivity extends BaseActivity implements SplashContract.View2, ShopCardContract.View2 {

    private static final int REQUEST_CODE_STORAGE = 42394; // 申请存储权限的requestCode
    private SplashContract.Presenter splashPresenter;

    /**
     * Milliseconds allowed between two back presses for the second press to exit.
     */
    private static final int BACK_PRESS_INTERVAL = 2000;
    @BindView(R.id.spotlight)
    ViewStub mSpotlight;
    @BindView(R.id.index_text)
    CheckedTextView mIndexText;
    @BindView(R.id.war_room)
    CheckedTextView mWarRoomText;
    @BindView(R.id.community_text)
    CheckedTextView mCommunityText;
    @BindView(R.id.my_text)
    CheckedTextView mMyText;

    @BindView(R.id.pager)
    CustomViewPager mPager;
    private int currentIndex = 0;
    /**
     * Created at field initialisation with this activity as both context and view, so it is ready
     * when initViewPager asks it for fragments.
     */
    private ShopCardContract.Presenter presenter = new ShopCardPresenter(this, this);
    VersionBean versionBean;
    NotificationManager notificationManager;
    UpLoadDialog upLoadDialog;
    private CareHints careHints;
    /**
     * Empty until a download completes; after that the install button reuses this path instead of
     * downloading again.
     */
    private String apkPath = "";

    private UpLoadDialog.UpLoadDialogListener upLoadListener = new UpLoadDialog.UpLoadDialogListener() {
        @Override
        public void onInstallClick(boolean installed) {
            if (upLoadDialog == null) {
                return;
            }
            // installed is true once the file has been downloaded, so the existing file is
            // installed; otherwise a new download is started.
            if (installed) {
                installApk(MainActivity.this, apkPath);
            } else {
                startDownload();
            }
        }

        @Override
        public void onClose() {
            // Closing the upgrade dialog clears upgrading, so a care hint that was held back
            // during the upgrade can now be shown.
            upgrading = false;
            showCareHintIfNeeded();
        }
    };

    @OnClick({R.id.index_text, R.id.war_room, R.id.community_text, R.id.my_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.index_text:
                // Each tab click posts its own event code: 1015 for the first tab, 1016 for the
                // second and third, and 1017 for the fourth.
                EventBus.getDefault().post(new EventCode(1015));
                selectTab(0);
                break;
            case R.id.war_room:
                selectTab(1);
                EventBus.getDefault().post(new EventCode(1016));
                break;

            case R.id.community_text:
                selectTab(2);
                EventBus.getDefault().post(new EventCode(1016));
                break;
            case R.id.my_text:
                selectTab(3);
                EventBus.getDefault().post(new EventCode(1017));
                break;
        }
    }

    View spotlightView;
    /**
     * spotlightPending allows one showing per request and is set back to true by event 1005.
     * spotlightInflated exists because a ViewStub can be inflated only once.
     */
    boolean spotlightPending = true;
    boolean spotlightInflated = false;

    public void showSpotlight(int height) {
        if (!spotlightPending) {
            return;
        }

        if (!spotlightInflated) {
            spotlightView = mSpotlight.inflate();
            spotlightInflated = true;
        }

        // If inflation produced no view, the pending flag stays set so a later call can try again.
        if (spotlightView == null) {
            return;
        }

        spotlightView.setVisibility(View.VISIBLE);
        View view = spotlightView.findViewById(R.id.view1);
        View button = spotlightView.findViewById(R.id.button);
        button.setOnClickListener(this::hideSpotlight);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The highlight view is made slightly shorter than the given height. For example, if
        // dp2px(this, 4.0F) returns 8, a height of 200 becomes 192.
        params.height = height - DensityUtils.dp2px(this, 4.0F);
        view.setLayoutParams(params);
        mSpotlight.setVisibility(View.VISIBLE);
        // Clearing the flag makes later calls return early until event 1005 re-arms it.
        spotlightPending = false;
    }

    private void hideSpotlight(View view) {
        // This only hides the view and leaves spotlightPending unchanged.
        spotlightView.setVisibility(View.GONE);
    }

    private void selectTab(int index) {
        currentIndex = index;
        // The status bar uses light mode on every tab except index 3.
        setStatusBarLight(index != 3);
        mPager.setCurrentItem(index);
        // Exactly one tab is checked, the one matching the index.
        mIndexText.setChecked(index == 0);
        mWarRoomText.setChecked(index == 1);
        mCommunityText.setChecked(index == 2);
        mMyText.setChecked(index == 3);
    }


    @Override
    public void initView() {
        HierarchyMenuHelper.preload();
        requestStoragePermission();
        // The receiver registered here is unregistered in onDestroy.
        registerNetReceiver();
        initViewPager();
        splashPresenter = new SplashPresenter(this, this);
        splashPresenter.reportDevice(0);
        presenter.loadBanner();
        setKeyboardVisible(false);
        selectTab(0);
        String user_id = DeviceUtil.getDeviceId(getApplicationContext());
        // The device id is set as the push alias only when no alias has been set yet and device
        // upload is enabled.
        if (!HApplication.getInstance().isAliasSet() && UserUtils.isUpDeviceEnabled()) {
            JPushInterface.setAlias(getApplicationContext(),1,user_id);
        }

        // The pending push message is routed once and then cleared, so it is not handled a second
        // time.
        if (HApplication.getInstance().getPushMessage() != null) {
            PushNavigator.routeMessage(HApplication.getInstance().getPushMessage(), this);
            HApplication.getInstance().setPendingMessage(null);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 申请存储权限
     */
    private void requestStoragePermission() {
        PermissionHelper.with(this)
                .requestCode(REQUEST_CODE_STORAGE)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission result is handed to PermissionHelper, which routes it to the annotated
        // handlers below.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionGranted(requestCode = REQUEST_CODE_STORAGE)
    public void onPermissionGranted() {
        LogUtils.log("授权成功");
    }

    @PermissionDenied(requestCode = REQUEST_CODE_STORAGE)
    public void onPermissionDenied() {
        showMessage("授权失败，应用相关操作会受影响！");
    }

    @PermissionNeverAsk(requestCode = REQUEST_CODE_STORAGE)
    public void onPermissionNeverAskAgain() {
        Toast.makeText(this,
                "授权失败，应用相关操作会受影响！\n请到设置中开启存储权限后再使用",
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void showVersion(VersionBean bean) {
        if (bean == null) {
            return;
        }
        // Any earlier downloaded package for this version is deleted first, so a later download
        // starts fresh. For version 2.1.0 the file is the download path plus zhibo_2.1.0.apk.
        File file = new File(StorageUtils.getDownloadPath() + "zhibo" + "_" + bean.getVersion() + ".apk");
        if (file.isFile() && file.exists()) {
            LogUtils.log(file.delete() + "");
        }
        versionBean = bean;
        // Only entries for the Android platform are handled.
        if (bean.getPlatform().equals("Android")) {
            String version = bean.getVersion();
            String mins = bean.getMinimumSupportVersion();
            // A negative result means the installed version name is older than the one offered, so
            // the upgrade dialog is shown.
            if (UpLoadDialog.compareVersions(HApplication.getInstance().getVersionName(), version) < 0) {
                // FileDownloader is set up here, before startDownload can call getImpl.
                FileDownloader.setup(this);
                upLoadDialog = new UpLoadDialog(this);
                //设置提示内容
                upLoadDialog.setContent(bean.getUpgradeTips());
                //设置提示标题
                upLoadDialog.setTitle("V" + version + "更新内容");
                upLoadDialog.setVersion(mins);
                upLoadDialog.setDownloadUrl(version);
                upLoadDialog.show();
                // While this is true, showCareHints stores the hints but does not show them;
                // onClose clears it.
                upgrading = true;
                // 低于最低支持版本时禁止关闭弹窗
                if (UpLoadDialog.compareVersions(HApplication.getInstance().getVersionName(), mins) < 0) {
                    upLoadDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                        return true;
                    });
                    upLoadDialog.setCanceledOnTouchOutside(false);
                }
                //监听更新按钮点击事件
                upLoadDialog.setListener(upLoadListener);

            } else {
                File file1 = new File(StorageUtils.getDownloadPath() + "zhibo" + "_" + bean.getVersion() + ".apk");
                if (file1.isFile() && file1.exists()) {
                    LogUtils.log(file1.delete() + "");
                }
            }
        }
    }

    private com.liulishuo.filedownloader.BaseDownloadTask downloadTask;

    /**
     * Depends on versionBean having been set by showVersion; the target file name is built the
     * same way as the one deleted there.
     */
    public void startDownload() {
        downloadTask = FileDownloader.getImpl()
                .create(versionBean.getDownloadLink())
                .setCallbackProgressMinInterval(1000)
                .setPath(StorageUtils.getDownloadPath() + "zhibo" + "_" + versionBean.getVersion() + ".apk")
                .setListener(new com.liulishuo.filedownloader.FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        LogUtils.log("pending" + soFarBytes + "     " + totalBytes);
                    }

                    @Override
                    protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // The progress is a percentage: 5,242,880 of 10,485,760 bytes gives 50.0.
                        double progress = (double) soFarBytes / (double) totalBytes * 100;
                        if (upLoadDialog != null) {
                            upLoadDialog.setProgress(progress);
                        }
                    }

                    @Override
                    protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        LogUtils.log("paused" + soFarBytes + "     " + totalBytes);
                    }

                    @Override
                    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        LogUtils.log("completed  " + task.getPath());
                        if (upLoadDialog != null) {
                            upLoadDialog.showInstallButton();
                        }
                        // The path is kept so that a later install click can install without
                        // downloading again.
                        apkPath = task.getPath();
                        // On API 26 and above, installing may first send the user to settings (see
                        // installApk).
                        installApk(MainActivity.this, task.getPath());
                    }

                    @Override
                    protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                        LogUtils.log("error  ");
                        if (upLoadDialog != null) {
                            upLoadDialog.showDownloadFailed();
                        }
                    }

                    @Override
                    protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        LogUtils.log("warn  ");
                    }
                });
        downloadTask.start();
    }

    /**
     * statusCode 0 shows an updating title and the progress bar; any other value shows a failure
     * title with an empty bar. Notification id 2 and PendingIntent request code 2 with
     * FLAG_UPDATE_CURRENT make repeated calls update the same notification and intent.
     */
    private void showDownloadNotification(int statusCode, int progress) {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("what", 1);

        notificationManager = notificationHelper.getNotificationManager();


        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification_progress);

        if (statusCode == 0) {
            rv.setTextViewText(R.id.title, "正在更新(" + MoneyUtils.format((double) progress) + ")");
            rv.setProgressBar(R.id.progress, 100, progress, false);
        } else {
            rv.setTextViewText(R.id.title, "更新失败");
            rv.setProgressBar(R.id.progress, 100, 0, false);
        }
        notificationHelper.setContentView(rv);

        notificationHelper.setExtraFlags(16, 2);
        notificationHelper.setContentIntent(
                PendingIntent.getActivity(
                        this,
                        2,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .showNotification(2, "", "", R.mipmap.ic_launcher);
    }

    @Override
    public void showShopCard(ShopCard card) {
        // An isBelong of 0 shows a message; any other value opens the card screen, sliding in from
        // the bottom.
        if (card.getIsBelong() == 0) {
            showMessage("店主已不在社群");
        } else {
            Intent intent = new Intent(this, ShopCardDialogActivity.class);
            intent.putExtra("card", card);
            this.startActivity(intent);
            this.overridePendingTransition(R.anim.slide_bottom_in, 0);
        }
    }

    @Override
    public void onNoUpdate() {
        // With no update pending, alerts are loaded next, and their result arrives in
        // showCareHints.
        presenter.loadAlerts();
    }

    @Override
    public void showCareHints(CareHints hints) {
        careHints = hints;
        // A missing birthday or anniversary clears its per-user shown flag, so a future hint of
        // that kind can be shown again.
        if (careHints.getBirthday() == null) {
            SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "y_b", false);
        }

        if (careHints.getAnniversary() == null) {
            SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "y_a", false);
        }
        // While the upgrade dialog is open, the hint is held back until onClose.
        if (!upgrading) {
            showCareHintIfNeeded();
        }

    }

    private boolean upgrading = false;

    /**
     * A birthday takes priority, and the anniversary is shown here only when there is no birthday.
     * Each hint is shown at most once per user, tracked by the user id plus "y_b" or "y_a" in
     * shared prefs. The flag is set inside the delayed runnable, so a hint that is never launched
     * stays unshown.
     */
    private void showCareHintIfNeeded() {
        if (careHints == null) {
            return;
        }

        if (careHints.getBirthday() != null) {
            if (SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "y_b")) {
                return;
            }
            mMyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPrefsUtils.putBoolean(MainActivity.this, UserUtils.getUserIdString() + "y_b", true);
                    Intent intent = new Intent(MainActivity.this, CareHintsActivity.class);
                    intent.putExtra("pageType", 1);
                    intent.putExtra("card", careHints.getBirthday());
                    if (careHints.getAnniversary() != null) {
                        // The "event" extra is added when an anniversary is also waiting; event
                        // 1039 later shows that anniversary.
                        intent.putExtra("event", 1);
                    }
                    startActivity(intent);
                }
            }, 1000);
        } else if (careHints.getAnniversary() != null) {
            if (SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "y_a")) {
                return;
            }
            mMyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPrefsUtils.putBoolean(MainActivity.this, UserUtils.getUserIdString() + "y_a", true);
                    Intent intent = new Intent(MainActivity.this, CareHintsActivity.class);
                    intent.putExtra("pageType", 2);
                    intent.putExtra("card", careHints.getAnniversary());
                    startActivity(intent);
                }
            }, 1000);
        }
    }

    @Override
    public void scheduleDeviceReport() {

    }

    private void initViewPager() {
        // The old adapter is cleared before a new one is set.
        mPager.setAdapter(null);
        // Keeping up to six pages alive on each side means switching tabs does not recreate their
        // fragments.
        mPager.setOffscreenPageLimit(6);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), presenter.createFragments()));
        mPager.setNoScroll(true);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration made in initView through registerNetReceiver.
        unregisterReceiver(netReceiver);
    }

    public class NetBroadcastReceiver extends BroadcastReceiver {

        private static final String REASON_KEY = "reason";
        private static final String HOME_KEY = "homekey";
        private static final String RECENT_APPS_KEY = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            //监听按Home键广播
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(REASON_KEY);
                if (TextUtils.equals(reason, HOME_KEY)) {
                    LogUtils.logTag("TAGGGGGGG", "程序到了后台");
                } else if (TextUtils.equals(reason, RECENT_APPS_KEY)) {
                    LogUtils.logTag("TAGGGGGGG", "显示最近使用的程序列表");
                } else {
                    //按了其他操作
                    LogUtils.logTag("TAGGGGGGG", "我显示了");
                }
            }

            if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Any connectivity change triggers a network check against this activity.
                NetworkUtil.checkNetwork(MainActivity.this);
            }
        }
    }

    private NetBroadcastReceiver netReceiver;

    public void registerNetReceiver() {
        IntentFilter filter = new IntentFilter();
        //监听网络变换
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //监听按Home键
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        netReceiver = new NetBroadcastReceiver();
        this.registerReceiver(netReceiver, filter);

    }

    @Override
    public void onBusEvent(EventCode event) {
        switch (event.getCode()) {
            case 1005:
                // Event 1005 re-arms the spotlight so showSpotlight can display it again.
                spotlightPending = true;
                break;
            case 1008:
                requestStoragePermission();
                break;
            case 1025:
                // Events 1025 and 1026 are handled the same way: the session is cleared and the
                // user is sent to login.
                UserUtils.clearSession();
                UserUtils.redirectToLogin(this);
                break;
            case 1026:
                UserUtils.clearSession();
                UserUtils.redirectToLogin(this);
                break;
            case 1031:
                presenter.resetVersionCheck();
                break;
            case 1032:
                // The payload must be a boxed Long for this cast. A null payload is ignored, and a
                // value of zero or below shows "未知用户" instead of loading.
                if (event.getData() == null) {
                    return;
                }
                long userId = (long) event.getData();
                if (userId <= 0) {
                    showMessage("未知用户");
                    return;
                }
                presenter.loadShopCard(userId);
                break;
            case 1034:
                finish();
                break;
            case 1036:
                if (event.getData() == null) {
                    return;
                }
                // The SaleParam is initialised before it is passed to the sale-goods screen.
                SaleParam param = (SaleParam) event.getData();
                param.initialize();
                Intent intent = new Intent(this, ShopSaleGoodsActivity.class);
                intent.putExtra("saleParam", param);
                this.startActivity(intent);
                break;
            case 1039:
                // Shows the anniversary hint after 400 ms, under the same per-user "y_a" flag as
                // showCareHintIfNeeded, so it is never shown twice.
                if (careHints != null && careHints.getAnniversary() != null) {
                    if (SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "y_a")) {
                        return;
                    }
                    mPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPrefsUtils.putBoolean(MainActivity.this, UserUtils.getUserIdString() + "y_a", true);
                            Intent intent = new Intent(MainActivity.this, CareHintsActivity.class);
                            intent.putExtra("pageType", 2);
                            intent.putExtra("card", careHints.getAnniversary());
                            startActivity(intent);
                        }
                    }, 400);
                }
                break;
            case 1063:
                // Event 1063 switches to the second tab without posting the tab click event.
                selectTab(1);
                break;
        }
    }

    long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // The first press records the time and shows a hint; a second press within 2000 ms
        // finishes the activity. For example, presses at 10,000 and 11,500 ms are 1,500 apart, so
        // the activity exits; at 12,500 ms the gap is 2,500, so the timer restarts.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis();
            showMessage("再按一次返回键退出");
        } else {
            finish();
        }
    }

    private void installApk(Context context, String path) {
        // On API 26 and above, installing needs the install-unknown-apps permission. Without it,
        // the settings page for this package opens instead, and the user must start the install
        // again, for example through the dialog's install button, which uses apkPath.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            LogUtils.log(b + "");
            if (b) {
                ApkInstaller.install(context, path);
            } else {
                Uri packageURI = Uri.parse("package:" + ApkInstaller.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivity(intent);
            }
        } else {
            ApkInstaller.install(context, path);
        }
    }
}
