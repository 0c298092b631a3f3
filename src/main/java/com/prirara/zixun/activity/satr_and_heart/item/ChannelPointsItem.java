/*
 * Fills one list row from a SaleItemBean in the same way as the plain channel row, but shows the
 * item's remark as a styled points value under the fixed label "渠道积分" instead of a sale count. The
 * other fields, the type-1 badge and the role label are set exactly as in that row. Taps on the
 * avatar, name, nickname or role label each post EventCode 1032 on the default EventBus with the
 * item's getUpdateTime value as payload. Each bindItem call replaces every text and listener, so a
 * recycled row carries nothing over.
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

public class ChannelPointsItem extends BaseViewHolder<SaleItemBean> {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.points_tv)
    TextView mPointsTv;
    @BindView(R.id.points_lab_tv)
    TextView mPointsTvLab;
    @BindView(R.id.out_shop)
    ImageView mOutShop;
    @BindView(R.id.time)
    TextView mTime;
    public ChannelPointsItem(View itemView) {
        super(itemView);
        // mPointsTv is styled right after super(itemView), so its field must be bound by then;
        // bindItem only sets text, so the style holds for every item bound later.
        ViewUtils2.applyNumberStyle(mPointsTv);
    }

    @Override
    protected void bindItem(final Context context, final SaleItemBean item, int position) {
        ServiceLabelUtil.applyRoleStyle(mShopper, item.getRole());
        ImageLoader.loadAvatar(item.getName(), mImage);
        mName.setText(item.getTip());
        mNickName.setText(item.getReward());
        // The points come from getRemark, not from a separate field on the bean.
        mPointsTv.setText(item.getRemark()); //取出 积分
        // The label is fixed and does not depend on the item, yet it is set again on every bind.
        mPointsTvLab.setText("渠道积分");
        mTime.setText(item.getPrice());
        // Any type other than 1 hides the badge; INVISIBLE keeps its space, so the row layout does
        // not shift between the two cases.
        if (item.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
        }
        // Each of the four identical listeners captures this bind's item and is replaced on the
        // next bind, so the payload always matches the row's current item.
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
     * The row layout must contain all eight ids bound above.
     */
    public static int getLayoutRes() {
        return R.layout.item_channel_points_item;
    }
}
