/*
 * Drives the phone-binding screen. It sends an SMS code, runs a 60-second resend countdown, and
 * submits the code with the caller's identifiers to WechatBindRepository, then routes the result
 * to one of the view's success callbacks. The countdown deadline is stored in SharedPreferences
 * under codeTimeKey, so a presenter built while an earlier countdown is still running resumes it
 * from the constructor. Callbacks from both request objects and from the CountDownHelper call
 * getView(), which is why onDestroy cancels the timer and releases the request objects.
 */
package com.prirara.zixun.login;

import android.app.Activity;

import com.prirara.zixun.api.MobileBindRequest;
import com.prirara.zixun.api.WechatBindRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.utils.CountDownHelper;
import com.prirara.zixun.utils.PhoneUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.BindPhoneContractView> implements BindPhoneContract.BindPhoneContractPresenter {
    /**
     * Preference key holding the absolute deadline, in epoch milliseconds, until which the resend
     * countdown runs.
     */
    private static final String codeTimeKey = "code_time_bind";
    private CountDownHelper countDownHelper;
    /**
     * Set only after a send succeeds, so it stays null until the first successful sendSmsCode.
     */
    private String phoneNumber;
    private Activity activity;
    private WechatBindRepository loginModel;
    private MobileBindRequest smsModel;

    BindPhonePresenter(BindPhoneContract.BindPhoneContractView view, Activity activity) {
        super(view, activity);
        this.activity = activity;
        loginModel = new WechatBindRepository();
        smsModel = new MobileBindRequest();
        // Must run after activity is assigned, because resumeCountdown reads preferences through
        // it.
        init();
    }

    private void init() {
        resumeCountdown();
    }

    private void saveCodeDeadline() {
        // The deadline is one minute from now, which matches the 60 seconds that startCountdown
        // receives right after it is saved.
        long expireTime = System.currentTimeMillis() + 60 * 1000;
        SharedPrefsUtils.putLong(activity, codeTimeKey, expireTime);
    }

    private void resumeCountdown() {
        long expireTime = SharedPrefsUtils.getLong(activity, codeTimeKey);
        long diff = expireTime - System.currentTimeMillis();
        // Example: a deadline 45500 ms ahead gives 45, and the countdown restarts at 45. A past
        // deadline gives a negative value and anything above 60 is out of range, so no countdown
        // starts in either case.
        int seconds = (int) diff / 1000;
        if (seconds >= 1 && seconds <= 60) {
            startCountdown(seconds);
        }
    }

    private void startCountdown(int seconds) {
        countDownHelper = new CountDownHelper(seconds, new CountDownHelper.CountDownCallback() {
            @Override
            public void onTick(int seconds) {
                if (seconds == 0) {
                    getView().showCountdown(false, "获取验证码");
                } else {
                    getView().showCountdown(true, "重新获取" + seconds + "S");
                }
            }

            @Override
            public void onFinish() {
                getView().endCountdown();
            }
        });
        countDownHelper.start();
    }

    @Override
    public void sendSmsCode(String phone) {
        // Numbers rejected by PhoneUtils never reach the network; only the message is shown.
        if (PhoneUtils.isMobile((CharSequence) phone)) {
            smsModel.bindMobile(phone, new MobileBindRequest.MobileBindCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The deadline is saved before the timer starts, so a presenter recreated
                    // mid-countdown can resume it from preferences.
                    saveCodeDeadline();
                    startCountdown(60);
                    // Recorded only after the server accepted the request, so a failed send leaves
                    // the previous value in place.
                    phoneNumber = phone;

                    getView().showMessage("验证码发送成功");
                }

                @Override
                public void onFailure(int status, String reason) {
                    getView().showMessage(reason);
                    // No countdown was started for this attempt, so the view is told to make the
                    // button usable again.
                    getView().enableCodeButton();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            getView().showMessage("手机号码错误");
        }
    }

    @Override
    public void bindPhone(String code, String phone, String documentName, String svmId, String typeZeroUserId, String ncmId) {
        if (isCodeMatch(code)) {
            loginModel.bindWechatMobile(svmId, typeZeroUserId, phone, code, documentName, ncmId,
                    new WechatBindRepository.LoginCallback() {
                        @Override
                        public void onSuccess(LoginUser loginUser) {
                            // A vCode of -9 does not log in: the token and every input go back
                            // through onBindSuccess so the view can continue. Any other vCode
                            // saves whichever of user or svm user is present, together with the
                            // token, and fires the matching login callback. When both are null, no
                            // success callback fires.
                            if (loginUser.getvCode() == -9) {
                                String token = loginUser.getvToken();
                                getView().onBindSuccess(token, phone, code, documentName, svmId, typeZeroUserId, ncmId);
                            } else {
                                if (loginUser.getUser() != null) {
                                    UserUtils.saveUser(loginUser.getUser());
                                    UserUtils.saveToken(
                                            loginUser.getToken());
                                    getView().
                                            onLoginSuccess(loginUser.getUser());
                                } else if (loginUser.getSvmUser() != null) {
                                    UserUtils.saveUser(loginUser.getSvmUser());
                                    UserUtils.saveToken(
                                            loginUser.getToken());
                                    getView().
                                            onSvmLoginSuccess(loginUser.getSvmUser());
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            getView().showError(code, msg);
                        }

                        @Override
                        public void onFinished() {
                            getView().onBindFinished();
                        }
                    });
        } else {
            getView().showMessage("请输入正确的验证码");
        }
    }

    @Override
    public boolean isCodeMatch(String code) {
        return code.equals(phoneNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent and no countdown was resumed. Cancelling stops ticks
        // that would otherwise reach getView() after the screen is gone.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        loginModel.onDestroy();
        // Both request objects are released here, so the presenter cannot send or bind after
        // onDestroy.
        loginModel = null;
        smsModel.onDestroy();
        smsModel = null;
    }
}
