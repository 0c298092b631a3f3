/*
 * Displays a commission summary row: a circular progress bar filled to the commission rate, the
 * reward count, the sale, cost and market amounts, and a caption built from the start and end
 * dates. Tapping the row opens the income ranking page for the entry's update time with itemType
 * 6.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.IncomeRankingActivity;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.CircleBarView;

public class IncomeItem1 extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.circle)
    CircleBarView mCircle;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.tip_sale)
    TextView mTipSale;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.tip_price)
    TextView mTipPrice;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tip_total)
    TextView mTipTotal;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.tip_rate)
    TextView mTipRate;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;

    public IncomeItem1(View view) {
        super(view);
        // Relies on super(view) having bound mCircle, because it is used right away; the progress
        // color follows the current theme.
        mCircle.setProgressColor(ThemeColors.getThemeColor(view.getContext()));
    }

    @Override
    protected void bind(final Context context, final IncomeGoodsItem data, int position) {
        mCircle.setMaxNum(100);
        // The rate is a fraction scaled to the 0 to 100 range set above, so a rate of 0.35 fills
        // 35 of 100. The second argument, 500, is passed through to the view.
        mCircle.setProgressNum((float) data.getCommissionRate() * 100.0F, 500);
        ViewUtils2.setTypeface(mCount, mSale, mPrice, mTotal, mRate);
        mRate.setText(MoneyUtils.formatPercent(data.getCommissionRate()));
        mCount.setText(data.getRewardCount() + "");
        mSale.setText(MoneyUtils.formatMoney(data.getSalePrice().getValue()));
        // The cost price uses the value's own output text, not formatMoney like the sale and
        // market amounts.
        mPrice.setText(data.getCostPrice().getOutput());
        mTotal.setText(MoneyUtils.formatMoney(data.getMarketPrice().getValue()));
        String start = DateUtils.format(data.getStartTime(), "MM-dd");
        String end = DateUtils.format(data.getEndTime(), "MM-dd");
        mTipTotal.setText(start + "至" + end + "新店主销售(元)");
        // Each bind replaces the old listener with one that captures the current data, so a
        // recycled row opens the right entry.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IncomeRankingActivity.class);
                intent.putExtra("time", data.getUpdateTime());
                intent.putExtra("itemType", 6);
                context.startActivity(intent);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_income_item1;
    }
}
