/*
 * Shows the signed-in user's profile and drives three edits: avatar, nickname and WeChat binding.
 * For the avatar, a dialog records camera or album in pendingPhotoSource, and a permission result
 * then picks the photo presenter's source. onImageUrl passes a local path to addPhoto, and
 * onUploaded hands the upload result to loadUser. Nickname edits open EditActivity and come back
 * as EventCode 1018 on the bus. WeChat binding either offers unbinding or sends an authorization
 * request whose token reaches wechatLogin. onUserLoaded saves the returned user, redraws the
 * fields and posts EventCode 1021.
 */
package com.prirara.zixun.activity.information;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.api.LoadListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.login.PhotoPickContract;
import com.prirara.zixun.login.PhotoPickPresenter;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.PermissionDenied;
import com.prirara.zixun.utils.PermissionGranted;
import com.prirara.zixun.utils.PermissionNeverAsk;
import com.prirara.zixun.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_personal)
public class PersonalActivity extends BaseActivity implements WXLoginContract.View2, PhotoPickContract.PhotoPickContractView {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.wx_nickname)
    TextView mWxNickname;

    WXDialog wxDialog;

    /**
     * Handles user loading, login and WeChat calls. It is created in initView, so it is null
     * before then.
     */
    WXLoginContract.Presenter personalPresenter;

    PersonalDialog photoDialog;

    /**
     * Photo picking and upload presenter; it also receives the raw permission results.
     */
    PhotoPickContract.PhotoPickContractPresenter loginPresenter;

    /**
     * Latest WeChat profile from onWechatInfoLoaded, kept after its fields are passed to login.
     */
    private WechatInformationBean wechatInfo;
    /**
     * 1 means camera and 2 means album. The value is set before the permission request so
     * onPermissionGranted can pick a source. Any value other than 1, including the initial 0, takes
     * the album path.
     */
    private int pendingPhotoSource = 0;
    private static final int REQUEST_CODE_PERMISSION = 10016;
    /**
     * Last image location from onImageUrl; a value starting with "http" is treated as needing no
     * upload.
     */
    private String avatarUrl;

    @Override
    public void initView() {
        this.personalPresenter = new WXLoginPresenter(this, this);
        this.loginPresenter = new PhotoPickPresenter(this, this, true);
        mTitle.setText("个人信息");
        // The placeholder shows while loading, and the error icon replaces a failed load. The
        // shared avatar options are applied after both.
        Glide.with(this).load(UserUtils.getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(ImageLoader.getAvatarOptions()).into(mImage);
        mName.setText(UserUtils.getName());
        mNickName.setText(UserUtils.getNickName());
        // A null stored WeChat name makes the row show the bind prompt. An empty string still
        // counts as a name and is shown.
        if (UserUtils.getZbWechatName() != null) {
            mWxNickname.setText(UserUtils.getZbWechatName());
        } else {
            mWxNickname.setText("绑定微信");
        }
        mPhone.setText(UserUtils.getMobile());
    }

    @Override
    public void onPhotosLoaded(List<String> photos) {

    }

    @Override
    public void onImageUrl(String imageUrl) {
        this.avatarUrl = imageUrl;
        Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(ImageLoader.getAvatarOptions()).into(mImage);
        // Remote addresses, including https ones, stop here; only a local path is passed to
        // addPhoto.
        if (avatarUrl.startsWith("http")) return;
        loginPresenter.addPhoto(avatarUrl);
    }

    @Override
    public void onUploaded(String s) {
        // The upload result string is passed unchanged to loadUser.
        personalPresenter.loadUser(s);
    }

    @OnClick({R.id.left_button, R.id.image_layout, R.id.wechat_layout, R.id.nickname_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;

            case R.id.image_layout:
                // A new dialog is built on every tap. The listener dismisses it itself because
                // PersonalDialog does not dismiss on photo or camera clicks.
                photoDialog = new PersonalDialog(this, new PersonalDialog.PersonalDialogListener() {
                    @Override
                    public void onPhotoClick() {
                        if (photoDialog != null) {
                            photoDialog.dismiss();
                        }

                        // The source is recorded before onFinished so that onPermissionGranted,
                        // reached later, can choose between takePhoto and loadBanner.
                        pendingPhotoSource = 2;
                        loginPresenter.onFinished();
                    }

                    @Override
                    public void onCameraClick() {
                        if (photoDialog != null) {
                            photoDialog.dismiss();
                        }
                        pendingPhotoSource = 1;
                        loginPresenter.onFinished();
                    }
                });
                photoDialog.show();
                break;

            case R.id.wechat_layout:
                // Same null check as initView: a stored name leads to the unbind confirmation, and
                // no name starts authorization.
                if (UserUtils.getZbWechatName() != null) {
                    wxDialog = new WXDialog(this);
                    wxDialog.withContent("亲爱的：" + UserUtils.getZbWechatName() + "\n解除绑定则不能使用微信登录")
                            .withTitle("解绑微信")
                            .withRightText("确认解绑")
                            .withLeftText("取消")
                            .withListener(new WXDialog.WXDialogListener() {
                                @Override
                                public void onCancel() {
                                    wxDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    // Confirming calls onFinished on the login presenter before
                                    // the dialog is closed.
                                    personalPresenter.onFinished();
                                    wxDialog.dismiss();
                                }
                            });
                    wxDialog.show();
                } else {
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    // Without the app installed, no request is sent and authCallback is not
                    // registered.
                    if (!iwxapi.isWXAppInstalled()) {
                        showToast("请安装微信");
                        return;
                    }

                    // The callback is registered on the application before sendReq, so it is in
                    // place before any authorization result can arrive.
                    HApplication.getInstance().setLoadListener(authCallback);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login_wx";
                    iwxapi.sendReq(req);
                }
                break;

            case R.id.nickname_layout:
                String name = mNickName.getText().toString();
                Intent intent = new Intent(this, EditActivity.class);
                intent.putExtra("nickname", name);
                startActivity(intent);

                break;
        }
    }

    /**
     * Result handler for the WeChat authorization: onStart shows a refusal toast, onComplete shows
     * a cancel toast, and onError carries the access token on to wechatLogin.
     */
    LoadListener authCallback = new LoadListener() {
        @Override
        public void onStart() {
            showToast("用户拒绝授权");
        }

        @Override
        public void onComplete() {
            showToast("用户取消");
        }

        @Override
        public void onError(String thirdAccessToken) {
            personalPresenter.wechatLogin(thirdAccessToken);
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded to the photo presenter without calling super.
        this.loginPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGranted(REQUEST_CODE_PERMISSION)
    public void onPermissionGranted() {
        if (pendingPhotoSource == 1) {
            loginPresenter.takePhoto();
        } else {
            loginPresenter.loadBanner();
        }
    }

    @PermissionDenied(REQUEST_CODE_PERMISSION)
    public void onPermissionDenied() {
        showToast("授权失败，应用相关操作会受影响！");
    }

    @PermissionNeverAsk(REQUEST_CODE_PERMISSION)
    public void onPermissionNeverAsk() {
        showToast("请到设置中开启权限后在使用");
    }

    @Override
    public void onBusEvent(EventCode eventCode) {
        // 1018 is the code EditActivity posts with the trimmed nickname. The label is updated at
        // once, and the name then goes to loginByPhone.
        if (eventCode.getCode() == 1018) {
            // The cast relies on the payload being a String, as EditActivity sets it.
            String data = (String) eventCode.getData();
            mNickName.setText(data);
            personalPresenter.loginByPhone(data);
        }
    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void onError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onWechatInfoLoaded(WechatInformationBean wechatInformationBean) {
        this.wechatInfo = wechatInformationBean;
        // Only the nickname, openid and unionid of the WeChat profile are sent to login.
        personalPresenter.login(wechatInfo.getNickname(), wechatInfo.getOpenid(), wechatInfo.getUnionid());
    }

    @Override
    public void onUserLoaded(User user) {
        // The user is saved first because the fields below are read back through UserUtils, not
        // from the user object.
        UserUtils.saveUser(user);
        // Unlike initView, this load sets no placeholder or error icon.
        Glide.with(this).load(UserUtils.getHeadImgUrl()).apply(ImageLoader.getAvatarOptions()).into(mImage);
        mNickName.setText(UserUtils.getNickName());
        if (UserUtils.getZbWechatName() != null) {
            mWxNickname.setText(UserUtils.getZbWechatName());
        } else {
            mWxNickname.setText("绑定微信");
        }
        // Posts 1021 on the bus once the saved user is shown.
        EventBus.getDefault().post(new EventCode(1021));
    }
}
