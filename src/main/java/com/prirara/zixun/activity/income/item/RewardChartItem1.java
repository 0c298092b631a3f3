/*
 * Reward record row. bindData shows the name, nickname, ladder text, time, and a plus-signed
 * amount taken from the item's min price. Tapping the name posts event 1032 with the create-time
 * value on the default EventBus. The butler text and its tip label depend on the current user type
 * from UserUtils.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class RewardChartItem1 extends BaseViewHolder<IncomeGoodsItem> {

    public RewardChartItem1(View itemView) {
        super(itemView);
        // The money colour follows the theme and is set once per holder.
        ThemeColors.setTextColorsToTheme(mMoney);
    }

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.butlers)
    TextView mButlers;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tip_butlers)
    TextView mTipButlers;

    @Override
    protected void bindData(Context context, IncomeGoodsItem adapter, int position) {
        mName.setText(adapter.getBannerUrl());
        mNickName.setText(adapter.getShareUrl());
        mOrderId.setText(adapter.getLadderText());

        // Only user type 0 gets the butler text; for other types this bind leaves mButlers as it
        // was.
        if (UserUtils.getUserType() == 0) {
            mButlers.setText(adapter.getRewardText());
        }

        mTime.setText(adapter.getName());
        ViewUtils2.applyNumberFont(mMoney);
        // The amount formats the raw getValue through MoneyUtils rather than using the ready-made
        // output, and always carries a leading plus sign.
        mMoney.setText("+" + MoneyUtils.format(adapter.getMinPrice().getValue()));
        // The tip label uses the same user-type test as the butler text above, so both appear
        // together for type 0.
        mTipButlers.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        mName.setOnClickListener(v -> openUserProfile(adapter, v));
    }

    private static void openUserProfile(IncomeGoodsItem adapter, View view) {
        EventCode eventCode = new EventCode(1032);
        eventCode.setData(Long.valueOf(adapter.getCreateTime()));
        EventBus.getDefault().post(eventCode);
    }

    public static int getLayoutId() {
        return R.layout.item_income_reward_chart1;
    }
}
