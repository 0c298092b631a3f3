/*
 * Holds a list row built from item_cumulative_item, with an ImageView and a TextView bound.
 * bindItem writes nothing into them, so the row shows the layout as inflated whatever data it is
 * given.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class CumulativeItem extends BaseViewHolder<ChartDetailData> {

    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.shopper)
    TextView mShopper;

    public CumulativeItem(View itemView) {
        super(itemView);

    }

    @Override
    protected void bindItem(Context context, ChartDetailData data, int pos) {
    }
    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_cumulative_item;
    }
}
