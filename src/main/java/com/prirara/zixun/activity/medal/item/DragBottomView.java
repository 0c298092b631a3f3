/*
 * View holder for a bottom row, inflated from item_drag_bottom through getLayoutId. bind sets
 * nothing, so the row shows only its fixed layout.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class DragBottomView extends BaseViewHolder<DragItemData> {

    public static int getLayoutId() {

        return R.layout.item_drag_bottom;
    }


    public DragBottomView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Context context, DragItemData item, int position) {

    }
}
