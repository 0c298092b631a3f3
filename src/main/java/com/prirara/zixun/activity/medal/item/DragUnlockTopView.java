/*
 * View holder whose layout comes from item_drag_unlock_top. bind does nothing, so the row shows
 * only that fixed layout and ignores its DragItemData.
 */
package com.prirara.zixun.activity.medal.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class DragUnlockTopView extends BaseViewHolder<DragItemData> {

    public static int getLayoutId() {

        return R.layout.item_drag_unlock_top;
    }

    public DragUnlockTopView(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(Context context, DragItemData item, int position) {

    }
}
