/*
 * Shows a shopkeeper's card and the details of the person who invited them, read from a serialized
 * ShopCard passed in the "card" intent extra. initView reads the extra and calls bindShopCard.
 * bindShopCard fills the header views, fills four detail rows through bindRow and attaches
 * long-press listeners. Each long press copies that row's value to the clipboard and shows a
 * toast. The copy handlers read shopCard, so they depend on bindShopCard having received a
 * non-null card. Clicking the close view or the layout finishes the activity with a slide-out
 * animation.
 */
package com.prirara.zixun.activity.service_manager.service_main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ClipboardUtils;
import com.prirara.zixun.utils.ImageLoader;

@LayoutId(layoutId = R.layout.activity_service_shop_card)
public class ServiceShopCardActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.wx_nickname_layout)
    RelativeLayout mWxNickNameLayout;
    @BindView(R.id.wx_nickname)
    TextView mWxNickName;
    @BindView(R.id.phone_layout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.wx_invite_layout)
    RelativeLayout mWxInviteLayout;
    @BindView(R.id.wx_nickname_invite)
    TextView mWxNickNameInvite;
    @BindView(R.id.phone_invite_layout)
    RelativeLayout mPhoneInviteLayout;
    @BindView(R.id.phone_invite)
    TextView mPhoneInvite;
    @BindView(R.id.name_invite)
    TextView mNameInvite;

    private ShopCard shopCard;
    /**
     * Toast message shown after each successful copy.
     */
    private String copySuccessText ="复制成功";


    @Override
    public void initView() {
        // Sets the slide-from-bottom entry animation for this screen before its content is filled.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // A missing or wrong-typed extra leaves shopCard null, and bindShopCard then closes the
        // activity.
        shopCard = (ShopCard) getIntent().getSerializableExtra("card");
        bindShopCard();
    }

    public void bindShopCard() {
        if (shopCard == null) {
            finish();
        } else {
            // Styles mShopper according to the shopkeeper's type. The meaning of the third
            // argument is not shown here.
            CommunityStatHelper.applyRoleStyle(shopCard.getShopkeeper().getType(), mShopper, 0);
            // The same icon is used as the placeholder while the head image loads and as the
            // fallback if loading fails.
            Glide.with(this).load(shopCard.getShopkeeper().getHeadImgUrl()).apply(ImageLoader.defaultTransform())
                    .apply(new RequestOptions().error(R.mipmap.icon_user_d)).apply(new RequestOptions().placeholder(R.mipmap.icon_user_d)).into(mImage);
            // The fixed label prefix is joined to the settle time exactly as the server supplied
            // it.
            mTime.setText("成为店主时长 " + shopCard.getShopkeeper().getSettleTime());
            mName.setText(shopCard.getShopkeeper().getRealName());
            // Each of the four detail rows goes through bindRow, so an empty value shows "-"
            // instead of a blank.
            bindRow(mWxNickNameLayout, mWxNickName, shopCard.getShopkeeper().getNickName());
            bindRow(mPhoneLayout, mPhone, shopCard.getShopkeeper().getMobile());
            // The inviter's real name is set directly, with no "-" fallback, so an empty name
            // leaves the field blank.
            mNameInvite.setText(shopCard.getInvitor().getRealName());
            bindRow(mWxInviteLayout, mWxNickNameInvite, shopCard.getInvitor().getNickName());
            bindRow(mPhoneInviteLayout, mPhoneInvite, shopCard.getInvitor().getMobile());
        }
        // Long press on a row copies its value to the clipboard
        mWxNickNameLayout.setOnLongClickListener(view -> this.copyWxNickName(view));
        mPhoneLayout.setOnLongClickListener(view -> this.copyPhone(view));
        mWxInviteLayout.setOnLongClickListener(view -> this.copyInviteWxNickName(view));
        mPhoneInviteLayout.setOnLongClickListener(view -> this.copyInvitePhone(view));

    }

    /**
     * Each copy handler copies only a non-empty value and shows the toast before the clipboard
     * call. Returning false reports the long press as not consumed.
     */
    private boolean copyInvitePhone(View view) {
        if (!TextUtils.isEmpty(shopCard.getInvitor().getMobile())) {
            Toast.makeText(this, copySuccessText, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getInvitor().getMobile());
        }
        return false;
    }

    /**
     * Copies the inviter's nickname under the same empty check as the other handlers.
     */
    private boolean copyInviteWxNickName(View view) {
        if (!TextUtils.isEmpty(shopCard.getInvitor().getNickName())) {
            Toast.makeText(this, copySuccessText, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getInvitor().getNickName());
        }
        return false;
    }

    /**
     * Copies the shopkeeper's mobile number, read again from shopCard rather than from the
     * displayed text, so "-" is never copied.
     */
    private boolean copyPhone(View view) {
        if (!TextUtils.isEmpty(shopCard.getShopkeeper().getMobile())) {
            Toast.makeText(this, copySuccessText, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getShopkeeper().getMobile());
        }
        return false;
    }

    /**
     * Copies the shopkeeper's nickname; an empty or null nickname does nothing.
     */
    private boolean copyWxNickName(View view) {
        if (!TextUtils.isEmpty(shopCard.getShopkeeper().getNickName())) {
            Toast.makeText(this, copySuccessText, Toast.LENGTH_SHORT).show();
            ClipboardUtils.copyText(shopCard.getShopkeeper().getNickName());
        }
        return false;
    }


    // Empty values show "-" on a plain background; others get the touch selector
    private void bindRow(RelativeLayout layout, TextView textView, String name) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(name)) {
            // A plain white background replaces the touch selector, so an empty row gives no press
            // feedback.
            layout.setBackgroundColor(getResources().getColor(R.color.white));
            textView.setText("-");
        } else {
            layout.setBackgroundResource(R.drawable.selector_touch);
            textView.setText(name);
        }
    }

    /**
     * Clicking either the close button or the layout closes the card.
     */
    @OnClick({R.id.close, R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.layout:
                finish();
                // This runs after finish so that the exit uses slide_bottom_out for both the
                // entering and the leaving animation.
                overridePendingTransition(R.anim.slide_bottom_out, R.anim.slide_bottom_out);
                break;
            // Clicks from any other id are ignored.
            default:
                break;
        }
    }
}
