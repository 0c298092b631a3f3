/*
 * View holder for the month card layout; getLayoutId gives the resource inflated for it, and the
 * view is shown as that layout defines it, with no item data bound.
 */
package com.prirara.zixun.main.index.itemview;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class MonthCardItem extends BaseViewHolder<IndexItem> {
    public MonthCardItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, IndexItem item, int position) {
    }

    public static int getLayoutId() {
        return R.layout.item_index_month_card;
    }
}
