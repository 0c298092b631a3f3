/*
 * Shows one refund row from an IncomeGoodsItem. bindItem fills seven text views, including the
 * refund time from getDescription(). It writes the amount from getMaxPrice() with no prefix and no
 * theme tint. A tap on the name posts an EventCode 1032 holding the item's create time on the
 * default EventBus, the same event the income rows send. getLayoutRes gives the layout the fields
 * bind to.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class CoachChartItem2 extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.butlers)
    TextView mButlers;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.refund_time)
    TextView mRefundTime;

    public CoachChartItem2(View itemView) {
        // Unlike CoachChartItem1, this constructor applies no theme color, so the amount keeps
        // whatever color the layout and applyMoneyStyle give it.
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        mName.setText(item.getBannerUrl());
        mNickName.setText(item.getShareUrl());
        mOrderId.setText(item.getLadderText());
        mInvite.setText(item.getLinkUrl());
        mButlers.setText(item.getRewardText());
        mTime.setText(item.getName());
        mRefundTime.setText(item.getDescription());
        ViewUtils2.applyMoneyStyle(mMoney);
        // The refund amount has no "+" prefix. getMaxPrice() must not be null.
        mMoney.setText(MoneyUtils.formatMoney(item.getMaxPrice().getValue()));
        mName.setOnClickListener(v -> onNameClick(item, v));
    }

    /**
     * The view argument is unused; the event carries only the create time.
     */
    private static void onNameClick(IncomeGoodsItem item, View v) {
        EventCode code = new EventCode(1032);
        code.setData(item.getCreateTime());
        EventBus.getDefault().post(code);
    }

    public static int getLayoutRes() {
        return R.layout.item_income_coach_chart2;
    }
}
