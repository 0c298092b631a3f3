/*
 * Shows one month row of sales figures from a MainItemData. bindData copies the time, sale,
 * refund, tag and remark text into the bound views. A tap on the count value or on its label goes
 * to the ItemClickListener's onItemRefresh, with the row position and create time. This happens
 * only when the holder was built with mode 2 and a listener was given.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class GoodsSaleMonthItem extends BaseViewHolder<MainItemData> {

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
    @BindView(R.id.tip_sale)
    TextView mTipSale;
    @BindView(R.id.tip_refund)
    TextView mTipRefund;
    @BindView(R.id.tip_count)
    TextView mTipCount;
    @BindView(R.id.tip_rate)
    TextView mTipRate;

    private ItemClickListener listener;
    /**
     * Fixed for the life of the holder and read only by notifyClick.
     */
    private int mode;

    public GoodsSaleMonthItem(View itemView, int mode, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.mode = mode;

        // Only the four value views get the bold font. The time and the tip labels keep the font
        // set by the layout.
        ViewUtils2.applyBoldFont(mRate, mSale, mRefund, mCount);
    }

    @Override
    protected void bindData(Context context, final MainItemData data, final int position) {
        mTime.setText(data.getTime());
        mRefund.setText(data.getRefundText());
        mCount.setText(data.getTag());
        mSale.setText(data.getSaleText());
        mRate.setText(data.getRemark());

        // setOnClickListener replaces the listener from any earlier bind, so a recycled row
        // reports the position and create time of its current data.
        mCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClick(position,data.getCreateTime());
            }
        });

        mTipCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(position,data.getCreateTime());
            }
        });
    }

    /**
     * Does nothing unless mode is 2 and a listener was passed, so the same row can be shown
     * without reacting to taps.
     */
    public void notifyClick(int position,long time){
        if (mode == 2 && listener != null)
            listener.onItemRefresh(position,time);
    }

    public static int getLayoutId() {
        return R.layout.item_goods_main_month;
    }
}
