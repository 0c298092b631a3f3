/*
 * Drives the account binding and role screens by turning view requests into calls on five network
 * helpers and routing each result back to the view. Each public method lazily creates its helper,
 * starts one request, and handles the callbacks: errors go to the view with the requested type, a
 * success stores the returned user and token through UserUtils before telling the view, and
 * completion hides loading. A success result carries a user or an svm user. A user leads to
 * onRegisterSuccess with error code 1, and an svm user leads to onLoginSuccess with code 0.
 * onDestroy releases every helper that was created.
 */
package com.prirara.zixun.login;

import android.content.Context;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.api.ChangeIdentityRequest;
import com.prirara.zixun.api.LoginApi;
import com.prirara.zixun.api.WechatBindRepository;
import com.prirara.zixun.api.WechatUnbindApi;
import com.prirara.zixun.api.WxLoginRepository;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.utils.UserUtils;

public class AccountBindPresenter extends BasePresenter<RegisterContract.RegisterContractView> implements RegisterContract.RegisterContractPresenter {

    /**
     * Each helper starts null and is created on the first call that needs it. onDestroy destroys
     * it and resets it to null, so a later call would build a fresh one.
     */
    private WxLoginRepository wechatLoginApi;
    private ChangeIdentityRequest roleToggleApi;
    private WechatBindRepository registerApi;
    private LoginApi loginApi;
    private WechatUnbindApi bindApi;

    /**
     * No helper is created here; construction only hands the view and context to BasePresenter.
     */
    public AccountBindPresenter(RegisterContract.RegisterContractView view, Context context) {
        super(view, context);
    }

    /**
     * Asks the server to switch the account to the given identity type. type is final so the error
     * callback can pass it back to the view unchanged.
     */
    @Override
    public void selectType(final int type) {
        if (roleToggleApi == null) {
            roleToggleApi = new ChangeIdentityRequest();
        }
        roleToggleApi.changeIdentity(type, new ChangeIdentityRequest.ChangeIdentityCallback() {
            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, type);
            }

            @Override
            public void onSuccess(LoginUser result) {
                // The user branch wins when both are present. If neither is set, nothing is saved
                // and the view is not told, though onComplete still ends loading.
                if (result.getUser() != null) {
                    // The device flag is copied onto the user before the view check, but saving
                    // happens only after that check. With no view attached, the new user and token
                    // are not persisted.
                    result.getUser().setUpDevice(UserUtils.isUpDeviceEnabled());
                    if (getView() == null) return;
                    getView().showErrorCode(1);
                    // Records the switch as a track and uploads queued tracks before the user is
                    // saved. The svm branch records the mirror-image pair of names.
                    HApplication.getInstance().addTrack(new Track("FromServiceToggleRole", "", "ToManagerToggleRole", ""));
                    HApplication.getInstance().uploadTracks();
                    UserUtils.saveUser(result.getUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onRegisterSuccess(result.getUser());
                } else if (result.getSvmUser() != null) {
                    result.getSvmUser().setUpDevice(UserUtils.isUpDeviceEnabled());
                    if (getView() == null) return;
                    getView().showErrorCode(0);
                    HApplication.getInstance().addTrack(new Track("FromManagerToggleRole", "", "ToServiceToggleRole", ""));
                    HApplication.getInstance().uploadTracks();
                    UserUtils.saveUser(result.getSvmUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onLoginSuccess(result.getSvmUser());
                }
            }

            @Override
            public void onComplete() {
                // Calls both hideLoading and onLoadEnd, whereas the register and login methods
                // below only hide loading.
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Binds a WeChat identity to a mobile account. The repository takes openId and accessToken
     * first, then auth, bindCode and secret, which is a different order from this method's
     * parameters.
     */
    @Override
    public void registerFull(String bindCode, String auth, String secret, String openId, String accessToken, String nickName, String headImg, final int type) {
        if (registerApi == null) {
            registerApi = new WechatBindRepository();
        }
        registerApi.bindWechatMobileWithType(openId, accessToken, auth, bindCode, secret, nickName, headImg, type, new WechatBindRepository.LoginCallback() {
            @Override
            public void onSuccess(LoginUser result) {
                // Same routing as selectType but without the device flag or tracking; the view is
                // checked before anything is saved.
                if (result.getUser() != null) {
                    if (getView() == null) return;
                    getView().showErrorCode(1);
                    UserUtils.saveUser(result.getUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onRegisterSuccess(result.getUser());
                } else if (result.getSvmUser() != null) {
                    if (getView() == null) return;
                    getView().showErrorCode(0);
                    UserUtils.saveUser(result.getSvmUser());
                    UserUtils.saveToken(result.getToken());
                    getView().onLoginSuccess(result.getSvmUser());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message, type);
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoading();
            }
        });
    }

    /**
     * Logs in with a WeChat token plus a code, tagging the request with an event code chosen from
     * type.
     */
    @Override
    public void registerWithCode(String accessToken, String openId, String code, final int type) {
        if (loginApi == null) {
            loginApi = new LoginApi();
        }
        // Type 0 gives "login_y"; any other value, for example 1 or 2, gives "login_f".
        String eventCode = type == 0 ? "login_y" :
                "login_f";
        loginApi.loginWithToken(accessToken, openId, code, type,
                eventCode, new LoginApi.LoginCallback() {
                    @Override
                    public void onSuccess(LoginUser result) {
                        if (result.getUser() != null) {
                            if (getView() == null) return;
                            getView().showErrorCode(1);
                            UserUtils.saveUser(result.getUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onRegisterSuccess(result.getUser());
                        } else if (result.getSvmUser() != null) {
                            if (getView() == null) return;
                            getView().showErrorCode(0);
                            UserUtils.saveUser(result.getSvmUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onLoginSuccess(result.getSvmUser());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showError(code, message, type);
                    }

                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Unbinds WeChat for the given type. Unlike the other methods, it starts the loading state
     * itself, and it returns early without sending anything when no view is attached.
     */
    @Override
    public void registerByPhone(String bindCode, String auth, final int type) {
        if (getView() == null) return;
        getView().onLoadStart();
        if (bindApi == null) {
            bindApi = new WechatUnbindApi();
        }
        bindApi.unbindWechatWithType(bindCode, auth, type, new WechatUnbindApi.WechatUnbindCallback() {
            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(Object response) {
                if (getView() == null) return;
                // The response object is ignored; success is reported as a fixed message followed
                // by onSendCodeSuccess.
                getView().showMessage("解绑成功");
                getView().onSendCodeSuccess();
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Performs a WeChat login for the given type with the fixed event code "wxLogin" and routes
     * the result the same way as registerFull.
     */
    @Override
    public void loginAfterRegister(String accessToken, String openId, final int type) {
        if (wechatLoginApi == null) {
            wechatLoginApi = new WxLoginRepository();
        }
        wechatLoginApi.wxLoginWithType(accessToken, openId, type, "wxLogin",
                new WxLoginRepository.WxLoginCallback() {
                    @Override
                    public void onSuccess(LoginUser result) {
                        if (result.getUser() != null) {
                            if (getView() == null) return;
                            getView().showErrorCode(1);
                            UserUtils.saveUser(result.getUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onRegisterSuccess(result.getUser());
                        } else if (result.getSvmUser() != null) {
                            if (getView() == null) return;
                            getView().showErrorCode(0);
                            UserUtils.saveUser(result.getSvmUser());
                            UserUtils.saveToken(result.getToken());
                            getView().onLoginSuccess(result.getSvmUser());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().showError(code, message, type);
                    }

                    @Override
                    public void onFinished() {
                        if (getView() == null) return;
                        getView().hideLoading();
                    }
                });
    }

    /**
     * The base class is torn down first. Then each helper that was created is destroyed and
     * cleared, and the null checks skip helpers that were never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginApi != null) {
            loginApi.onDestroy();
            loginApi = null;
        }
        if (wechatLoginApi != null) {
            wechatLoginApi.onDestroy();
            wechatLoginApi = null;
        }
        if (roleToggleApi != null) {
            roleToggleApi.onDestroy();
            roleToggleApi = null;
        }
        if (registerApi != null) {
            registerApi.onDestroy();
            registerApi = null;
        }
        if (bindApi != null) {
            bindApi.onDestroy();
            bindApi = null;
        }
    }
}
