/*
 * Gates startup on privacy consent, then routes the user after a fixed delay. initView finishes a
 * duplicate launcher instance and reads the stored consent flag. onResume shows the privacy dialog
 * until consent exists, and otherwise calls startLaunch. startLaunch runs once per instance: it
 * requests storage permissions, schedules navigateNext after 3000 ms, initialises push with the
 * device ID as alias, and starts tracking and SDKs. Agreeing in the dialog stores consent and
 * enters startLaunch; disagreeing finishes the screen.
 */
package com.prirara.zixun.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.guide.GuideActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.login.LoginActivity;
import com.prirara.zixun.login.PrivacyDialog;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.DeviceUtil;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.PermissionHelper;
import com.prirara.zixun.utils.PermissionDenied;
import com.prirara.zixun.utils.PermissionGranted;

import java.util.Set;

/**
 * 启动画面
 */
@LayoutId(layoutId = R.layout.activity_splash)
public class SplashActivity extends BaseActivity implements SplashContract.View2 {

    /**
     * The same code tags the permission request and both annotated result methods, so all three
     * must stay equal.
     */
    private static final int PERMISSION_REQUEST_CODE = 0xA59A;
    private Handler handler = new Handler();
    private String versionName = "1.0.0";
    @BindView(R.id.image)
    ImageView mImage;
    SplashContract.Presenter presenter;
    PrivacyDialog privacyDialog;
    boolean privacyRead;
    boolean aliasSuccess = false;
    /**
     * Guards startLaunch so that later onResume calls, or onAgree followed by onResume, do not
     * schedule navigation or initialise push again.
     */
    boolean launchHandled = false;

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            if (code == 0) {
                aliasSuccess = true;
            }
        }
    };

    @Override
    public void initView() {
        presenter = new SplashPresenter(this, this);

        // A launcher intent reaching an instance that is not the task root means the app already
        // has a task; finishing shows that task's screens instead of a second splash.
        if (!isTaskRoot()) {//如果不是任务栈的根Activity
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                //如果这个Activity是启动activity且为主Activity
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        privacyRead = SharedPrefsUtils.getBoolean(this, "PrivacyRead");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!privacyRead) {
            // The isShowing check keeps repeated resumes, such as returning from another app, from
            // showing the dialog twice.
            if (!getPrivacyDialog().isShowing()) {
                getPrivacyDialog().show();
            }
        } else {
            startLaunch();
        }
    }

    private void startLaunch() {
        if (launchHandled) {
            return;
        }
        launchHandled = true;
        requestStoragePermission();

        // Navigation fires 3000 ms later whether or not the permission prompt has been answered.
        handler.postDelayed(() -> navigateNext(), 3000);

        JPushInterface.init(getApplicationContext());
        String deviceId = DeviceUtil.getDeviceId(getApplicationContext());
        LogUtils.log("DEVICE",deviceId);
        // The alias is set only when the application reports none yet, using sequence 1 and the
        // device ID.
        if (!HApplication.getInstance().isAliasSet()) {
            JPushInterface.setAlias(getApplicationContext(),  1, deviceId);
        }
        JPushInterface.init(getApplicationContext());
        HApplication.getInstance().trackEvent(new Track("ColdOpenClick", "", "ColdOpenClick", ""));
        HApplication.getInstance().initSdk();
    }

    private void navigateNext() {
        if (UserUtils.isLoggedIn()) {
            goToMain();
        } else {
            goToLogin();
        }
        // Finishing after either start keeps the splash out of the back stack.
        finish();
    }

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void goToMain() {
        // User type 0 opens MainActivity; every other type opens ServiceMainActivity.
        if (UserUtils.getUserType() == 0) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        } else {//服务经理
            Intent intent = new Intent(this, ServiceMainActivity.class);
            startActivity(intent);
        }
    }

    private void goToGuide() {
        Intent mainIntent = new Intent(this, GuideActivity.class);
        startActivity(mainIntent);
    }

    private void requestStoragePermission() {

        PermissionHelper.with(this)
                .requestCode(PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so the back key cannot close the splash before navigation.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void scheduleDeviceReport() {
        // After 2400 ms on the image view's queue, the presenter retries with type 1, which
        // SplashPresenter does not defer again, so each scheduled retry reports at most once.
        mImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.reportDevice(1);
            }
        }, 2400);
    }

    /**
     * Built lazily once, so onResume's isShowing check always sees the same dialog.
     */
    private PrivacyDialog getPrivacyDialog() {

        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCallback(new PrivacyDialog.PrivacyActionListener() {
                @Override
                public void onDisagree() {
                    finish();
                }

                @Override
                public void onAgree() {
                    // Consent is stored first so later cold starts skip the dialog;
                    // initAfterPrivacy runs before startLaunch initialises push and SDKs.
                    SharedPrefsUtils.putBoolean(SplashActivity.this, "PrivacyRead", true);
                    privacyRead = true;
                    HApplication.getInstance().initAfterPrivacy();
                    startLaunch();
                }
            });
        }

        return privacyDialog;
    }
}
