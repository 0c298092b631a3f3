/*
 * Runs a two-step sign-in on one text field. loginMode starts at 1, where edits are stored as
 * phone and submitting, by button or keyboard action, calls verifyPassword. When the presenter
 * calls showLoading, the mode switches to 2 and the field is cleared. After that, edits go to
 * password and submitting calls loginWithPassword with both values. A successful login posts
 * events, opens ServiceMainActivity and finishes.
 */
package com.prirara.zixun.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.setting.SettingActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_login2)
public class Login2Activity extends BaseActivity implements PasswordLoginContract
        .PasswordLoginContractView {

    @BindView(R.id.edit) EditText mEdit;
    @BindView(R.id.setting) TextView mSetting;
    PasswordLoginContract.PasswordLoginContractPresenter presenter;
    private String phone;
    private String password;
    private int loginMode = 1;//1:手机号模型;2:密码模式

    @Override
    public void initView() {
        presenter = new PasswordLoginPresenter(this, this);
        // Repeats the button's submit logic. Returning false leaves the editor action to its
        // default handling.
        mEdit.setOnEditorActionListener((view, i, keyEvent) -> {
            if (loginMode == 1) {
                if (!TextUtils.isEmpty(phone)) {
                    presenter.verifyPassword(phone);
                }
            } else {
                // A password that fails PhoneUtils.isPhoneNumber is not sent.
                if (PhoneUtils.isPhoneNumber(password)) {
                    presenter.loginWithPassword(phone, password);
                }
            }
            return false;
        });
        // Hidden at start, so the setting case in onClick needs the view to be shown elsewhere.
        mSetting.setVisibility(View.GONE);
    }

    @OnClick({R.id.left_button, R.id.setting, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.button:
                if (loginMode == 1) {
                    if (!TextUtils.isEmpty(phone)) {
                        presenter.verifyPassword(phone);
                    }
                } else {
                    if (PhoneUtils.isPhoneNumber(password)) {
                        presenter.loginWithPassword(phone, password);
                    }
                }
                break;
        }
    }

    @OnTextChanged(value = R.id.edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextPhone(Editable s) {
        // Routes the text by mode. The setText("") in showLoading fires this watcher with mode
        // already 2, so password starts empty while phone keeps its last value.
        if (loginMode == 1) {
            LogUtils.log((Object) (s.toString() + ""));
            phone = s.toString();
        } else {
            password = s.toString();
        }
    }


    @Override
    public void showLoading(boolean flag) {
        // The mode must change before setText, so the clearing edit lands in password rather than
        // wiping phone.
        loginMode = 2;
        mEdit.setText("");
    }

    @Override
    public void onLoginSuccess(User user) {
        // Posts event 1034 twice, then opens ServiceMainActivity and finishes so back does not
        // return here.
        EventBus.getDefault()
                .post(new EventCode(1034));
        EventBus.getDefault()
                .post(new EventCode(1034));
        startActivity(new Intent(this, ServiceMainActivity.class));
        finish();
    }
}
