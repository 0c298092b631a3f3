/*
 * Edits the WeChat number and QR image kept in UserUtils. initView shows the stored values, a tap
 * on the image starts picking through PhotoPickPresenter, and the save button sends the current
 * image address and trimmed number through WxCardPresenter. Picked images arrive in onImageUrl,
 * and wechatImg is the state that both photo callbacks write and the save step reads. A successful
 * save comes back through showUser, which stores the user, posts an event and closes the screen.
 */
package com.prirara.zixun.activity.wx_card;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.login.PhotoPickContract;
import com.prirara.zixun.login.PhotoPickPresenter;
import com.prirara.zixun.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信名片：显示并修改微信号和微信二维码。点图片选图（裁剪后上传），点按钮保存。
 */
@LayoutId(layoutId = R.layout.activity_wx_card)
public class WxCardActivity extends BaseActivity implements WxCardContract.View2, PhotoPickContract.PhotoPickContractView {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.wx_num)
    EditText mWxNum;

    private WxCardContract.Presenter presenter;
    private PhotoPickContract.PhotoPickContractPresenter photoPresenter;
    /**
     * 已上传的二维码地址，未修改时为当前保存的地址
     */
    private String wechatImg;

    @Override
    public void initView() {
        mTitle.setText("微信名片");
        // Both presenters take this activity as view and as context. WxCardPresenter answers
        // through showUser and hideLoading, and PhotoPickPresenter through onImageUrl and
        // onUploaded.
        presenter = new WxCardPresenter(this, this);
        photoPresenter = new PhotoPickPresenter(this, this, true);
        wechatImg = UserUtils.getZbWechatImg();
        loadImage(wechatImg);
        mWxNum.setText(UserUtils.getZbWechatNum());
    }

    private void loadImage(String url) {
        // The same icon serves as placeholder and as error image, so an address that fails to
        // load, or no address at all, still shows that icon.
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.mipmap.icon_343343).error(R.mipmap.icon_343343)).into(mImage);
    }

    @OnClick({R.id.left_button, R.id.image, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.image:
                photoPresenter.loadBanner();
                break;
            case R.id.button:
                // Trimming makes an entry of only spaces count as empty, and it is rejected before
                // any request is made.
                String wechatNum = mWxNum.getText().toString().trim();
                if (TextUtils.isEmpty(wechatNum)) {
                    showMessage("请输入微信号");
                    return;
                }
                // wechatImg is sent as it stands: the stored address when no new image was picked,
                // otherwise the latest one set in onImageUrl or onUploaded.
                presenter.saveWechat(wechatImg, wechatNum);
                break;
        }
    }

    /**
     * 裁剪后的本地图片：先显示，再上传，地址在 onUploaded 返回（上传失败时没有回调，所以不挡加载框，同 PersonalActivity）
     */
    @Override
    public void onImageUrl(String url) {
        loadImage(url);
        // An address that already starts with http is taken as uploaded and stored without a
        // second upload. Anything else is treated as a local path and passed to addPhoto.
        if (url.startsWith("http")) {
            wechatImg = url;
            return;
        }
        photoPresenter.addPhoto(url);
    }

    @Override
    public void onUploaded(String imageUrl) {
        onLoadEnd();
        wechatImg = imageUrl;
    }

    @Override
    public void hideLoading() {
        onLoadEnd();
    }

    @Override
    public void showUser(User user) {
        // The returned user is stored before the event goes out and the screen finishes, so
        // UserUtils already holds the saved number and image by then.
        UserUtils.saveUser(user);
        // The SMS templates wait for 1023 to reload. 1064 is not posted: the home tab answers it by
        // adding its 百宝箱 section again, and the card changes nothing the home tab shows.
        EventBus.getDefault().post(new EventCode(1023));
        showMessage("保存成功");
        finish();
    }
}
