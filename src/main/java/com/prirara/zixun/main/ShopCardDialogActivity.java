/*
 * Shows a single ShopCard read from the "card" intent extra, with the screen sliding in from the
 * bottom. The card covers the shopkeeper's avatar, badge, join time, contacts and points, plus the
 * inviter's and the service manager's names and contacts. initView reads the extra and calls
 * showShopCard, which fills every view and then attaches the long-press handlers. Long-pressing a
 * contact row copies that person's nickname or mobile number to the clipboard. Tapping the shop
 * text copies the shop link, and the close button or the outer layout end the screen.
 */
package com.prirara.zixun.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ClipboardUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;

@LayoutId(layoutId = R.layout.activity_shop_card_dialog)
public class ShopCardDialogActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text_shopper_bg)
    TextView mTextShopper;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.wx_nickname)
    TextView mWxNickName;
    @BindView(R.id.phone)
    TextView mPhone;

    /**
     * Only one of this layout and mPointsEmptyLayout is visible at a time, chosen by the
     * shopkeeper type.
     */
    @BindView(R.id.group_points_layout)
    RelativeLayout mGroupPointsLayout;
    @BindView(R.id.points_empty_layout)
    View mPointsEmptyLayout;
    @BindView(R.id.pointsTv)
    TextView mPointsTv;
    @BindView(R.id.group_pointsTv)
    TextView mPointsGroupTv;
    @BindView(R.id.group_pointsLabTv)
    TextView mPointsGroupLabTv;
    @BindView(R.id.personalother_points_tv)
    TextView mPointsOthersTv;
    @BindView(R.id.personalchann_points_tv)
    TextView mPointsChannTv;

    @BindView(R.id.name_invite)
    TextView mNameInvite;
    @BindView(R.id.wx_nickname_invite)
    TextView mWxNickNameInvite;
    @BindView(R.id.phone_invite)
    TextView mPhoneInvite;
    @BindView(R.id.wx_nickname_layout)
    RelativeLayout mWxNickNameLayout;
    @BindView(R.id.phone_layout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.wx_invite_layout)
    RelativeLayout mWxInviteLayout;
    @BindView(R.id.phone_invite_layout)
    RelativeLayout mPhoneInviteLayout;

    @BindView(R.id.name_service)
    TextView mNameService;
    @BindView(R.id.wx_nickname_service)
    TextView mWxNickNameService;
    @BindView(R.id.phone_service)
    TextView mPhoneService;
    @BindView(R.id.wx_service_layout)
    RelativeLayout mWxServiceLayout;
    @BindView(R.id.phone_service_layout)
    RelativeLayout mPhoneServiceLayout;

    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.shop)
    TextView mShop;

    @BindView(R.id.service_layout)
    ConstraintLayout mServiceLayout;

    //数据
    private ShopCard shopCard;

    private String copySuccessMessage = "复制成功";
    private String copyShopLinkMessage = "店铺链接已复制\n请在微信中粘贴打开";

    @Override
    public void initView() {
        // The service manager section is shown only when the user type is 0.
        mServiceLayout.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);

        // The "card" extra must hold a ShopCard; without one, showShopCard closes the screen.
        shopCard = (ShopCard) getIntent().getSerializableExtra("card");

        // Must run after shopCard is read, because it closes the screen when the extra is missing.
        showShopCard();
    }

    /********************************************** 2.页面刷新 *******************************************************/
    public void showShopCard() {
        if (shopCard == null) {
            // finish only schedules closing, so the early return keeps the code below from
            // dereferencing the null card.
            finish();
            initLongClickListener();
            return;
        }
        CommunityStatHelper.applyShopperBadge(shopCard.getShopkeeper().getType(), mTextShopper, 0);
        // The default user icon serves as both the loading placeholder and the error image for the
        // avatar.
        Glide.with(this)
                .load(shopCard.getShopkeeper().getHeadImgUrl())
                .apply(ImageLoader.getDefaultOptions())
                .apply(new RequestOptions().error(R.mipmap.icon_user_d))
                .apply(new RequestOptions().placeholder(R.mipmap.icon_user_d))
                .into(mImage);
        mTime.setText("成为店主" + shopCard.getShopkeeper().getSettleTime());
        mName.setText(shopCard.getShopkeeper().getRealName());
        bindContactRow(mWxNickNameLayout,mWxNickName,shopCard.getShopkeeper().getNickName());
        bindContactRow(mPhoneLayout,mPhone,shopCard.getShopkeeper().getMobile());


        //积分区域
        if (shopCard.getShopkeeper().getType() == 0) {
            mGroupPointsLayout.setVisibility(View.GONE);
            mPointsEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mGroupPointsLayout.setVisibility(View.VISIBLE);
            mPointsEmptyLayout.setVisibility(View.GONE);
        }
        mPointsGroupTv.setText(shopCard.getShopkeeper().getChannelIntegral());
        mPointsTv.setText(shopCard.getShopkeeper().getPersonalIntegral());
        mPointsChannTv.setText(shopCard.getShopkeeper().getIntegralChann());
        mPointsOthersTv.setText(shopCard.getShopkeeper().getIntegralOther());

        // The inviter row shows a name only; its nickname and mobile go through bindContactRow,
        // like the shopkeeper's.
        mNameInvite.setText(shopCard.getInvitor().getRealName());
        bindContactRow(mWxInviteLayout,mWxNickNameInvite,shopCard.getInvitor().getNickName());
        bindContactRow(mPhoneInviteLayout,mPhoneInvite,shopCard.getInvitor().getMobile());


        mNameService.setText(shopCard.getServiceManager().getRealName());
        bindContactRow(mWxServiceLayout,mWxNickNameService,shopCard.getServiceManager().getNickName());
        bindContactRow(mPhoneServiceLayout,mPhoneService,shopCard.getServiceManager().getMobile());
        initLongClickListener();
    }

    /**
     * Each row copies its own person's field from shopCard, so the rows and the copy methods must
     * stay paired.
     */
    private void initLongClickListener(){
        //长按复制
        mWxNickNameLayout.setOnLongClickListener(v -> copyShopkeeperNickName(v));
        mPhoneLayout.setOnLongClickListener(v -> copyShopkeeperMobile(v));
        mWxInviteLayout.setOnLongClickListener(v -> copyInvitorNickName(v));
        mPhoneInviteLayout.setOnLongClickListener(v -> copyInvitorMobile(v));
        mWxServiceLayout.setOnLongClickListener(v -> copyServiceNickName(v));
        mPhoneServiceLayout.setOnLongClickListener(v -> copyServiceMobile(v));

    }
    /**
     * 复制店主微信昵称
     */
    private boolean copyShopkeeperNickName(View v) {
        // An empty or null value copies nothing and shows no toast; returning false leaves the
        // long press unconsumed.
        if(!TextUtils.isEmpty(shopCard.getShopkeeper().getNickName())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getShopkeeper().getNickName());
        }
        return false;
    }

    /**
     * 复制店主手机号
     */
    private boolean copyShopkeeperMobile(View v) {
        if(!TextUtils.isEmpty(shopCard.getShopkeeper().getMobile())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getShopkeeper().getMobile());
        }
        return false;
    }


    /**
     * 复制发展人微信昵称
     */
    private boolean copyInvitorNickName(View v) {
        if(!TextUtils.isEmpty(shopCard.getInvitor().getNickName())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getInvitor().getNickName());
        }
        return false;
    }

    /**
     * 复制发展人手机号
     */
    private boolean copyInvitorMobile(View v) {
        if(!TextUtils.isEmpty(shopCard.getInvitor().getMobile())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getInvitor().getMobile());
        }
        return false;
    }
    /**
     * 复制服务经理微信昵称
     */
    private boolean copyServiceNickName(View v) {
        if(!TextUtils.isEmpty(shopCard.getServiceManager().getNickName())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getServiceManager().getNickName());
        }
        return false;
    }

    /**
     * 复制服务经理手机号
     */
    private boolean copyServiceMobile(View v) {
        if(!TextUtils.isEmpty(shopCard.getServiceManager().getMobile())){
            Toast.makeText(this, copySuccessMessage, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getServiceManager().getMobile());
        }
        return false;
    }

    private void bindContactRow(RelativeLayout rl, TextView tv, String s) {
        // Example: an empty mobile number shows "-" on a plain white row, while a non-empty one
        // gets the touch selector background and its text.
        if (TextUtils.isEmpty(s)) {//为空背景色改为白色
            rl.setBackgroundColor(getResources().getColor(R.color.white));
            tv.setText("-");
        } else {//不为空背景色为默认
            rl.setBackgroundResource(R.drawable.selector_touch);
            tv.setText(s);
        }
    }

    /********************************************* 控件触发 ******************************************************/
    @OnClick({R.id.close, R.id.shop, R.id.layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and the outer layout both end the screen, using the slide-out animation for
            // both directions.
            case R.id.close:
            case R.id.layout:
                finish();
                overridePendingTransition(R.anim.slide_bottom_out, R.anim.slide_bottom_out);
                break;
            case R.id.shop:
                // A missing link shows a long toast and returns before the analytics event and the
                // copy.
                if (TextUtils.isEmpty(shopCard.getTouchShopLink())) {
                    Toast.makeText(this, "店铺不存在", Toast.LENGTH_LONG).show();
                    return;
                }
                // The entry event is reported before the link is copied and the toast tells the
                // user to paste it in WeChat.
                AnalyticsUtils.reportUserEvent(this,"entrance_shop");
                Toast.makeText(this, copyShopLinkMessage, Toast.LENGTH_LONG).show();
                ClipboardUtils.copyText(shopCard.getTouchShopLink());
                break;
        }
    }
}
