/*
 * Shows the headline total of an income page. The constructor applies the commission background to
 * mViewBg once. Each bind then puts the item's tag in the caption and its label, styled as a
 * number, in the total.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class HeaderView extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tip_total)
    TextView mTipTotal;
    @BindView(R.id.view_bg)
    View mViewBg;

    public HeaderView(View view) {
        super(view);
        // Relies on mViewBg having been bound by the superclass constructor; otherwise this call
        // would receive null.
        ServiceBackgrounds.setCommissionBackground(mViewBg);
    }

    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
        ViewUtils2.applyNumberStyle(mTotal);
        // The caption comes from getTag and the amount from getLabel, both read as already
        // formatted text.
        mTipTotal.setText(item.getTag());
        mTotal.setText(item.getLabel());
    }

    public static int getLayoutId() {
        return R.layout.item_income_header1;
    }
}
