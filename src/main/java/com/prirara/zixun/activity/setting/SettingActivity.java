/*
 * Runs the settings screen: the version label, an identity switch entry, the privacy page, cache
 * size and clearing, logout, a tap counter that opens Login2Activity, and eight buttons that each
 * select a network environment number. Choosing a number writes it to the static
 * AppConfig.currentNet, to netEnv and to shared preferences under "NET_WORK". It then calls
 * RetrofitClient.reinitialize and posts event code 1031. The screen finishes itself when the bus
 * delivers code 1005, 1022 or 1035.
 */
package com.prirara.zixun.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.login.Login2Activity;
import com.prirara.zixun.login.SwitchActivity;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.utils.CacheUtils2;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.glide.GlideCacheManager;
import com.prirara.zixun.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_setting)
public class SettingActivity extends BaseActivity {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.button3)
    CheckedTextView mButton3;
    @BindView(R.id.button4)
    CheckedTextView mButton4;
    @BindView(R.id.button5)
    CheckedTextView mButton5;
    @BindView(R.id.button6)
    CheckedTextView mButton6;
    @BindView(R.id.button7)
    CheckedTextView mButton7;
    @BindView(R.id.button8)
    CheckedTextView mButton8;
    @BindView(R.id.user_type)
    TextView mUserType;
    @BindView(R.id.switch_layout)
    LinearLayout mSwitchLayout;
    @BindView(R.id.layout_button)
    LinearLayout mLayout;
    @BindView(R.id.layout_button2)
    LinearLayout mLayout2;
    @BindView(R.id.logout)
    RelativeLayout mLogout;
    @BindView(R.id.size)
    TextView mSize;

    /**
     * The environment number shown by the eight check marks; it starts at 0, which
     * updateNetButtons treats the same as 1.
     */
    private int netEnv;
    /**
     * Taps on the login view since the last reset; it lives only as long as this activity
     * instance.
     */
    private int secretTapCount;

    @Override
    public void initView() {
        mTitle.setText("设置");
        mVersion.setText(HApplication.getInstance().getVersionName() + "版本");
        mLayout.setVisibility(View.GONE);
        mLayout2.setVisibility(View.GONE);

        // The switch row appears only when the highest identity is 0. Its label then depends on
        // the current user type: 0 gives one role name, and any other value gives the other.
        if (UserUtils.getHighestIdentity() == 0) {
            mSwitchLayout.setVisibility(View.VISIBLE);
            mUserType.setText((UserUtils.getUserType() == 0 ? "运营管家" : "服务管家"));
        } else {
            mSwitchLayout.setVisibility(View.GONE);
        }
        mLogout.setBackgroundResource(R.drawable.shape_logout_button);
        // The size text is read once when the view starts and is later only overwritten with "0KB"
        // by the clear action; it is never measured again.
        mSize.setText(GlideCacheManager.getInstance().getCacheSize());
    }

    /**
     * For values 0 to 8 exactly one check mark is set, with 0 and 1 both marking button1; any
     * other value leaves all eight unchecked.
     */
    public void updateNetButtons() {
        mButton1.setChecked(netEnv == 1 || netEnv == 0);
        mButton2.setChecked(netEnv == 2);
        mButton3.setChecked(netEnv == 3);
        mButton4.setChecked(netEnv == 4);
        mButton5.setChecked(netEnv == 5);
        mButton6.setChecked(netEnv == 6);
        mButton7.setChecked(netEnv == 7);
        mButton8.setChecked(netEnv == 8);
    }

    /**
     * Uses the theme color for a selected option and the text6 color otherwise, looked up from
     * resources on each call.
     */
    public void setOptionColor(TextView textView, boolean isSelected) {
        textView.setTextColor(getResources().getColor(isSelected ? R.color.theme : R.color.text6));
    }

    @OnClick({R.id.logout, R.id.left_button, R.id.login, R.id.protocol, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.switch_layout, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout: {
                // The session is cleared before the redirect, so the redirect runs after the user
                // state has already been reset.
                UserUtils.clearSession();
                UserUtils.redirectToLogin(this);
                break;
            }
            case R.id.protocol: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", AppConfig.privacyUrl);
                startActivity(intent);
                break;
            }
            // The counter starts at 0 and rises on each of the first five taps. The sixth tap sees
            // 5, resets it to 0 and opens Login2Activity, so the next opening again takes six
            // taps.
            case R.id.login: {
                // repeated taps open the alternate login page
                if (secretTapCount > 4) {
                    secretTapCount = 0;
                    startActivity(new Intent(this, Login2Activity.class));
                } else {
                    secretTapCount++;
                }
                break;
            }
            case R.id.left_button: {
                onBackPressed();
                break;
            }
            case R.id.button1: {
                // Picking the environment that AppConfig.currentNet already holds returns at once,
                // with no preference write, no client reinitialize, no toast and no event. The
                // seven cases below use the same guard.
                if (AppConfig.currentNet == 1) return;
                AppConfig.currentNet = 1;
                netEnv = 1;
                updateNetButtons();
                // The number is stored under "NET_WORK" after the static field changes and before
                // RetrofitClient.reinitialize runs, so both places already hold the new value when
                // that call is made.
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 1);
                RetrofitClient.reinitialize();
                showMessage("正式服");
                // Event code 1031 is posted only after an actual switch. Each later button case
                // repeats these steps in the same order with its own number.
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button2: {
                if (AppConfig.currentNet == 2) return;
                AppConfig.currentNet = 2;
                netEnv = 2;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 2);
                RetrofitClient.reinitialize();
                showMessage("C环境");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button3: {
                if (AppConfig.currentNet == 3) return;
                AppConfig.currentNet = 3;
                netEnv = 3;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 3);
                RetrofitClient.reinitialize();
                showMessage("张三");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button4: {
                if (AppConfig.currentNet == 4) return;
                AppConfig.currentNet = 4;
                netEnv = 4;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 4);
                RetrofitClient.reinitialize();
                showMessage("王五");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button5: {
                if (AppConfig.currentNet == 5) return;
                AppConfig.currentNet = 5;
                netEnv = 5;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 5);
                RetrofitClient.reinitialize();
                showMessage("A环境");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button6: {
                if (AppConfig.currentNet == 6) return;
                AppConfig.currentNet = 6;
                netEnv = 6;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 6);
                RetrofitClient.reinitialize();
                showMessage("B环境");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button7: {
                if (AppConfig.currentNet == 7) return;
                AppConfig.currentNet = 7;
                netEnv = 7;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 7);
                RetrofitClient.reinitialize();
                showMessage("赵六");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.button8: {
                if (AppConfig.currentNet == 8) return;
                AppConfig.currentNet = 8;
                netEnv = 8;
                updateNetButtons();
                SharedPrefsUtils.putInt(HApplication.getInstance(), "NET_WORK", 8);
                RetrofitClient.reinitialize();
                showMessage("A环境");
                EventBus.getDefault().post((new EventCode(1031)));
                break;
            }
            case R.id.switch_layout: {
                Intent intent = new Intent(this, SwitchActivity.class);
                // SwitchActivity receives pageType 2 as an int extra.
                intent.putExtra("pageType", 2);
                startActivity(intent);
                break;
            }
            case R.id.clear: {
                // Clears Glide's cache, sets the size label to "0KB" directly instead of measuring
                // again, then clears the application's cache and CacheUtils2.
                GlideCacheManager.getInstance().clearCache(this);
                mSize.setText("0KB");
                HApplication.getInstance().clearCache();
                CacheUtils2.clearAll();
                break;
            }
            default:
        }
    }

    @Override
    public void onBusEvent(EventCode eventCode) {
        int eventCode2 = eventCode.getCode();
        // Other codes are ignored here. finish closes only this screen and leaves the activities
        // below it in place.
        if (eventCode2 == 1005 || eventCode2 == 1022 || eventCode2 == 1035) {
            finish();
        }
    }
}
