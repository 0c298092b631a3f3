/*
 * Hosts the main screen: a three-page pager of index, war room and my-service fragments.
 * currentTab keeps the pager, the checked bottom tabs and the status bar in step, and it changes
 * through the bottom CheckedTextViews or event code 1063. initView starts the storage permission
 * request, a connectivity receiver, the device report, the banner load and the JPush alias.
 * Event-bus codes drive logout, tab jumps, the shop card check, the sale screen and the hint
 * dialogs. Updates run from showVersion through UpLoadDialog, downloadApk and installApk, and
 * upgradeDialogShown holds care-hint dialogs back until that dialog closes.
 */
package com.prirara.zixun.activity.service_manager.service_main;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.other.CareHintsActivity;
import com.prirara.zixun.activity.other.QrCordDialogActivity;
import com.prirara.zixun.activity.service_manager.service_main.my.MyServiceFragment;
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
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.main.ShopCardContract;
import com.prirara.zixun.main.ShopCardDialogActivity;
import com.prirara.zixun.main.ShopCardPresenter;
import com.prirara.zixun.main.UpLoadDialog;
import com.prirara.zixun.main.index.IndexFragment;
import com.prirara.zixun.main.war_room.WarRoomFragment;
import com.prirara.zixun.utils.DeviceUtil;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.NetworkUtil;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_service_main)
public class ServiceMainActivity extends BaseActivity implements SplashContract.View2, ShopCardContract.View2 {
    @BindView(R.id.pager)
    CustomViewPager mPager;

    @BindView(R.id.index_text)
    CheckedTextView mIndex;
    @BindView(R.id.war_text)
    CheckedTextView mWarText;
    @BindView(R.id.my_text)
    CheckedTextView mMy;
    @BindView(R.id.community_text)
    CheckedTextView mCommunityText;

    /**
     * Created in initView, where reportDevice is also issued.
     */
    private SplashContract.Presenter splashPresenter;

    private boolean isRequest;

    private NetBroadcastReceiver netReceiver;

    private CareHints careHints;

    /**
     * The same code is given to the annotated permission callbacks below, which ties them to this
     * particular request.
     */
    private static final int PERMISSION_REQUEST_CODE = 42394;
    /**
     * Starting at 0 means the first back press is always far more than the interval from it, so it
     * only shows the hint.
     */
    long lastBackPressTime = 0;
    private static final int BACK_PRESS_INTERVAL_MS = 2000;
    /**
     * Built at field initialisation with this activity as both context and view, so it exists
     * before initView calls loadBanner.
     */
    private ShopCardContract.Presenter mainPresenter = new ShopCardPresenter(this, this);

    @Override
    public void initView() {

        isRequest = getIntent().getBooleanExtra("isRequest", false);
        requestPermissions();
        /**
         * 网络监听
         */
        registerNetReceiver();

        // updateTabs below sets this flag again from currentTab. With the default tab 0 it ends as
        // true.
        setStatusBarLight(false);

        // The pager must have its adapter before updateTabs and before any event can call
        // setCurrentItem.
        initViewPager();
        splashPresenter = new SplashPresenter( this, this);
        splashPresenter.reportDevice(0);
        mainPresenter.loadBanner();

        /**
         * 默认显示指数栏
         */
        updateTabs();
        setKeyboardVisible(false);

        // The device MAC address string becomes the JPush alias.
        String mac = DeviceUtil.getMacAddress(getApplicationContext());

        // The alias is set only when the application reports that none is set yet and UserUtils
        // allows device upload. The 1 is JPush's sequence number, used to match the asynchronous
        // result.
        if (!HApplication.getInstance().isAliasSet() && UserUtils.isUpDeviceEnabled()) {
            LogUtils.logWithTag("TAGGGGMAIN", "添加别名");
            JPushInterface.setAlias(getApplicationContext(),1, mac);
        }else{
            LogUtils.logWithTag("TAGGGGMAIN", "添加过了||登陆");
        }


    }

    @OnClick({R.id.my_text, R.id.index_text, R.id.war_text,R.id.community_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.index_text:
                currentTab = 0;
                mPager.setCurrentItem(currentTab);
                updateTabs();
                break;
            case R.id.war_text:
                currentTab = 1;
                mPager.setCurrentItem(currentTab);
                updateTabs();
                break;

            case R.id.my_text:
                currentTab = 2;
                mPager.setCurrentItem(currentTab);
                EventBus.getDefault().post(new EventCode(1017));
                updateTabs();
                break;
        }

    }

    /**
     * 刷新底部栏选中状态
     */
    public void updateTabs() {
        // The status bar light flag is false only on the my tab (index 2). Each tab's checked
        // state is derived from currentTab, so exactly one of the three is checked.
        setStatusBarLight(currentTab != 2);
        mIndex.setChecked(currentTab == 0);
        mWarText.setChecked(currentTab == 1);
        mMy.setChecked(currentTab == 2);
    }

    //监听网络变化
    public void registerNetReceiver() {
        // CONNECTIVITY_ACTION is registered at runtime rather than in the manifest. onDestroy
        // unregisters this receiver, so the two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netReceiver = new NetBroadcastReceiver();
        registerReceiver(netReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at time 10000 is more than 2000 ms after 0, so it shows the
        // hint and stores 10000. A press at 11500 is 1500 ms later and finishes the activity; a
        // press at 13000 would only show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_INTERVAL_MS) {
            lastBackPressTime = System.currentTimeMillis();
            showMessage("再按一次返回键退出");
        } else {
            finish();
        }
    }

    /**
     * 默认指数栏
     */
    private int currentTab = 0;

    public int getCurrentTab() {
        return this.currentTab;
    }

    private void initViewPager() {
        // Clearing the adapter first detaches any earlier one before the new fragment list is
        // attached. The offscreen limit of 6 is above the three pages, so all of them stay alive
        // when tabs change.
        mPager.setAdapter(null);
        mPager.setOffscreenPageLimit(6);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.setNoScroll(true);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private List<Fragment> createFragments() {
        // The order of this list defines the tab indexes used by onClick, updateTabs and event
        // 1063.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new IndexFragment());
        fragmentList.add(new WarRoomFragment());
        fragmentList.add(new MyServiceFragment());
        return fragmentList;
    }

    @Override
    public void onBusEvent(EventCode event) {
        // Both 1025 and 1026 end the session and send the user to login. Returning inside a case
        // has the same effect as break, because nothing follows the switch.
        switch (event.getCode()) {
            case 1025:
                UserUtils.clearSession();
                UserUtils.redirectToLogin(this);
                break;

            case 1026:
                UserUtils.clearSession();
                UserUtils.redirectToLogin(this);
                break;
            case 1063:

                // Sets the tab state before moving the pager, which is the reverse of the order
                // onClick uses; both leave the same result.
                currentTab = 1;
                updateTabs();
                mPager.setCurrentItem(1);
                break;

            case 1034:
                finish();
                break;

            case 1032:
                /**
                 * 核对店主是否在社群
                 */
                Object mShopId = event.getPayload1();
                // The payload must be a Long or the cast throws ClassCastException. A null payload
                // is ignored, a positive id loads the shop card, which arrives in showShopCard,
                // and 0 or a negative id only shows a message.
                if (mShopId != null) {
                    Long shopId = (Long) mShopId;
                    if (shopId > 0) {
                        mainPresenter.loadShopCard(shopId);
                    } else {
                        showMessage("未知用户");
                    }
                }
                break;

            case 1036:
                /**
                 * 独立代拍界面跳转
                 **/
                if (event.getPayload1() != null) {
                    SaleParam saleParam = (SaleParam) event.getPayload1();
                    // initialize runs on the received SaleParam before it is put into the intent,
                    // so the sale screen gets the prepared object.
                    saleParam.initialize();
                    Intent saleG = new Intent(this, ShopSaleGoodsActivity.class);
                    saleG.putExtra("saleParam", saleParam);
                    startActivity(saleG);
                }
                break;

            case 1039:
                if (careHints == null) {
                    return;
                }
                // Only the anniversary hint is handled here. The per-user "f_a" flag is set inside
                // the delayed runnable, so it becomes true only when the dialog actually launches.
                boolean isBirthdayReminding = SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "f_a");
                if (careHints.getAnniversary() != null && !isBirthdayReminding) {
                    mPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPrefsUtils.putBoolean(ServiceMainActivity.this, UserUtils.getUserIdString() + "f_a", true);
                            Intent intent = new Intent(ServiceMainActivity.this, CareHintsActivity.class);
                            intent.putExtra("pageType", 2);
                            intent.putExtra("card", careHints.getAnniversary());
                            startActivity(intent);
                        }
                    }, 400);
                } else if (careHints.getQrcode() != null && UserUtils.isShowQr()) {
                    // 状态为0时不显示
                    if (careHints.getQrcode().getStatus() == 0) {
                        return;
                    }
                    mPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ServiceMainActivity.this, QrCordDialogActivity.class);
                            intent.putExtra("pageType", 2);
                            intent.putExtra("card", careHints.getQrcode());
                            startActivity(intent);
                        }
                    }, 1000);
                }
                break;

            case 1061:
                // Shows only the QR dialog, with the same conditions as the fallback in 1039 but
                // with no anniversary check.
                if (careHints != null && careHints.getQrcode() != null) {
                    if (!UserUtils.isShowQr()) {
                        return;
                    }
                    // 状态为0时不显示
                    if (careHints.getQrcode().getStatus() == 0) {
                        return;
                    }
                    mPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ServiceMainActivity.this, QrCordDialogActivity.class);
                            intent.putExtra("pageType", 2);
                            intent.putExtra("card", careHints.getQrcode());
                            startActivity(intent);
                        }
                    }, 1000);
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        unregisterReceiver(netReceiver);
    }

    /**
     * 检查权限
     *
     */
    private void requestPermissions() {
        // Requests read and write access to external storage. The outcome arrives through
        // onRequestPermissionsResult, which hands it to PermissionHelper.
        PermissionHelper.with(this)
                .requestCode(PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = PERMISSION_REQUEST_CODE)
    public void onPermissionGranted() {
        LogUtils.log("授权成功");
    }

    @PermissionDenied(requestCode = PERMISSION_REQUEST_CODE)
    public void onPermissionDenied() {
        showMessage("授权失败，应用相关操作会受影响！");
    }

    @PermissionNeverAsk(requestCode = PERMISSION_REQUEST_CODE)
    public void onPermissionNeverAsk() {
        // When the user has chosen never to be asked again, a long Toast tells them to enable
        // storage access in settings, because asking again from here shows no prompt.
        Toast.makeText(ServiceMainActivity.this, "授权失败，应用相关操作会受影响！\n请到设置中开启存储权限后再使用", Toast.LENGTH_LONG).show();
    }

    /**
     * Stored by showVersion and read later by downloadApk, so downloadApk needs showVersion to
     * have run first.
     */
    VersionBean versionInfo;

    private BaseDownloadTask downloadTask;
    NotificationManager notificationManager;
    UpLoadDialog upLoadDialog;

    @Override
    public void showVersion(final VersionBean versionBean) {

        /**
         * 删除apk
         **/
        if (versionBean == null) {
            return;
        }
        // Deletes any package already saved for this version before deciding anything, so a new
        // download starts from an empty path.
        File apkFile = new File(StorageUtils.getDownloadPath() + "zhibo_" + versionBean.getVersion() + ".apk");
        if (apkFile.isFile() && apkFile.exists()) {
            LogUtils.log("" + apkFile.delete());
        }

        if (versionBean == null) {
            return;
        }

        versionInfo = versionBean;


        // Version data for any platform other than exactly "Android" is ignored.
        if (!versionBean.getPlatform().equals("Android")) {

            return;

        }

        final String currentVersion = versionBean.getVersion();

        final String updateVersion = versionBean.getMinimumSupportVersion();

        // compareVersions below 0 means the installed version is older than the latest.
        // FileDownloader.setup must run here before downloadApk uses getImpl.
        if (UpLoadDialog.compareVersions(HApplication.getInstance().getVersionName(), currentVersion) < 0) {

            /**
             * 初始化
             **/
            FileDownloader.setup(this);

            /**
             * 初始化
             **/
            upLoadDialog = new UpLoadDialog(this);
            upLoadDialog.setContent(versionBean.getUpgradeTips());
            upLoadDialog.setTitle("V" + currentVersion + "更新内容");
            upLoadDialog.setVersion(updateVersion);
            upLoadDialog.setDownloadUrl(currentVersion);
            upLoadDialog.show();
            // 升级弹窗显示期间暂不弹出关怀提示
            upgradeDialogShown=true;
            // If the installed version is also below the minimum supported version, the dialog
            // cannot be dismissed: the key listener consumes every key, back included, and outside
            // touches are ignored.
            if (UpLoadDialog.compareVersions(HApplication.getInstance().getVersionName(), updateVersion) < 0) {
                upLoadDialog.setOnKeyListener((di, keyCode, event) -> true);
                upLoadDialog.setCanceledOnTouchOutside(false);
            }
            upLoadDialog.setListener(upLoadListener);

        } else {
            /**
             * 删除apk
             **/
            File file = new File(StorageUtils.getDownloadPath() + "zhibo_" + versionBean.getVersion() + ".apk");
            if (file.isFile() && file.exists()) {
                LogUtils.log("" + file.delete());
            }
        }
    }

    private UpLoadDialog.UpLoadDialogListener upLoadListener = new UpLoadDialog.UpLoadDialogListener() {

        @Override
        public void onInstallClick(boolean install) {
            // install true means a download has already completed, so the stored apkPath is
            // installed. false starts the download.
            if (upLoadDialog != null) {

                if (install) {

                    installApk(ServiceMainActivity.this, apkPath);

                } else {
                    downloadApk();
                }
            }
        }

        @Override
        public void onClose() {
            upgradeDialogShown = false;
            showCareHintsDialog();
        }
    };

    /**
     * Gate between the update flow and the care hints. Hints that arrive while the dialog is open
     * are kept in careHints and shown on close.
     */
    private boolean upgradeDialogShown = false;

    /**
     * Downloads to the same zhibo_<version>.apk path that showVersion clears. Progress callbacks
     * arrive at most once per 1000 ms.
     */
    public void downloadApk() {
        /**
         * 下载
         **/
        downloadTask = FileDownloader.getImpl().create(versionInfo.getDownloadLink())
                .setCallbackProgressMinInterval(1000)
                .setPath(StorageUtils.getDownloadPath() + "zhibo_" + versionInfo.getVersion() + ".apk")
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        LogUtils.log("pending" + soFarBytes + "     " + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        double sofar = (soFarBytes);
                        double total = (totalBytes);
                        // Example: 5,000,000 of 20,000,000 bytes gives 25.0. The division is in
                        // doubles, so a total of 0 yields NaN or Infinity instead of throwing.
                        double progress = (sofar / total) * 100;
                        /**
                         * 进度
                         **/
                        if (upLoadDialog != null)
                            upLoadDialog.setProgress(progress);
                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, long l, long l1) {
                        LogUtils.log("paused" + l + "     " + l1);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.log("completed  " + task.getPath());
                        /**
                         * 下载完成
                         **/
                        if (upLoadDialog != null) {
                            upLoadDialog.showInstallButton();
                        }
                            /**
                             * 安装下载好的apk
                             **/
                        apkPath = task.getPath();
                        installApk(ServiceMainActivity.this, task.getPath());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.log("error  ");
                        if (upLoadDialog != null) {
                            upLoadDialog.showDownloadFailed();
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                        LogUtils.log("warn  ");
                    }
                });
        downloadTask.start();
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void showShopCard(ShopCard shopCard) {
        // An isBelong value of 0 means only a message. Any other value opens the card dialog
        // sliding in from the bottom.
        if (shopCard.getIsBelong() == 0) {
            showMessage("店主已不在社群");
        } else {
            Intent dialog = new Intent(ServiceMainActivity.this,
                    ShopCardDialogActivity.class);
            dialog.putExtra("card", shopCard);
            startActivity(dialog);
            overridePendingTransition(R.anim.slide_bottom_in, 0);
        }
    }

    @Override
    public void onNoUpdate() {
        // With no update dialog to wait for, alerts are requested right away.
        mainPresenter.loadAlerts();
    }

    @Override
    public void showCareHints(CareHints hints) {
        this.careHints = hints;
        // A missing birthday or anniversary resets that hint's per-user flag, for example key
        // "123f_b" for user id 123. A later hint of that kind will then show again.
        if (this.careHints.getBirthday() == null) {
            SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "f_b", false);
        }
        if (this.careHints.getAnniversary() == null) {
            SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "f_a", false);
        }
        // 升级弹窗关闭后再显示
        if(!upgradeDialogShown) {
            showCareHintsDialog();
        }
    }
    /**
     * 依次检查生日、纪念日、二维码提示，显示第一个需要弹出的
     */
    private void showCareHintsDialog() {
        // Priority is birthday, then anniversary, then QR, and at most one dialog is scheduled per
        // call. Each shown flag is set only when its delayed dialog launches, 1000 ms later.
        if (careHints == null) {
            return;
        }
        boolean isBirthdayReminding = SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "f_b");
        boolean isBirthdayReminding2 = SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "f_a");
        if (careHints.getBirthday() != null && !isBirthdayReminding) {
            mPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPrefsUtils.putBoolean(ServiceMainActivity.this, UserUtils.getUserIdString() + "f_b", true);
                    Intent intent = new Intent(ServiceMainActivity.this, CareHintsActivity.class);
                    intent.putExtra("pageType", 1);
                    intent.putExtra("card", careHints.getBirthday());
                    if (careHints.getAnniversary() != null) {
                        // The birthday dialog gets event 1 when an anniversary is also present.
                        intent.putExtra("event", 1);
                    }
                    startActivity(intent);
                }
            }, 1000);
        } else if (careHints.getAnniversary() != null && !isBirthdayReminding2) {
            mPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPrefsUtils.putBoolean(ServiceMainActivity.this, UserUtils.getUserIdString() + "f_a", true);
                    Intent intent = new Intent(ServiceMainActivity.this, CareHintsActivity.class);
                    intent.putExtra("pageType", 2);
                    intent.putExtra("card", careHints.getAnniversary());
                    startActivity(intent);
                }
            }, 1000);
        } else if (careHints.getQrcode() != null && UserUtils.isShowQr()) {
            // 状态为0时不显示
            if (careHints.getQrcode().getStatus() == 0) {
                return;
            }
            mPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ServiceMainActivity.this, QrCordDialogActivity.class);
                    intent.putExtra("pageType", 2);
                    intent.putExtra("card", careHints.getQrcode());
                    startActivity(intent);
                }
            }, 1000);
        }
    }

    @Override
    public void scheduleDeviceReport() {

    }

    /**
     * An inner, non-static class so that it can pass the activity to NetworkUtil. Objects.equals
     * tolerates a null action.
     */
    public class NetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Objects.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkUtil.checkNetwork(ServiceMainActivity.this);
            }
        }
    }

    /**
     * Stays empty until a download completes.
     */
    private String apkPath = "";

    private void installApk(Context context, String filePath) {
        // From API 26 on, installing needs the user's permission for this app to install packages.
        // Without it the settings page for this package opens and nothing is installed, so the
        // user must tap install again. Older versions install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /**
             * 8.0则跳转到 安装未知应用的 app 权限界面去设置。
             */
            boolean isInstallFromUnknownSource = ServiceMainActivity.this.getPackageManager().canRequestPackageInstalls();
            LogUtils.log("" + isInstallFromUnknownSource);
            if (!isInstallFromUnknownSource) {
                Uri packageUri = Uri.parse("package:" + ApkInstaller.getPackageName());
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                ServiceMainActivity.this.startActivity(intent);
            } else {
                /**
                 * 安装
                 **/
                ApkInstaller.install(context, filePath);
            }
        } else {
            /**
             * 安装
             **/
            ApkInstaller.install(context, filePath);
        }
    }
}
