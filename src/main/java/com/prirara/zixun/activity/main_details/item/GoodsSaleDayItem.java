/*
 * Shows one day's row of figures from a MainItemData, with captions fixed per holder by the type
 * given to the constructor. bindItem fills time, rate, sale, refund and count texts, picks the
 * count caption and, for category 2, shows rate and count only for rows created after a fixed
 * date. Row taps report onItemAction; taps on the count or its caption report onItemDelete, but
 * only on type 2 holders.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class GoodsSaleDayItem extends BaseViewHolder<MainItemData> {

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
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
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
     * Kept from the constructor so notifyClick can tell type 2 holders apart.
     */
    private int dayType;

    public GoodsSaleDayItem(View itemView, int type, ItemClickListener clickListener) {
        super(itemView);
        listener = clickListener;
        dayType = type;
        ViewUtils2.applyStyle(mRate, mSale, mRefund, mCount);
        // Type 1 captions sale, refund and rate as money figures and leaves the count caption to
        // the layout; other types caption owner counts and also preset the count caption.
        if(type == 1){
            mTipSale.setText("销售额(元)");
            mTipRefund.setText("退款额(元)");
            mTipRate.setText("开单率");
        }
        else{
            mTipSale.setText("新增店主(人)");
            mTipRefund.setText("退店店主(人)");
            mTipCount.setText("培训进度");
            mTipRate.setText("精选开单率");
        }
    }

    @Override
    protected void bindItem(Context context, MainItemData data, int position) {
        // Categories 1 to 3 replace the count caption; any other category keeps whatever caption
        // the holder last had, from the constructor or an earlier row.
        if (data.getCategory() == 1)
            mTipCount.setText("开单店铺数(个)");
        else if (data.getCategory() == 2)
            mTipCount.setText("精选开单店主数(人)");
        else if (data.getCategory() == 3)
            mTipCount.setText("培训进度");

        mTime.setText(data.getTime());
        mRate.setText(data.getRemark());
        mSale.setText(data.getSaleText());
        mRefund.setText(data.getRefundText());
        mCount.setText(data.getTag());

        // Only category 2 rows use this result.
        boolean show = DateUtils.isAfter(data.getCreateTime(), "2020-08-01");
        // Other categories set all four views visible, which undoes the hiding if this holder last
        // showed a category 2 row.
        if (data.getCategory() == 2) {
            mRate.setVisibility(show ? View.VISIBLE : View.GONE);
            mTipRate.setVisibility(show ? View.VISIBLE : View.GONE);
            mCount.setVisibility(show ? View.VISIBLE : View.GONE);
            mTipCount.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            mRate.setVisibility(View.VISIBLE);
            mTipRate.setVisibility(View.VISIBLE);
            mCount.setVisibility(View.VISIBLE);
            mTipCount.setVisibility(View.VISIBLE);
        }

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(position, data.getCreateTime());
                }
            }
        });
        mCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(position, data.getCreateTime());
            }
        });
        mTipCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(position, data.getCreateTime());
            }
        });
    }

    /**
     * Both count views reach onItemDelete only through this check; on holders of any other type,
     * or without a listener, the tap does nothing.
     */
    private void notifyClick(int pos, long createTime) {
        if(dayType == 2 && listener != null)
            listener.onItemDelete(pos, createTime);
    }

    public static int getLayoutRes() {
        return R.layout.item_goods_main_day;
    }

}
