/*
 * Shows one shop row from a MainItemData: name, role label, sale, refund, nickname and invite
 * texts, a ranking or top icon, and an optional out marker. The constructor styles the sale and
 * refund views once and saves the layout's own top icon. bind then fills the views and resets the
 * click handlers each time the holder is reused. Tapping the row calls onShopClick on the
 * listener, while tapping the name or role posts an EventCode(1032) carrying detailId on the
 * default EventBus.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ShopItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.top)
    ImageView mTop;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.out)
    ImageView mOut;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    private ItemClickListener listener;
    private int position;
    private final Drawable mTopDefault;

    public ShopItem(View itemView, int position, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.position = position;
        ViewUtils2.applyStyle(mSale, mRefund);
        // Saved before any bind can replace it with a ranking icon, so a recycled holder can put
        // the original back for top rows. mTop, mSale and mRefund are used right after super, so
        // they must already be bound when it returns.
        mTopDefault = mTop.getDrawable();
    }

    @Override
    protected void bind(Context context, MainItemData data, int position) {
        boolean top = data.isTop();
        if (!top) {
            // Positions 0, 1 and 2 get the three ranking icons. Any later position gets resource
            // id 0. When the item is top, the icon the layout gave this holder is restored.
            int resId = position == 0 ? R.mipmap.icon_shop_top_one : position == 1 ? R.mipmap.icon_shop_top_two : position == 2 ? R.mipmap.icon_shop_top_three : 0;
            mTop.setImageResource(resId);
        } else {
            mTop.setImageDrawable(mTopDefault);
        }

        mName.setText(data.getName());
        ServiceLabelUtil.applyRoleStyle(mShopper, data.getShopper());
        mSale.setText(data.getSale());
        mNickName.setText(data.getNickName());
        mInvite.setText(data.getInvite());
        mRefund.setText(data.getRefund());
        mOut.setVisibility(data.isOut() ? View.VISIBLE : View.GONE);

        // The lambda uses bind's position argument, not the position field stored by the
        // constructor. A null listener makes the tap do nothing.
        mLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShopClick(position, data.getShopId(), data.getName(), data.getNickName());
            }
        });

        // The name and role views post the same event, so either tap leads to the same detail.
        // setOnClickListener replaces the old handler on every bind, so a recycled holder never
        // posts an earlier row's detailId.
        mName.setOnClickListener(v -> {
            EventCode code = new EventCode(1032);
            code.setPayload1(data.getDetailId());
            EventBus.getDefault().post(code);
        });
        mShopper.setOnClickListener(v -> {
            EventCode code = new EventCode(1032);
            code.setPayload1(data.getDetailId());
            EventBus.getDefault().post(code);
        });
    }


    public static int getLayoutId() {
        return R.layout.item_shop_main;
    }
}
