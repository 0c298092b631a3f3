/*
 * Lets the user pick one of two identity types, 0 through image1 and 1 through image2. The request
 * that the pick sends depends on pageType, which comes from the launching intent. initView reads
 * the intent extras and then sets up the title and indicator views for that mode. A tap on an
 * image disables both images and calls the presenter. The presenter answers through the contract
 * callbacks, which either go on to the main or service screen, show an error, or clear the session
 * and return to LoginActivity. hideLoading re-enables the images for another try.
 */
package com.prirara.zixun.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.UserUtils;

@LayoutId(layoutId = R.layout.activity_switch)
public class SwitchActivity extends BaseActivity implements RegisterContract.RegisterContractView {
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.point1)
    View mPoint1;
    @BindView(R.id.point_text1)
    TextView mPointText1;
    @BindView(R.id.point2)
    View mPoint2;
    @BindView(R.id.point_text2)
    TextView mPointText2;
    @BindView(R.id.switch_image)
    ImageView mSwitchImage;
    @BindView(R.id.tip_text)
    TextView mTipText;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    RegisterContract.RegisterContractPresenter presenter;
    /**
     * Selects the behaviour: 1 registers with a code, 2 switches identity, 3 logs in after
     * registering with openid and unionid, and 4 runs the full registration.
     */
    private int pageType = 1;
    private String phone;
    private String code;
    private String vToken;
    private String openid, unionid;
    private String nickname,avatarUrl;

    @Override
    public void initView() {
        presenter = new AccountBindPresenter(this, this);
        vToken = getIntent().getStringExtra("vToken");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        // When the extra is missing, the screen falls back to mode 1.
        pageType = getIntent().getIntExtra("pageType", 1);
        unionid = getIntent().getStringExtra("unionid");
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        // The avatar URL arrives under the "image" extra key.
        avatarUrl = getIntent().getStringExtra("image");
        // Both calls read pageType, so they have to run after the extras are loaded.
        showTitle();
        showPageTypeViews();
    }

    public void showTitle() {
        // Modes 1 and 3 say "use", mode 2 says "switch", and any other value, including 4, says
        // "bind".
        if (pageType == 1 || pageType == 3) {
            mTitle.setText("请选择要使用的管家身份");
        } else if (pageType == 2) {
            mTitle.setText("请选择要切换的管家身份");
        } else {
            mTitle.setText("请选择要绑定的管家身份");
        }

    }

    public void showPageTypeViews() {
        // Modes 1, 3 and 4 share one layout with no indicators, a back image and the tip text. A
        // pageType outside 1 to 4 leaves the layout's own defaults.
        if (pageType == 1 || pageType == 3||pageType==4) {
            mPoint1.setVisibility(View.GONE);
            mPoint2.setVisibility(View.GONE);
            mPointText1.setVisibility(View.GONE);
            mPointText2.setVisibility(View.GONE);
            mBackImage.setVisibility(View.VISIBLE);
            mBackText.setVisibility(View.GONE);
            mSwitchImage.setVisibility(View.GONE);
            mTipText.setVisibility(View.VISIBLE);
        } else if (pageType == 2) {
            mBackImage.setVisibility(View.GONE);
            mBackText.setVisibility(View.VISIBLE);
            mSwitchImage.setVisibility(View.VISIBLE);
            mTipText.setVisibility(View.GONE);

            // In switch mode the indicator marks the current identity, so a user type of 1 shows
            // point2 beside image2, and any other type shows point1 beside image1.
            if (UserUtils.getUserType() == 1) {
                mPoint1.setVisibility(View.GONE);
                mPointText1.setVisibility(View.GONE);
                mPoint2.setVisibility(View.VISIBLE);
                mPointText2.setVisibility(View.VISIBLE);
            } else {
                mPoint1.setVisibility(View.VISIBLE);
                mPointText1.setVisibility(View.VISIBLE);
                mPoint2.setVisibility(View.GONE);
                mPointText2.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.left_button, R.id.image1, R.id.image2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.image1://运营管家
                // Both images are disabled so that a second request cannot start while one is
                // running; hideLoading or the "already this identity" branch turns them back on.
                mImage1.setClickable(false);
                mImage2.setClickable(false);
                if (pageType == 1) {
                    presenter.registerWithCode(phone, code, vToken, 0);
                } else if (pageType == 2) {
                    // No request is sent when the user already has type 0, so the images are
                    // re-enabled here instead of in hideLoading.
                    if (UserUtils.getUserType() == 0) {
                        showMessage("您当前就是运营管家");
                        mImage1.setClickable(true);
                        mImage2.setClickable(true);
                    } else {
                        presenter.selectType(0);
                    }
                } else if(pageType==3){
                    presenter.loginAfterRegister(openid, unionid, 0);
                }else if(pageType==4){
                    presenter.registerFull(phone,code,openid,nickname,avatarUrl,unionid,vToken,0);
                }
                break;
            case R.id.image2://服务管家
                mImage1.setClickable(false);
                mImage2.setClickable(false);
                if (pageType == 1) {
                    presenter.registerWithCode(phone, code, vToken, 1);
                } else if (pageType == 2) {
                    if (UserUtils.getUserType() == 1) {
                        showMessage("您当前就是服务管家");
                        mImage1.setClickable(true);
                        mImage2.setClickable(true);
                    } else {
                        presenter.selectType(1);
                    }


                } else if(pageType==3){
                    presenter.loginAfterRegister(openid, unionid, 1);
                }else if(pageType==4){
                    presenter.registerFull(phone,code,openid,nickname,avatarUrl,unionid,vToken,1);
                }
                break;
        }

    }

    @Override
    public void onRegisterSuccess(User user) {
        // EventCode 1035 is posted in every mode. Tracking and afterLogin run only outside switch
        // mode, since a switch is not a new login.
        EventBus.getDefault().post(new EventCode(1035));
        if (pageType != 2) {
            HApplication.getInstance().addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
            HApplication.getInstance().afterLogin();
        }
        showMessage("登录成功");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginSuccess(User user) {
        EventBus.getDefault().post(new EventCode(1035));
        showMessage("登录成功");
        // On this path, login success goes to ServiceMainActivity, while register success goes to
        // MainActivity.
        if (pageType != 2) {
            HApplication.getInstance().addTrack(new Track("LoginSuccessClick", "", "LoginSuccessClick", ""));
            HApplication.getInstance().afterLogin();
        }
        Intent intent = new Intent(this, ServiceMainActivity.class);
        // The isRequest flag is added only outside switch mode.
        if (pageType != 2) {
            intent.putExtra("isRequest", true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorCode(int code) {
        // Both branches post EventCode 1034, so the code value does not change the outcome.
        if (code == 1) {
            EventBus.getDefault().post(new EventCode(1034));
        } else {
            EventBus.getDefault().post(new EventCode(1034));
        }
    }

    /**
     * In switch mode, -10 and -11 show a dialog whose confirm clears the session and returns to
     * LoginActivity. In mode 3 the confirm unbinds the WeChat account for the targetType from the
     * error, and a successful unbind returns to LoginActivity. Any other pageType shows nothing.
     */
    @Override
    public void showError(int code, String msg, int targetType) {
        // Modes 1 and 4 only show the message, and mode 2 does too for codes other than -10 and
        // -11.
        if (pageType == 1) {
            showMessage(msg);
        } else if (pageType == 2) {
            if (code == -10 || code == -11) {
                LoginTipDialog dialog = new LoginTipDialog(this);
                dialog.withContent(msg);
                dialog.withRightText("确认");
                dialog.withListener(new LoginTipDialog.ActionListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        UserUtils.clearSession();
                        EventBus.getDefault().post(new EventCode(1034));
                        EventBus.getDefault().post(new EventCode(1034));
                        Intent intent = new Intent(SwitchActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                dialog.show();

            } else {
                showMessage(msg);
            }
        }else if(pageType==3){
            if (code == -10 || code == -11) {
                LoginTipDialog dialog = new LoginTipDialog(this);
                dialog.withContent(msg);
                dialog.withListener(new LoginTipDialog.ActionListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The targetType comes from the error callback, not from the image the
                        // user tapped.
                        presenter.registerByPhone(openid, unionid, targetType);
                    }
                });
                dialog.show();
            } else {
                showMessage(msg);
            }
        }else if(pageType==4){
            showMessage(msg);
        }
    }

    @Override
    public void hideLoading() {
        // Called when a presenter request ends, so the user can pick again after a failure.
        mImage1.setClickable(true);
        mImage2.setClickable(true);
    }

    @Override
    public void onSendCodeSuccess() {
        // The session is cleared before LoginActivity starts, so the login screen begins without
        // the previous user.
        UserUtils.clearSession();
        EventBus.getDefault().post(new EventCode(1034));
        EventBus.getDefault().post(new EventCode(1034));
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
