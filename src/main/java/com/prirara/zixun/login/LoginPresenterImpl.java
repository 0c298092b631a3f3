/*
 * Runs the login screen: sending an SMS code to a phone number, logging in with that number and
 * code over an encrypted request, logging in or unbinding with WeChat tokens, and fetching WeChat
 * profile data. The number accepted by loginByWechatCode is stored in mobile, and bindWechat
 * proceeds only when its first argument equals it, so the SMS step must succeed first. A 60 second
 * resend countdown drives the view's resend label. Its deadline is kept in shared preferences and
 * resumed by the constructor. A response with a vCode of -9 sends the view to a binding step
 * instead of saving a user.
 */
package com.prirara.zixun.login;

import android.app.Activity;

import com.prirara.zixun.api.MobileBindRequest;
import com.prirara.zixun.api.WechatTokenRepository;
import com.prirara.zixun.api.WechatUnbindApi;
import com.prirara.zixun.api.WechatUserInfoRepository;
import com.prirara.zixun.api.WxLoginRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.requestbody.LoginRequestBody;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.bean.wechat.WechatToken;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.CountDownHelper;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.PhoneUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;

public class LoginPresenterImpl extends BasePresenter<WechatLoginContract.WechatLoginContractView> implements WechatLoginContract.WechatLoginContractPresenter {

    /**
     * Preference key for the countdown deadline in epoch milliseconds; 0 means no countdown is
     * pending.
     */
    private static final String CODE_TIME_KEY = "code_time";
    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    private CountDownHelper countDownTimer;

    /**
     * These three helpers are created with the presenter and released in onDestroy. The token
     * helper below is created on first use in requestCode.
     */
    private WxLoginRepository wechatLoginApi = new WxLoginRepository();
    private WechatUnbindApi bindApi = new WechatUnbindApi();
    private WechatUserInfoRepository wechatInfoApi = new WechatUserInfoRepository();
    private MobileBindRequest smsCodeApi = new MobileBindRequest();
    private WechatTokenRepository wechatTokenApi;
    /**
     * The number that last received an SMS code. It stays null until a send succeeds, so until
     * then isCodeValid returns false for any non-null input.
     */
    private String mobile;
    /**
     * Kept for shared preference access by the countdown methods.
     */
    private Activity activity;

    /**
     * Calls init last, so a countdown saved by an earlier instance resumes as soon as this
     * presenter exists.
     */
    LoginPresenterImpl(WechatLoginContract.WechatLoginContractView view, Activity context) {
        super(view, context);
        this.activity = context;
        init();
    }

    private void init() {
        restoreCountdown();
    }

    @Override
    public String onFinished() {
        return null;
    }

    /**
     * Logs in with a phone number and SMS code. code goes into the request's mobile field and
     * captcha into its captcha field, and the number must match the one that last received a code.
     */
    @Override
    public void bindWechat(final String code, final String captcha) {
        if (!isCodeValid(code)) {
            getView().showMessage("请输入正确的验证码");
            return;
        }

        getView().onLoadStart();
        // One key from getSignKey serves both the encrypted header value and the body encryption,
        // so both must come from this single call. The header value is the key, an underscore and
        // the current time in milliseconds.
        String key = getSignKey();

        LoginRequestBody requestBody = new LoginRequestBody();
        requestBody.setMobile(code);
        requestBody.setCaptcha(captcha);

        subscribe(apiService.managerUserLogin(rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "login"), new ApiSubscriber<LoginUser>() {
            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                getView().showMessage(message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().onLoadEnd();
            }

            @Override
            public void onSuccess(LoginUser result) {
                if (getView() == null) return;
                // A vCode of -9 takes precedence over any user in the result. The returned vToken,
                // the captcha and the number go to the view, and nothing is saved.
                if (result.getvCode() == -9) {
                    String token = result.getvToken();
                    getView().onBindSuccess(token, captcha,code);
                } else if (result.getUser() != null) {
                    UserUtils.saveUser(result.getUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onLoginSuccess(result.getUser());
                } else if (result.getSvmUser() != null) {
                    UserUtils.saveUser(result.getSvmUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onRegisterSuccess(result.getSvmUser());
                }
            }
        });
    }

    /**
     * Compares against the stored number. A null argument throws NullPointerException, and before
     * any successful send the result is false.
     */
    @Override
    public boolean isCodeValid(String code1) {
        return code1.equals(mobile);
    }

    /**
     * WeChat login without a type. A -9 vCode asks the view to show the bind dialog with the same
     * token and openId, so binding can follow.
     */
    @Override
    public void bindAccount(String accessToken, final String openId) {
        getView().onLoadStart();
        wechatLoginApi.wxLogin(accessToken, openId, "wxLogin",
                new WxLoginRepository.WxLoginCallback() {
                    @Override
                    public void onSuccess(LoginUser result) {
                        if (getView() == null) return;
                        if (result.getvCode() == -9) {
                            getView().showBindDialog(accessToken, openId);
                        } else if (result.getUser() != null) {
                            getView().showErrorCode(1);
                            UserUtils.saveUser(result.getUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onLoginSuccess(result.getUser());
                        } else if (result.getSvmUser() != null) {
                            getView().showErrorCode(0);
                            UserUtils.saveUser(result.getSvmUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onRegisterSuccess(result.getSvmUser());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showBindError(code, message);
                    }

                    // Calls onSmsSent as well as onLoadEnd when the request finishes.
                    @Override
                    public void onFinished() {
                        if (getView() == null) return;
                        getView().onSmsSent();
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Sends an SMS code to the given number once PhoneUtils.isMobile accepts it; an invalid number
     * stops before any request.
     */
    @Override
    public void loginByWechatCode(final String code) {
        if (!PhoneUtils.isMobile(code)) {
            if (getView() == null) return;
            getView().showMessage("手机号码错误");
            return;
        }

        smsCodeApi.bindMobile(code, new MobileBindRequest.MobileBindCallback() {
            @Override
            public void onSuccess(Object response) {
                if (getView() == null) return;
                // Saves the deadline and starts a countdown of the same 60 seconds, so a restart
                // within that minute resumes where it left off. Only onFailure's int parameter
                // hides the phone number, so code here is still the number.
                saveCodeDeadline();
                startCountdown(60);
                mobile = code;
                getView().showMessage("验证码发送成功");
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) return;
                getView().showMessage(message);
                // After a failed send, the view is asked to move to binding.
                getView().onNeedBind();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unbinds WeChat using only the token and openId. Success and error each end in a message, and
     * completion ends loading.
     */
    @Override
    public void loginWithPhone(final String accessToken, final String openId) {
        getView().onLoadStart();
        bindApi.unbindWechatNonAuth(accessToken, openId,
                new WechatUnbindApi.WechatUnbindCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (getView() == null) return;
                        getView().showMessage("解绑成功");
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().onSmsSent();
                        getView().onLoadEnd();
                    }
                });
    }


    /**
     * Fetches the WeChat profile for a token and openId and hands it to the view; it also serves
     * as the second step of requestCode.
     */
    @Override
    public void updateNickname(String accessToken, String openId) {
        wechatInfoApi.fetchUserInfo(accessToken, openId, new WechatUserInfoRepository.WechatUserInfoCallback() {
            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onSuccess(WechatInformationBean result) {
                if (getView() == null) return;
                getView().onWechatInfo(result);
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().onSmsSent();
            }
        });

    }

    /**
     * Exchanges a WeChat authorization code for an access token, then chains into updateNickname
     * with the returned access token and openid. A token error shows one fixed message.
     */
    @Override
    public void requestCode(final String code) {
        if (wechatTokenApi == null) {
            wechatTokenApi = new WechatTokenRepository();
        }
        wechatTokenApi.requestAccessToken(code, new WechatTokenRepository.TokenCallback() {
            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showMessage("微信登录失败");
            }

            @Override
            public void onSuccess(WechatToken result) {
                // No view check is made here because updateNickname's own callbacks check the
                // view.
                updateNickname(result.getAccess_token(), result.getOpenid());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    // Persist when the resend countdown ends so it can be resumed on the next start
    private void saveCodeDeadline() {
        // Matches the 60 seconds passed to startCountdown: a send at time T stores T plus 60000.
        long deadline = System.currentTimeMillis() + 60000L;
        SharedPrefsUtils.putLong(activity, CODE_TIME_KEY, deadline);
    }

    private void restoreCountdown() {
        long deadline = SharedPrefsUtils.getLong(activity, CODE_TIME_KEY);
        // Zero means nothing was saved or an earlier restore cleared it.
        if (deadline == 0) {
            return;
        }
        // The millisecond difference is cast to int and then divided. For example, 45500 ms left
        // gives 45 seconds.
        int remainingSeconds = (int) (deadline - System.currentTimeMillis()) / 1000;
        LogUtils.log("downTime", (Object) (remainingSeconds + ""));
        // Only a value from 1 to 60 resumes. An expired deadline, or one more than a minute away,
        // is reset to 0 so it is not checked again.
        if (remainingSeconds > 0 && remainingSeconds <= 60) {
            startCountdown(remainingSeconds);
        } else {
            SharedPrefsUtils.putLong(activity, CODE_TIME_KEY, 0L);
        }
    }

    /**
     * Each call builds a new helper and replaces the field. The helper reports the remaining
     * seconds for the resend label.
     */
    private void startCountdown(int countdownSeconds) {
        countDownTimer = new CountDownHelper(countdownSeconds, new CountDownHelper.CountDownCallback() {
            @Override
            public void onTick(int remainingSeconds) {
                if (getView() == null) return;
                // At 0 the plain label is passed with false. Otherwise true is passed with the
                // seconds appended, so 45 gives the label followed by "45S".
                if (remainingSeconds == 0)
                    getView().showLoadingDialog(false, "重新获取");
                else
                    getView().showLoadingDialog(true, "重新获取" + remainingSeconds + "S");
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().hideLoading();
            }
        });
        countDownTimer.start();
    }

    /**
     * Cancels the countdown so it stops updating the view, then destroys and clears the three
     * eager helpers, so the presenter must not be used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        wechatLoginApi.onDestroy();
        wechatLoginApi = null;
        bindApi.onDestroy();
        bindApi = null;
        smsCodeApi.onDestroy();
        smsCodeApi = null;
        if(wechatTokenApi!=null){
            wechatTokenApi = null;
        }
    }
}
