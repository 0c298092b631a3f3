/*
 * Lets a user bind a phone number to the identity (openid, unionid, name, image) passed in the
 * launching Intent. initView reads those extras. The text watchers keep phoneValid and codeValid
 * current and restyle the SMS-code and submit buttons. Clicks hand the inputs to a
 * BindPhonePresenter, which answers through the view callbacks. showCountdown and endCountdown
 * drive the code button through its countdown. onLoginSuccess, onSvmLoginSuccess and onBindSuccess
 * open the main screen, the service-station screen or SwitchActivity. codeCounting is shared state
 * that overrides phone validity, so the code button cannot be re-enabled while a countdown runs.
 */
package com.prirara.zixun.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.PhoneUtils;
import com.prirara.zixun.utils.ToastUtils;
import com.prirara.zixun.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_binding)
public class BindingActivity extends BaseActivity implements BindPhoneContract.BindPhoneContractView {
    @BindView(R.id.phone) EditText mPhone;
    @BindView(R.id.ed_code) EditText mEdCode;
    @BindView(R.id.code) TextView mCode;
    @BindView(R.id.button) TextView mButton;
    @BindView(R.id.title_textView) TextView mTitle;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.image) ImageView mImage;
    private int loginType;
    private BindPhoneContract.BindPhoneContractPresenter presenter;
    private String openId;
    private String wechatName;
    private String wechatImage;
    private String unionId;
    /**
     * phoneValid and codeValid hold the last validation results. updateLoginButton enables submit
     * only when both are true, so every path that changes either flag calls it afterwards.
     */
    private boolean phoneValid;
    private boolean codeValid;
    /**
     * While true, the code button stays disabled whatever the phone field holds. showCountdown
     * sets it and endCountdown clears it.
     */
    private boolean codeCounting = false;

    @Override
    public void initView() {
        // Each string extra is null when the Intent omits it, and the type defaults to -1. A null
        // wechatName is concatenated into the greeting as the text "null".
        loginType = getIntent().getIntExtra("type_login", -1);
        openId = getIntent().getStringExtra("openid");
        wechatImage = getIntent().getStringExtra("wechatImg");
        wechatName = getIntent().getStringExtra("wechatName");
        unionId = getIntent().getStringExtra("unionid");
        presenter = new BindPhonePresenter(this, this);
        mName.setText("亲爱的" + wechatName);
        // The same icon serves as placeholder while loading and as the error image.
        // ImageLoader.defaultOptions is applied after both.
        Glide.with(this)
                .load(wechatImage)
                .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                .apply(ImageLoader.defaultOptions())
                .into(mImage);
        // Both buttons start disabled. checkInputs then recomputes them from whatever the fields
        // already hold, so the starting state follows the inputs.
        mCode.setClickable(false);
        mButton.setClickable(false);
        mTitle.setText("");
        checkInputs();
    }

    @OnClick({R.id.left_button, R.id.code, R.id.button, R.id.protocol, R.id.privacy})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                this.onBackPressed();
                break;
            case R.id.code:
                // Disabled at once so a second tap cannot request another SMS before the countdown
                // starts. enableCodeButton, endCountdown or a countdown end re-enables it.
                mCode.setClickable(false);
                // The raw field text is sent, without the trim that checkInputs applies.
                presenter.sendSmsCode(mPhone.getText().toString());
                break;
            case R.id.button:
                // updateLoginButton makes this button clickable only when phoneValid and codeValid
                // are both true.
                presenter.bindPhone(mPhone.getText().toString(), mEdCode.getText()
                        .toString(), openId, wechatName, wechatImage,unionId);
                break;
            case R.id.protocol:
                Intent intent6 = new Intent(this, WebActivity.class);
                intent6.putExtra("title", "用户协议");
                intent6.putExtra("webUrl", AppConfig.PROTOCOL_URL);
                startActivity(intent6);
                break;
            case R.id.privacy:
                Intent intentl5 = new Intent(this, WebActivity.class);
                intentl5.putExtra("title", "隐私协议");
                intentl5.putExtra("webUrl", AppConfig.PRIVACY_URL);
                startActivity(intentl5);
                break;
        }
    }

    /**
     * Recomputes both validity flags from the trimmed field contents and restyles both buttons.
     * This covers text already present before any edit triggers a watcher.
     */
    private void checkInputs() {
        String phone = mPhone.getText()
                .toString()
                .trim();
        String code = mEdCode.getText()
                .toString()
                .trim();

        // The assignment inside the call stores phoneValid and passes the same value on. The null
        // prompt leaves the code button's label unchanged.
        updateCodeButton(phoneValid = PhoneUtils.isPhoneNumber(phone), null);

        // Only the length is checked, so any six characters after trimming, such as "12345a",
        // count as valid.
        codeValid = code.length() == 6;

        updateLoginButton();
    }

    @OnTextChanged(value = R.id.phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable s) {
        // Unlike checkInputs, the phone text is tested here without trimming.
        updateCodeButton((phoneValid = PhoneUtils.isPhoneNumber(s)), null);
        updateLoginButton();
    }

    @OnTextChanged(value = R.id.ed_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextCode(Editable s) {
        // Length of the untrimmed text, so " 12345" (a leading space plus five digits) counts as
        // six and is valid.
        codeValid = s.length() == 6;
        updateLoginButton();
    }

    public void updateLoginButton() {
        boolean isValid = phoneValid && codeValid;
        mButton.setClickable(isValid);
        mButton.setBackgroundResource(isValid ? R.drawable.shape_login_button_able :
                R.drawable.shape_login_button_unable);
    }

    // The code button is only enabled when the phone is valid and no countdown is running
    public void updateCodeButton(boolean isValid, String prompt) {
        // The effective state is !codeCounting && isValid, applied alike to clickability, text
        // colour and border. During a countdown, even a valid phone yields the disabled colour and
        // border.
        mCode.setClickable(!codeCounting && isValid);
        mCode.setTextColor(
                getResources().getColor((!codeCounting && isValid ? R.color.theme :
                        R.color.button_unable)));
        mCode.setBackgroundResource(!codeCounting && isValid ? R.drawable
                        .shape_border_theme_5
                : R.drawable.shape_border_theme_unable5);
        // A null or empty prompt keeps the current label, so validity-only refreshes never
        // overwrite countdown text.
        if (!TextUtils.isEmpty(prompt)) {
            mCode.setText(prompt);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onBindFinished() {

    }

    @Override
    public void showCountdown(boolean tag, String countdown) {
        // unbind sets mCode to null, so a countdown callback arriving after the views are released
        // returns here and does nothing.
        if (mCode == null) {
            return;
        }
        // With tag true, codeCounting forces the button disabled and countdown becomes its label.
        // With tag false, !tag is passed in place of phoneValid, so the button is styled enabled
        // whatever the phone field holds.
        codeCounting = tag;
        updateCodeButton(!tag, countdown);
    }

    @Override
    public void enableCodeButton() {
        // Restores clickability only. Text colour, border and codeCounting are left as they are.
        mCode.setClickable(true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onLoginSuccess(User user) {
        // Posts event 1005 and records a tracking entry, then opens MainActivity and finishes so
        // back does not return to this screen.
        EventBus.getDefault()
                .post(new EventCode(1005));
        HApplication.getInstance()
                .addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
        Intent intent = new Intent(this, MainActivity.class);//跳转到主页
        startActivity(intent);
        finish();
    }

    @Override
    public void endCountdown() {
        // Clears the countdown first so updateCodeButton can enable the button again. It then
        // re-validates the untrimmed phone text and restores the label.
        codeCounting = false;
        updateCodeButton((phoneValid = PhoneUtils.isPhoneNumber(mPhone.getText()
                .toString())), "获取验证码");
    }

    @Override
    public void onSvmLoginSuccess(User user) {
        EventBus.getDefault()
                .post(new EventCode(1005));
        HApplication.getInstance()
                .addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
        // onServiceLogin runs before ServiceMainActivity is started with isRequest set to true.
        HApplication.getInstance()
                .onServiceLogin();
        Intent intent = new Intent(this, ServiceMainActivity.class);//跳转到服务站
        intent.putExtra("isRequest", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBindSuccess(String vToken, String code, String phone, String openid,
                              String nickname, String avatarUrl, String unionid) {
        // Unlike the two login callbacks, this does not finish, so back from SwitchActivity
        // returns here. pageType 4 and the bind results are passed on as extras.
        Intent intent = new Intent(this, SwitchActivity.class);
        intent.putExtra("pageType", 4);
        intent.putExtra("vToken", vToken);
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        intent.putExtra("openid", openid);
        intent.putExtra("unionid", unionid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("image", avatarUrl);
        startActivity(intent);
    }

    @Override
    public void showErrorCode(int error) {
        // Posts event 1022 and then event 1034 to the EventBus.
        EventBus.getDefault()
                .post(new EventCode(1022));
        if (error == 1) {
            EventBus.getDefault()
                    .post(new EventCode(1034));
        } else {
            EventBus.getDefault()
                    .post(new EventCode(1034));
        }
    }
}
