/*
 * Shows one income row from an IncomeGoodsItem like CoachChartItem1, but without an invite view.
 * Five texts go into their views. The amount, from getMinPrice(), gets a "+" prefix and a theme
 * tint that is set once in the constructor. A tap on the name posts an EventCode 1032 with the
 * item's create time on the default EventBus.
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
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class CoachHeartChartItem1 extends BaseViewHolder<IncomeGoodsItem> {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.butlers)
    TextView mButlers;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.money)
    TextView mMoney;

    public CoachHeartChartItem1(View itemView) {
        super(itemView);
        // mMoney must be bound by the time super returns. The tint is applied once per holder and
        // stays across rebinds.
        ThemeColors.setTextColorsToTheme(mMoney);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        mName.setText(item.getBannerUrl());
        mNickName.setText(item.getShareUrl());
        mOrderId.setText(item.getLadderText());
        mButlers.setText(item.getRewardText());
        mTime.setText(item.getName());
        ViewUtils2.applyMoneyStyle(mMoney);
        // Income always gets a leading "+". getMinPrice() must not be null.
        mMoney.setText("+" + MoneyUtils.formatMoney(item.getMinPrice().getValue()));
        mName.setOnClickListener(v -> onNameClick(item, v));
    }

    /**
     * Static, so the lambda that calls it keeps only the item, not this holder.
     */
    private static void onNameClick(IncomeGoodsItem item, View v) {
        EventCode code = new EventCode(1032);
        code.setData(item.getCreateTime());
        EventBus.getDefault().post(code);
    }

    public static int getLayoutRes() {
        return R.layout.item_income_coach_heart_chart1;
    }
}
