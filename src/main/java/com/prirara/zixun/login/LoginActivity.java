/*
 * Drives a phone-and-SMS-code login screen with a WeChat authorization entry, handing all network
 * work to a presenter and reacting to its view callbacks. Text watchers recompute phoneValid and
 * codeValid. updateCodeButton and updateLoginButton turn those flags into the clickable state and
 * styling of the send-code and login buttons. codeCountingDown is set by showLoadingDialog and
 * cleared by hideLoading, and it keeps the send-code button disabled while it is set. WeChat data
 * from onWechatInfo is kept in wechatInfo and pendingOpenId so that showBindError can later open
 * the binding screen or a confirmation dialog with it. Success callbacks record a track, notify
 * the application and replace this screen.
 */
package com.prirara.zixun.login;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.api.LoadListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.PhoneUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.PermissionHelper;
import com.prirara.zixun.utils.PermissionDenied;
import com.prirara.zixun.utils.PermissionGranted;
import com.prirara.zixun.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_login)
public class LoginActivity extends BaseActivity implements WechatLoginContract.WechatLoginContractView {

    /**
     * Result codes that showBindError compares against: RESULT_NEED_BIND opens BindingActivity,
     * and RESULT_NEED_CONFIRM asks for confirmation in a dialog.
     */
    public static int RESULT_NEED_BIND = -3;
    public static int RESULT_NEED_CONFIRM = -4;

    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.ed_code)
    EditText mEdCode;
    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    WechatLoginContract.WechatLoginContractPresenter presenter;


    /**
     * Read from the "type" extra, or -1 when it is absent; it is only forwarded to BindingActivity
     * as "type_login".
     */
    private int loginType;
    /**
     * Counts taps on R.id.text and goes back to 0 when the password login page opens.
     */
    private int tapCount = 0;
    /**
     * Set in onWechatInfo. showBindError dereferences it in the NEED_BIND, NEED_CONFIRM and
     * -10/-11 branches, so those results must arrive after onWechatInfo.
     */
    private WechatInformationBean wechatInfo;
    private boolean codeValid;
    private String verifyToken;
    private String verifyCode;
    private boolean phoneValid;
    /**
     * Openid saved for the RESULT_NEED_CONFIRM dialog; that branch does nothing while it is empty.
     */
    private String pendingOpenId;
    /**
     * While true, updateCodeButton keeps the send-code button disabled whatever phone is typed.
     */
    private boolean codeCountingDown = false;

    @Override
    public void initView() {
        loginType = getIntent().getIntExtra("type", -1);
        presenter = new LoginPresenterImpl(this, this);

        // Both buttons start disabled; refreshInputState then enables them if the fields already
        // hold valid text.
        mCode.setClickable(false);
        mButton.setClickable(false);

        requestStoragePermissions();
        refreshInputState();
    }

    @OnClick({R.id.wx_login, R.id.text, R.id.privacy, R.id.protocol, R.id.button, R.id.code})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.wx_login:
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Without WeChat installed, a message is shown and no request is sent.
                if (!api.isWXAppInstalled()) {
                    showMessage("请安装微信");
                    return;
                }
                // The listener is registered on the application before the request goes out, so
                // the authorization result can reach wxAuthListener.
                HApplication.getInstance().setWechatAuthListener(wxAuthListener);
                //发起授权
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login_wx";
                api.sendReq(req);
                break;
            case R.id.text:
                // repeated taps open the password login page
                if (tapCount > 4) {
                    tapCount = 0;
                    startActivity(new Intent(this, Login2Activity.class));
                } else {
                    tapCount++;
                }
                break;
            case R.id.protocol:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webUrl", AppConfig.USER_AGREEMENT_URL);
                startActivity(intent);
                break;
            case R.id.privacy:
                Intent privacy = new Intent(this, WebActivity.class);
                privacy.putExtra("title", "隐私协议");
                privacy.putExtra("webUrl", AppConfig.PRIVACY_URL);
                startActivity(privacy);
                break;
            case R.id.button:
                // The agreement checkbox must be checked before the phone and code go to
                // presenter.bindWechat.
                if (!mCheckBox.isChecked()) {
                    showMessage("请阅读并同意用户服务协议");
                    return;
                }
                presenter.bindWechat(mPhone.getText().toString(), mEdCode.getText().toString());
                break;
            case R.id.code:
                // Disabled at once so repeated taps cannot send several requests;
                // showLoadingDialog and hideLoading decide when it comes back.
                mCode.setClickable(false);
                presenter.loginByWechatCode(mPhone.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = R.id.phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable text) {
        // Both buttons are refreshed, because the login button depends on phoneValid as well as
        // codeValid.
        phoneValid = PhoneUtils.isValid(text);
        updateCodeButton(phoneValid, null);
        updateLoginButton();
    }

    @OnTextChanged(value = R.id.ed_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextCode(Editable text) {
        // Valid only at exactly 6 characters. The raw length is used here, while refreshInputState
        // trims first.
        codeValid = text.length() == 6;
        updateLoginButton();
    }

    /**
     * Applies the same rules as the two watchers to the current field text, for moments when no
     * text change has fired yet, such as initView.
     */
    private void refreshInputState() {
        String phoneText = mPhone.getText().toString().trim();
        String codeText = mEdCode.getText().toString().trim();

        phoneValid = PhoneUtils.isValid((CharSequence) phoneText);
        updateCodeButton(phoneValid, null);

        codeValid = codeText.length() == 6;
        updateLoginButton();
    }

    /**
     * Installed on the application for the WeChat authorization result; onError passes its string
     * to presenter.requestCode.
     */
    LoadListener wxAuthListener = new LoadListener() {
        @Override
        public void onError(String code) {
            presenter.requestCode(code);
        }

        @Override
        public void onStart() {
            showMessage("用户拒绝授权");
        }

        @Override
        public void onComplete() {
            showMessage("用户取消");
        }
    };

    @Override
    public void onLoginSuccess(User user) {
        HApplication.getInstance().addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
        HApplication.getInstance().onUserLogin();
        // finish removes the login screen so Back does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRegisterSuccess(User user) {
        HApplication.getInstance().addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
        HApplication.getInstance().onUserLogin();
        // After registration, ServiceMainActivity opens instead of MainActivity, with isRequest
        // set to true.
        Intent intent = new Intent(this, ServiceMainActivity.class);
        intent.putExtra("isRequest", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorCode(int code) {
        if (code == 1) {
            EventBus.getDefault().post(new EventCode(1034));
        } else {
            EventBus.getDefault().post(new EventCode(1034));
        }
    }

    @Override
    public void showError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void onBusEvent(EventCode eventCode) {
        // 1022 and 1035 close this screen; 1008 asks for storage permissions again.
        switch (eventCode.getCode()) {
            case 1022:
                finish();
                break;
            case 1035:
                finish();
                break;
            case 1008:
                requestStoragePermissions();
                break;
        }
    }

    @Override
    public void onWechatInfo(WechatInformationBean info) {
        this.wechatInfo = info;
        // Both are stored before bindAccount, so that bind results later handled in showBindError
        // can read them.
        this.pendingOpenId = info.getOpenid();
        presenter.bindAccount(info.getOpenid(), info.getUnionid());
    }

    @Override
    public void onNeedBind() {
        // Enables the send-code button directly, without updateCodeButton's colour and background
        // changes.
        mCode.setClickable(true);
    }

    @Override
    public void showBindError(int code, String msg) {
        if (code == RESULT_NEED_BIND) {
            Intent intent = new Intent(this, BindingActivity.class);
            intent.putExtra("openid", wechatInfo.getOpenid());
            intent.putExtra("wechatName", wechatInfo.getNickname());
            intent.putExtra("wechatImg", wechatInfo.getHeadimgurl());
            intent.putExtra("unionid", wechatInfo.getUnionid());
            intent.putExtra("type_login", loginType);
            startActivity(intent);
        } else if (code == LoginActivity.RESULT_NEED_CONFIRM) {
            // With no openid saved, no dialog appears.
            if (TextUtils.isEmpty(pendingOpenId)) return;

            // This dialog keeps its layout's default texts. Only the right button acts, logging in
            // with the saved openid and the unionid.
            LoginTipDialog dialog = new LoginTipDialog(this);
            dialog.withListener(new LoginTipDialog.ActionListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    presenter.loginWithPhone(pendingOpenId, wechatInfo.getUnionid());
                }
            });
            dialog.show();

        } else if (code == -10 || code == -11) {
            LoginTipDialog dialog = new LoginTipDialog(this);
            dialog.withContent(msg);
            dialog.withRightText("确认");
            dialog.withListener(new LoginTipDialog.ActionListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    presenter.loginWithPhone(wechatInfo.getOpenid(), wechatInfo.getUnionid());
                    UserUtils.clearSession();
                    EventBus.getDefault().post(new EventCode(1034));
                    EventBus.getDefault().post(new EventCode(1034));
                }
            });
            dialog.show();
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showBindDialog(String openid, String unionid) {
        // Opens SwitchActivity with pageType 3 and the WeChat ids.
        Intent switchActivity = new Intent(this, SwitchActivity.class);
        switchActivity.putExtra("pageType", 3);
        switchActivity.putExtra("openid", openid);
        switchActivity.putExtra("unionid", unionid);
        startActivity(switchActivity);
    }

    @Override
    public void onSmsSent() {
    }

    @Override
    public void onBindSuccess(String token, String code, String phone) {
        // Opens SwitchActivity with pageType 1, passing the verify token, code and phone.
        Intent switchActivity = new Intent(this, SwitchActivity.class);
        switchActivity.putExtra("vToken", token);
        switchActivity.putExtra("code", code);
        switchActivity.putExtra("phone", phone);
        switchActivity.putExtra("pageType", 1);
        startActivity(switchActivity);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Used for the send-code button. showLeft true marks a countdown as running and disables the
     * button, and msg becomes its label. The null check covers calls that come after unbind has
     * cleared mCode.
     */
    @Override
    public void showLoadingDialog(boolean showLeft, String msg) {
        if (mCode == null) return;

        this.codeCountingDown = showLeft;
        updateCodeButton(!showLeft, msg);
    }

    @Override
    public void hideLoading() {
        // Ends the countdown. The button comes back only if the phone now in the field is valid,
        // and it is relabelled with the retry text.
        codeCountingDown = false;
        phoneValid = PhoneUtils.isValid((CharSequence) mPhone.getText().toString());
        updateCodeButton(phoneValid, "重新获取");
    }

    public void updateLoginButton() {
        // Clickable only when both flags are true, with the background swapped to match.
        boolean valid = phoneValid && codeValid;
        mButton.setClickable(valid);
        mButton.setBackgroundResource(valid ? R.drawable.shape_login_button_able : R.drawable.shape_login_button_unable);
    }

    public void updateCodeButton(boolean show, String msg) {
        // Active only when show is true and no countdown runs; show=true with
        // codeCountingDown=true still gives a disabled, grey button.
        mCode.setClickable(!codeCountingDown && show);
        mCode.setTextColor(getResources().getColor(!codeCountingDown && show ? R.color.theme : R.color.button_unable));
        mCode.setBackgroundResource(!codeCountingDown && show ? R.drawable.shape_border_theme_5 : R.drawable.shape_border_theme_unable5);

        // A null or empty msg keeps the button's current text.
        if (!TextUtils.isEmpty(msg)) {
            mCode.setText(msg);
        }
    }

    long lastBackPressTime = 0;
    private static final int DOUBLE_BACK_INTERVAL = 2000;

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last one only records the time and shows a hint; a
        // second press within 2000 ms posts 1013 and finishes. For example, presses at t=0 and
        // t=1500 exit, while at t=0 and t=2500 the second only re-arms. The initial 0 makes the
        // very first press a hint.
        if (System.currentTimeMillis() - lastBackPressTime > DOUBLE_BACK_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis();
            showMessage("再按一次返回键退出");
        } else {
            EventBus.getDefault().post(new EventCode(1013));
            finish();
        }

    }

    private static final int REQUEST_CODE_STORAGE = 42395;

    private void requestStoragePermissions() {
        PermissionHelper.with(this)
                .requestCode(REQUEST_CODE_STORAGE)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionHelper; the @PermissionGranted and @PermissionDenied methods
        // below use the same REQUEST_CODE_STORAGE.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = REQUEST_CODE_STORAGE)
    public void onPermissionGranted() {
        LogUtils.info((Object) "授权成功");
    }

    @PermissionDenied(requestCode = REQUEST_CODE_STORAGE)
    public void onPermissionDenied() {
        showMessage("授权失败，应用相关操作会受影响！");
    }
}
