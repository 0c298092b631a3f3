/*
 * Fills one list row from a SaleItemBean: an avatar, several text fields, a styled count, a role
 * label and a badge that shows only for type 1. Each bindItem call rewrites every view and
 * replaces the click listeners, so a recycled row keeps nothing from the item it showed before.
 * Taps on the avatar, name, nickname or role label all post the same EventCode 1032 on the default
 * EventBus, carrying the item's getUpdateTime value, so whoever subscribes to that code decides
 * what a tap does.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ChannelItem extends BaseViewHolder<SaleItemBean> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.out_shop)
    ImageView mOutShop;
    @BindView(R.id.time)
    TextView mTime;
    public ChannelItem(View itemView) {
        super(itemView);
        // mCount is used right after super(itemView), so its field has to be bound by then; the
        // style is set once per holder and carries over to every item bound later, as bindItem
        // only changes the text.
        ViewUtils2.applyNumberStyle(mCount);
    }

    @Override
    protected void bindItem(final Context context, final SaleItemBean item, int position) {
        // applyRoleStyle takes the raw role value, so each row's label follows its own item's
        // role.
        ServiceLabelUtil.applyRoleStyle(mShopper, item.getRole());
        ImageLoader.loadAvatar(item.getName(), mImage);
        mName.setText(item.getTip());
        mNickName.setText(item.getReward());
        mCount.setText(item.getSale());
        mTime.setText(item.getPrice());
        // Only type 1 shows the badge; every other value hides it with INVISIBLE, which keeps its
        // space, so rows of both kinds line up the same.
        if (item.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
        }
        // The four listeners below are identical; each captures the final item of this bind, and
        // the next bind sets new ones, so a tap always reports the item the row shows now.
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCode event = new EventCode(1032);
                event.setPayload1(item.getUpdateTime());
                EventBus.getDefault().post(event);
            }
        });
        mShopper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCode event = new EventCode(1032);
                event.setPayload1(item.getUpdateTime());
                EventBus.getDefault().post(event);
            }
        });
        mNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCode event = new EventCode(1032);
                event.setPayload1(item.getUpdateTime());
                EventBus.getDefault().post(event);
            }
        });
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCode event = new EventCode(1032);
                event.setPayload1(item.getUpdateTime());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The holder's item view must be inflated from this layout, and it has to hold every id bound
     * above.
     */
    public static int getLayoutRes() {
        return R.layout.item_channel_item;
    }
}
