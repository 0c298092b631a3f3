/*
 * View holder for a title row, inflated from item_drag_title through getLayoutId. bind sets
 * nothing, so the row shows only its fixed layout.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class DragTitleView extends BaseViewHolder<DragItemData> {


    public static int getLayoutId() {

        return R.layout.item_drag_title;
    }

    public DragTitleView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Context ctx, DragItemData item, int position) {

    }
}
