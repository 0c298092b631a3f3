/*
 * Shows one training summary row from a MainItemData: time, remark, sale, new sale, refund and
 * count texts. The constructor applies ViewUtils2 styling to the number views once. bind refills
 * every text on each reuse and decides whether the count views take any space.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class TrainingItem extends BaseViewHolder<MainItemData> {
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.new_sale)
    TextView mNewSale;
    @BindView(R.id.tip_new_sale)
    TextView mTipNewSale;

    private int position;
    private ItemClickListener listener;

    public TrainingItem(View itemView, int position, ItemClickListener listener) {
        super(itemView);
        this.position = position;
        this.listener = listener;

        // mRate, mSale, mRefund, mCount and mNewSale are styled once per holder, not on each bind.
        // They must therefore already be bound when super returns.
        ViewUtils2.applyStyle(mRate, mSale, mRefund, mCount, mNewSale);

    }


    @Override
    protected void bind(Context context, MainItemData data, int position) {
        mTime.setText(data.getTime());
        // The rate view gets remark, not the rate field.
        mRate.setText(data.getRemark());
        mCount.setText(data.getCount());
        mTipNewSale.setText(data.getTipNewSale());
        mSale.setText(data.getSaleTotal());
        mNewSale.setText(data.getNewSale());
        // saleTotal and refundTotal are used here, rather than the sale and refund fields that
        // ShopItem shows.
        mRefund.setText(data.getRefundTotal());

        // mCount and mTipCount are shown only when DateUtils.isAfter returns true for createTime
        // against the fixed cutoff string. Otherwise both are GONE and take no space.
        boolean b = DateUtils.isAfter(data.getCreateTime(), "2020-08-01");
        mCount.setVisibility(b ? View.VISIBLE : View.GONE);
        mTipCount.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    public static int getLayoutId() {
        return R.layout.item_training_item;

    }
}
