/*
 * Renders one member row of a hierarchy list from a LayerItemModel's manage record: avatar, name,
 * role badge, counts, points and an expandable details panel. bindItem fills every view and
 * re-attaches click listeners that capture the current model, so a recycled holder never acts on
 * an earlier row. Taps become EventBus EventCode posts (code 1036 from the two figure cells, 1032
 * from name, badge and avatar) or a MessageActivity launch, and rows whose subtitle is "parent_8"
 * ignore some taps and show a toast for others. Expand and collapse go through the
 * ItemActionListener and AnimationConfig.ExpandableView, and the model's enabled flag keeps the
 * state across rebinds; true means collapsed.
 */
package com.prirara.zixun.main.layer.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.main.layer.item.animation.AnimationConfig;
import com.prirara.zixun.message.MessageActivity;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class HierarchItem extends BaseViewHolder<LayerItemModel> implements AnimationConfig.ExpandableView {

    /**
     * Receives bind notifications and expand-button taps. It is set once in the constructor and
     * called on every bind without a null check, so it must not be null.
     */
    private AnimationConfig.ItemActionListener<HierarchItem> callback;

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.birthday)
    TextView mBirthday;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.s_count)
    TextView mSCount;
    @BindView(R.id.q_count)
    TextView mQCount;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.more)
    ConstraintLayout mMore;
    @BindView(R.id.pt_day)
    TextView mPtDay;
    @BindView(R.id.month_sale)
    TextView mMonthSale;
    @BindView(R.id.js_time)
    TextView mJsTime;
    @BindView(R.id.js_count)
    TextView mJsCount;
    @BindView(R.id.text_more)
    TextView mTextMore;
    @BindView(R.id.more_image)
    ImageView mMoreImage;
    @BindView(R.id.sale_click)
    View mSaleClick;
    @BindView(R.id.js_count_click)
    View mJsCountClick;
    @BindView(R.id.more_button)
    ConstraintLayout mMoreButton;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.group_points)
    TextView mGroupPoints;
    @BindView(R.id.tip_group_points)
    TextView mTipGroupPoints;
    @BindView(R.id.personal_points)
    TextView mPersonalPoints;
    @BindView(R.id.tip_personal_points)
    TextView mTipPersonalPoints;
    @BindView(R.id.personalchann_points_tv0)
    TextView mPersonalChannPoints0;
    @BindView(R.id.personalchann_points_tv1)
    TextView mPersonalChannPoints1;
    @BindView(R.id.personalother_points_tv0)
    TextView mPersonalOtherPoints0;
    @BindView(R.id.personalother_points_tv1)
    TextView mPersonalOtherPoints1;
    @BindView(R.id.personal_cl0)
    ConstraintLayout mPersonalLayout0;
    @BindView(R.id.personal_cl1)
    ConstraintLayout mPersonalLayout1;
    @BindView(R.id.personal_points_corner_iv0)
    ImageView mPersonalCorner0;
    @BindView(R.id.personal_points_corner_iv1)
    ImageView mPersonalCorner1;


    /**
     * Model from the last bindItem. updateMoreState writes the expand state back into it, so it
     * stays null until the first bind.
     */
    LayerItemModel data;

    /**
     * Starts with the details panel collapsed and fully transparent, matching the collapsed label
     * "显示更多" and the open-arrow icon.
     */
    public HierarchItem(View itemView, AnimationConfig.ItemActionListener<HierarchItem> callback) {
        super(itemView);
        this.callback = callback;
        // The @BindView fields are read right after super, so the base constructor must already
        // have bound them, or these calls fail on null views.
        ViewUtils2.styleNumberViews(
                mSCount,
                mQCount,
                mMonthSale,
                mJsCount,
                mGroupPoints,
                mPersonalPoints,
                mPtDay,
                mJsTime
        );

        mMore.setVisibility(View.GONE);
        mMore.setAlpha(0);
        mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
        mTextMore.setText("显示更多");
    }

    /**
     * Fills the row for one model. Each call replaces every click listener so the listeners close
     * over this model, and views that differ per row get both branches set, because a recycled
     * holder keeps whatever the previous row left.
     */
    @Override
    protected void bindItem(Context context, LayerItemModel model, int position) {
        this.data = model;

        // The listener is told about the bind, with the adapter position, before any view is
        // filled.
        callback.onItemBound(this, position);
        // The expand button does no toggling itself; the listener receives this holder and the
        // panel to animate.
        mMoreButton.setOnClickListener(v -> callback.onMoreClick(this, mMore));

        // Both branches set visibility so a recycled holder does not keep the previous row's
        // state; only isSelf == 1 hides the message icon.
        if (model.getManage().getIsSelf() == 1) {
            mMessage.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.VISIBLE);
        }
        mName.setText(model.getManage().getRealName());
        ImageLoader.loadAvatar(model.getManage().getAvatar(), mImage);
        ShopItemHelper.applyRoleStyle(mShopper, model.getManage().getIdentity());
        // Shop-owner roles show "-" for the shopkeeper count, while other roles show the number,
        // turned into text by concatenating "".
        mSCount.setText(ShopItemHelper.isShopOwnerRole(model.getManage().getIdentity()) ? "-" : model.getManage().getCommunityShopkeeperNum() + "");
        // Shop-owner roles reuse the first points column for personal points under "个人积分" and show
        // layout 0 with its corner image. Other roles show channel points under "渠道积分", the
        // separate personal column, and layout 1. After either branch exactly one layout and one
        // corner image is visible.
        if (ShopItemHelper.isShopOwnerRole(model.getManage().getIdentity())) {
            mGroupPoints.setText(model.getManage().getPersonalIntegral());
            mTipGroupPoints.setText("个人积分");
            mPersonalPoints.setVisibility(View.GONE);
            mTipPersonalPoints.setVisibility(View.GONE);
            mPersonalLayout0.setVisibility(View.VISIBLE);
            mPersonalLayout1.setVisibility(View.GONE);
            mPersonalCorner0.setVisibility(View.VISIBLE);
            mPersonalCorner1.setVisibility(View.GONE);
            mPersonalChannPoints0.setText(model.getManage().getIntegralChann());
            mPersonalOtherPoints0.setText(model.getManage().getIntegralOther());
        } else {
            mGroupPoints.setText(model.getManage().getChannelIntegral());
            mTipGroupPoints.setText("渠道积分");
            mPersonalPoints.setVisibility(View.VISIBLE);
            mTipPersonalPoints.setVisibility(View.VISIBLE);
            mPersonalLayout0.setVisibility(View.GONE);
            mPersonalLayout1.setVisibility(View.VISIBLE);
            mPersonalCorner0.setVisibility(View.GONE);
            mPersonalCorner1.setVisibility(View.VISIBLE);
            mPersonalPoints.setText(model.getManage().getPersonalIntegral());
            mPersonalChannPoints1.setText(model.getManage().getIntegralChann());
            mPersonalOtherPoints1.setText(model.getManage().getIntegralOther());
        }
        // Any subtitle other than "parent_8" shows the full figures. "parent_8" replaces them with
        // "-" and hides the sale, birthday and invite lines, while the shop-age line is made
        // INVISIBLE, so it still takes up space.
        if (!"parent_8".equals(model.getSubtitle())) {
            mTime.setVisibility(View.VISIBLE);
            mSale.setVisibility(View.VISIBLE);

            // Only "parent_7" rows show the birthday, formatted as month/day, for example 03/14.
            if ("parent_7".equals(model.getSubtitle())) {
                mBirthday.setVisibility(View.VISIBLE);
                mBirthday.setText(DateUtils.format(model.getManage().getBirthday(), "MM/dd"));
            } else {
                mBirthday.setVisibility(View.GONE);
            }
            // The inviter line is shown only while the model is checked, but its text is set
            // either way.
            mInvite.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);
            mInvite.setText("邀请人 " + model.getManage().getInviteRealName());
            mPtDay.setText(model.getManage().getLastTradeDateDesc());
            mJsTime.setText(model.getManage().getLastShopInviteDateDesc());
            mTime.setText("开店时长 " + model.getManage().getShopKeepDaysDesc());
            mQCount.setText(model.getManage().getInviteTreeNum() + "");
            // Money values go through MoneyUtils.format, and counts are plain integers turned into
            // text.
            mMonthSale.setText(MoneyUtils.format(model.getManage().getGmvTradeThisMonth()));
            mJsCount.setText(model.getManage().getInviteShopCountAll() + "");
            mSale.setText("店铺普通商品净销售额" + MoneyUtils.format(model.getManage().getGmvTradeAll()));
        } else {
            mBirthday.setVisibility(View.GONE);
            mInvite.setVisibility(View.GONE);
            mPtDay.setText("-");
            mJsTime.setText("-");
            mTime.setVisibility(View.INVISIBLE);
            mQCount.setText("-");
            mMonthSale.setText("-");
            mJsCount.setText("-");
            mSale.setVisibility(View.GONE);
        }
        // Restores the expand state from the model. Enabled true gives the collapsed look: panel
        // GONE, "显示更多" and the open icon. False gives the expanded panel with "收起". This keeps a
        // recycled holder from showing another row's state.
        if (data.isEnabled()) {
            mTextMore.setText("显示更多");
            mMore.setVisibility(View.GONE);
            mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
        } else {
            mTextMore.setText("收起");
            mMore.setVisibility(View.VISIBLE);
            mMoreImage.setImageResource(R.mipmap.icon_more_h_close);
        }

        // Posts EventCode 1036 carrying a SaleParam for this member, with an empty date, timestamp
        // 0, statistic type 10 and showElite 0. Taps on "parent_8" rows are ignored.
        mSaleClick.setOnClickListener(v -> {
            if ("parent_8".equals(model.getSubtitle())) {
                return;
            }
            SaleParam eventMessage = new SaleParam();
            eventMessage.setName(model.getManage().getRealName());
            eventMessage.setShopId(model.getManage().getShopId());
            eventMessage.setId(model.getManage().getShopUserId());
            eventMessage.setOrigin(model.getDisplayType());
            eventMessage.setDate("");
            eventMessage.setTimeStamp(0);
            eventMessage.setShowElite(0);
            eventMessage.setStatisticType(10);
            EventCode code = new EventCode(1036);
            code.setData(eventMessage);
            EventBus.getDefault().post(code);
        });
        // Sends the same event as the sales cell, except that showElite is 1.
        mJsCountClick.setOnClickListener(v -> {
            if ("parent_8".equals(model.getSubtitle())) {
                return;
            }
            SaleParam eventMessage = new SaleParam();
            eventMessage.setName(model.getManage().getRealName());
            eventMessage.setShopId(model.getManage().getShopId());
            eventMessage.setId(model.getManage().getShopUserId());
            eventMessage.setOrigin(model.getDisplayType());
            eventMessage.setDate("");
            eventMessage.setTimeStamp(0);
            eventMessage.setShowElite(1);
            eventMessage.setStatisticType(10);
            EventCode code = new EventCode(1036);
            code.setData(eventMessage);
            EventBus.getDefault().post(code);
        });

        // Name, role badge and avatar behave the same. On "parent_8" rows they show the toast
        // "店主已不在社群" and stop; otherwise they post EventCode 1032 carrying the shop user id.
        mName.setOnClickListener(v -> {
            if ("parent_8".equals(model.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode code = new EventCode(1032);
            code.setData(model.getManage().getShopUserId());
            EventBus.getDefault().post(code);
        });
        mShopper.setOnClickListener(v -> {
            if ("parent_8".equals(model.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode code = new EventCode(1032);
            code.setData(model.getManage().getShopUserId());
            EventBus.getDefault().post(code);
        });
        mImage.setOnClickListener(v -> {
            if ("parent_8".equals(model.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode code = new EventCode(1032);
            code.setData(model.getManage().getShopUserId());
            EventBus.getDefault().post(code);
        });

        // The message icon checks the manage flags, not the subtitle. isShopEnd 1 or isShopVaild 0
        // shows the toast; otherwise MessageActivity starts with the name and shop user id as the
        // "name" and "userid" extras.
        mMessage.setOnClickListener(v -> {
            if (model.getManage().getIsShopEnd() == 1) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            if (model.getManage().getIsShopVaild() == 0) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(context, MessageActivity.class);
            intent.putExtra("name", model.getManage().getRealName());
            intent.putExtra("userid", model.getManage().getShopUserId());
            context.startActivity(intent);
        });

    }

    /**
     * Layout resource for this row type. It is static, so it can be read before any holder exists.
     */
    public static int getLayout(){
        return R.layout.item_hierarchy_item;
    }

    /**
     * Returns the panel that AnimationConfig expands and collapses.
     */
    @Override
    public View getExpandView() {
        return mMore;
    }

    /**
     * The label, the icon and the model flag change 200 ms after the call rather than at once.
     */
    @Override
    public void onExpandChanged(boolean enabled) {
        mMore.postDelayed(()->updateMoreState(enabled), 200L);
    }

    /**
     * Enabled true sets the collapsed look ("显示更多", open icon) and false the expanded look ("收起",
     * close icon). The flag is stored in the bound model so the next bindItem restores it, which
     * means bindItem must already have set data.
     */
    private void updateMoreState(boolean enabled) {
        if(enabled){
            mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
            mTextMore.setText("显示更多");
            data.setEnabled(true);
        }else{
            mMoreImage.setImageResource(R.mipmap.icon_more_h_close);
            mTextMore.setText("收起");
            data.setEnabled(false);
        }
    }
}
