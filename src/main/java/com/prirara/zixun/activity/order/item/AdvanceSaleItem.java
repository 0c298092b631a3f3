/*
 * Shows one advance sale order row: product image, title, price, count, deposit and balance
 * amounts, seller and buyer with their role styles, and a return badge. The two payment dates sit
 * behind a button. Tapping it flips the expanded flag on the AdvanceSaleInfo and asks the adapter
 * to redraw through the OnRefreshListener. Tapping the seller or buyer name or role posts an
 * EventCode 1032 on the default EventBus, carrying that party's id.
 */
package com.prirara.zixun.activity.order.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class AdvanceSaleItem extends BaseViewHolder<AdvanceSaleInfo> {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.return_img)
    ImageView mReturnImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tail_money)
    TextView mTailMoney;
    @BindView(R.id.earnest_money)
    TextView mEarnestMoney;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.shopper1)
    TextView mShopper1;
    @BindView(R.id.shopper2)
    TextView mShopper2;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.button)
    TextView mButton;

    /**
     * Supplied by the adapter. When it is null, toggling changes only the flag and nothing is
     * redrawn.
     */
    private OnRefreshListener refreshListener;

    public AdvanceSaleItem(View itemView, OnRefreshListener listener) {
        super(itemView);
        this.refreshListener = listener;

        // Applied once per holder, because the same views are reused for every row bound to it.
        ViewUtils2.applyTextStyle(mPrice, mCount, mTailMoney, mEarnestMoney);
    }

    @Override
    protected void bindItem(Context context, AdvanceSaleInfo info, int position) {
        // When expanded, each date line shows only if its text is non-empty. When collapsed, both
        // lines are hidden whatever their text.
        if(info.getExpanded()) {
            mButton.setText("收起");
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_h_close, 0);
            mTime1.setVisibility(TextUtils.isEmpty(info.getFirstTime())? View.GONE : View.VISIBLE);
            mTime1.setText(info.getFirstTime());
            mTime2.setVisibility(TextUtils.isEmpty(info.getSecondTime())? View.GONE : View.VISIBLE);
            mTime2.setText(info.getSecondTime());
        } else {
            mTime1.setVisibility(View.GONE);
            mTime2.setVisibility(View.GONE);
            mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_h_open, 0);
            mButton.setText("展开");
        }
        ImageLoader.loadImage(info.getImageUrl(), mImage);
        // Seller and buyer must be non-null on the info. Their real names get fixed label
        // prefixes.
        mName1.setText("卖家：" + info.getSeller().getRealName());
        mName2.setText("买家：" + info.getBuyer().getRealName());
        mCount.setText(info.getCount());
        mTitle.setText(info.getTitle());
        mPrice.setText(info.getPrice());
        mTailMoney.setText(info.getTailMoney());
        mEarnestMoney.setText(info.getEarnestMoney());

        CommunityStatHelper.applyRoleStyle(info.getSeller().getShopType(), mShopper1, 0);
        CommunityStatHelper.applyRoleStyle(info.getBuyer().getShopType(), mShopper2, 0);

        // Return type 0 hides the badge, 1 shows one refund icon, and any other value shows the
        // second refund icon.
        if(info.getReturnType() == 0) {
            mReturnImage.setVisibility(View.GONE);
        } else if(info.getReturnType() == 1) {
            mReturnImage.setVisibility(View.VISIBLE);
            mReturnImage.setImageResource(R.mipmap.icon_refund3);
        } else {
            mReturnImage.setVisibility(View.VISIBLE);
            mReturnImage.setImageResource(R.mipmap.icon_refund2);
        }

        // Listeners are set again on every bind, so each one captures the info of the row now
        // shown rather than a recycled one.
        mName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode e = new EventCode(1032);
                e.setPayload1(info.getSeller().getId());
                EventBus.getDefault().post(e);
            }
        });

        mShopper1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode e = new EventCode(1032);
                e.setPayload1(info.getSeller().getId());
                EventBus.getDefault().post(e);
            }
        });

        mName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode e = new EventCode(1032);
                e.setPayload1(info.getBuyer().getId());
                EventBus.getDefault().post(e);
            }
        });

        mShopper2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode e = new EventCode(1032);
                e.setPayload1(info.getBuyer().getId());
                EventBus.getDefault().post(e);
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives on the info object, not the holder, so it survives
                // recycling and rebinding.
                info.setExpanded(!info.getExpanded());
                if(refreshListener != null) {
                    // The adapter's listener ignores the position and redraws every row.
                    refreshListener.onRefresh(position);
                }
            }
        });
    }

    /**
     * This is the layout the adapter inflates for this holder.
     */
    public static int getLayoutId() {
        return R.layout.item_advance_item;
    }
}
