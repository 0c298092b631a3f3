/*
 * Binds one LayerItemModel into a list row that shows a person's name, avatar, role badge and
 * figures, with a foldable detail panel and tap targets that post EventBus events or open
 * MessageActivity. The fold state lives on the model as its enabled flag. bindData reads the flag
 * to show or hide mMore, and applyExpand writes it back so a recycled row rebinds in the same
 * state. The more-button hands the panel to the ItemActionListener through onMoreClick.
 * onExpandChanged, the ExpandableView callback, updates the toggle icon and label after a delay.
 * Rows whose subtitle is parent_9 show dashes for most figures, and their taps do nothing or show
 * a toast.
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
import com.prirara.zixun.main.layer.item.animation.AnimationConfig.ItemActionListener;
import com.prirara.zixun.message.MessageActivity;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class HierarchServiceItem extends BaseViewHolder<LayerItemModel> implements AnimationConfig.ExpandableView {

    /**
     * Must be non-null, because bindData calls onItemBound and wires onMoreClick without checking
     * it.
     */
    private ItemActionListener<HierarchServiceItem> listener;

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.birthday)
    TextView mBirthday;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.s_count)
    TextView mSCount;
    @BindView(R.id.q_count)
    TextView mQCount;
    @BindView(R.id.invite)
    TextView mInvite;
    /**
     * The foldable detail panel. getExpandView returns it, and it is the view passed to
     * onMoreClick.
     */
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
    /**
     * The tap area that posts the sale event with showElite 0. mJsCountClick posts the same event
     * with showElite 1.
     */
    @BindView(R.id.sale_click)
    View mSaleClick;
    @BindView(R.id.js_count_click)
    View mJsCountClick;
    @BindView(R.id.more_button)
    ConstraintLayout mMoreButton;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.tip_shopper)
    TextView mTipShopper;


    public HierarchServiceItem(View itemView, ItemActionListener<HierarchServiceItem> listener) {
        super(itemView);
        this.listener = listener;
        // The @BindView fields must already be filled by super(itemView), or this call and the
        // lines below would hit null views.
        ViewUtils2.applyNumberFont(mSCount, mQCount, mMonthSale, mJsCount);
        // Starts hidden; each bind makes it opaque again (AnimationConfig's onItemBound).
        mMore.setVisibility(View.GONE);

        //默认折叠
        mMore.setAlpha(0);
        // Matches the collapsed branch of bindData, so a fresh holder looks folded before its
        // first bind.
        mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
        mTextMore.setText("显示更多");
    }

    @Override
    protected void bindData(Context context, LayerItemModel data, int position) {
        // This must be set before onItemBound and before the fold block below, because applyExpand
        // later writes the flag through this field.
        itemData = data;
        listener.onItemBound(this, position);

        // Each bind replaces the previous listener, so a recycled holder never keeps an older
        // row's click handler.
        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreClick(HierarchServiceItem.this, mMore);
            }
        });

        //自己 隐藏社群
        if (data.getManage().getIsSelf()==1){
            mMessage.setVisibility(View.GONE);
        }else {
            // This reset is needed because a recycled holder may still have the icon hidden from a
            // self row.
            mMessage.setVisibility(View.VISIBLE);
        }

        mName.setText(data.getManage().getRealName());
        ImageLoader.loadAvatar(data.getManage().getAvatar(), mImage);
        ShopItemHelper.applyRoleStyle(mShopper, data.getManage().getIdentity());
        // For shop-owner roles the count becomes a dash. For example, the label reads 渠道人数-
        // instead of 渠道人数12.
        mSale.setText("渠道人数" + (ShopItemHelper.isShopOwnerRole(data.getManage().getIdentity()) ? "-" : data.getManage().getCommunityShopkeeperNum()));

        // Default text is the formatted total GMV. The parent_9 branch overwrites it with a
        // headcount.
        mSCount.setText("" + MoneyUtils.formatMoney(data.getManage().getGmvTradeAll()));

        // Both branches set every view they touch, because recycled holders carry the previous
        // row's visibility and text.
        if ("parent_9".equals(data.getSubtitle())) {
            mTipShopper.setText("人数");
            // mSCount is reused for the headcount under the 人数 label, with a dash for shop-owner
            // roles.
            mSCount.setText(ShopItemHelper.isShopOwnerRole(data.getManage().getIdentity()) ? "-" : "" + data.getManage().getCommunityShopkeeperNum());
            mBirthday.setVisibility(View.GONE);
            mInvite.setVisibility(View.GONE);
            mPtDay.setText("-");
            mJsTime.setText("-");
            // mTime and mSale use INVISIBLE, so they keep their layout space. Birthday and invite
            // use GONE and collapse.
            mTime.setVisibility(View.INVISIBLE);
            mQCount.setText("-");
            mMonthSale.setText("-");
            mJsCount.setText("-");
            mSale.setVisibility(View.INVISIBLE);
        } else {
            // Re-shown here in case this holder last displayed a parent_9 row.
            mTime.setVisibility(View.VISIBLE);
            mSale.setVisibility(View.VISIBLE);

            if ("parent_7".equals(data.getSubtitle())) {
                mBirthday.setVisibility(View.VISIBLE);
                // The birthday is shown only for parent_7 rows, formatted as month/day, for
                // example 03/15.
                mBirthday.setText(DateUtils.formatDate(data.getManage().getBirthday(), "MM/dd"));
            } else {
                mBirthday.setVisibility(View.GONE);
            }

            mTipShopper.setText("竞聘进度");
            // The inviter line appears only when the model is checked.
            mInvite.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
            mInvite.setText("邀请人 " + data.getManage().getInviteRealName());
            mPtDay.setText(data.getManage().getLastTradeDateDesc());
            mJsTime.setText(data.getManage().getLastShopInviteDateDesc());
            mTime.setText("开店时长 " + data.getManage().getShopKeepDaysDesc());
            mQCount.setText(data.getManage().getInviteTreeNum() + "");
            mMonthSale.setText(MoneyUtils.formatMoney(data.getManage().getGmvTradeThisMonth()));
            mJsCount.setText("" + data.getManage().getInviteShopCountAll());
        }

        //isEnabled 为 true 时折叠
        if (itemData.isEnabled()) {
            mTextMore.setText("显示更多");
            mMore.setVisibility(View.GONE);
            mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
        } else {
            mTextMore.setText("收起");
            mMore.setVisibility(View.VISIBLE);
            mMoreImage.setImageResource(R.mipmap.icon_more_h_close);
        }

        mSaleClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // parent_9 rows ignore this tap without any feedback.
                if ("parent_9".equals(data.getSubtitle())) {
                    return;
                }
                SaleParam param = new SaleParam();
                param.setName(data.getManage().getRealName());
                param.setShopId(data.getManage().getShopId());
                param.setId(data.getManage().getShopUserId());
                // Date is empty and timestamp is 0. The only difference from the mJsCountClick
                // handler is showElite.
                param.setOrigin(data.getDisplayType());
                param.setDate("");
                param.setTimeStamp(0L);
                param.setShowElite(0);
                param.setStatisticType(10);


                // The handler does not navigate directly. It posts EventCode 1036 with the
                // SaleParam for whatever subscriber is registered.
                EventCode h = new EventCode(1036);
                h.setData(param);
                EventBus.getDefault().post(h);
            }
        });


        // Builds the same SaleParam as the sale tap, except showElite is 1.
        mJsCountClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("parent_9".equals(data.getSubtitle())) {
                    return;
                }
                SaleParam param = new SaleParam();
                param.setName(data.getManage().getRealName());
                param.setShopId(data.getManage().getShopId());
                param.setId(data.getManage().getShopUserId());
                param.setOrigin(data.getDisplayType());
                param.setDate("");
                param.setTimeStamp(0L);
                param.setShowElite(1);
                param.setStatisticType(10);


                EventCode h = new EventCode(1036);
                h.setData(param);
                EventBus.getDefault().post(h);
            }
        });

        // Name, role badge and avatar share one behaviour. parent_9 rows show a toast; other rows
        // post EventCode 1032 with the shop user id.
        mName.setOnClickListener(v -> {
            if ("parent_9".equals(data.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode h = new EventCode(1032);
            h.setData(data.getManage().getShopUserId());
            EventBus.getDefault().post(h);
        });

        mShopper.setOnClickListener(v -> {
            if ("parent_9".equals(data.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode h = new EventCode(1032);
            h.setData(data.getManage().getShopUserId());
            EventBus.getDefault().post(h);
        });

        mImage.setOnClickListener(v -> {
            if ("parent_9".equals(data.getSubtitle())) {
                Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                return;
            }
            EventCode h = new EventCode(1032);
            h.setData(data.getManage().getShopUserId());
            EventBus.getDefault().post(h);
        });

        mMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two separate guards, isShopEnd equal to 1 or isShopVaild equal to 0, each block
                // the chat with the same toast.
                if (data.getManage().getIsShopEnd()==1) {
                    Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (data.getManage().getIsShopVaild()==0) {
                    Toast.makeText(context, "店主已不在社群", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens the chat screen with the person's real name and shop user id as the name
                // and userid extras.
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("name", data.getManage().getRealName());
                intent.putExtra("userid", data.getManage().getShopUserId());
                context.startActivity(intent);
            }
        });

    }

    public static int getLayoutId() {
        return R.layout.item_hierarchy_service_item;
    }

    /**
     * Package-private. Holds the model from the latest bind, and applyExpand writes the fold flag
     * into it.
     */
    LayerItemModel itemData;

    @Override
    public View getExpandView() {
        return mMore;
    }

    @Override
    public void onExpandChanged(boolean expand) {
        // itemData is read when the delayed runnable runs, 200 ms later, not when the callback
        // fires.
        mMore.postDelayed(() -> applyExpand(expand), 200);
    }

    /**
     * When expand is true, it sets the open icon, the 显示更多 label and enabled true, which bindData
     * treats as folded. When false, it sets the close icon, 收起 and enabled false. Visibility of
     * mMore is left to the caller.
     */
    private void applyExpand(boolean expand) {
        if (expand) {
            mMoreImage.setImageResource(R.mipmap.icon_more_h_open);
            mTextMore.setText("显示更多");
            itemData.setEnabled(true);
        } else {
            mMoreImage.setImageResource(R.mipmap.icon_more_h_close);
            mTextMore.setText("收起");
            itemData.setEnabled(false);
        }
    }

}
